/*
 * Holds one dashboard response: status and message, banner, customer and notification lists,
 * amounts as strings, nullable news and restaurant details.
 */
package com.sg.cyrenix.model

/**
 * Only order_on_call_status is a var, so it alone can change after construction.
 */
data class DashboardModel(
    val status: Boolean,
    val message: String,
    val banner: List<Banner>,
    val cusData: List<CustomerData>,
    val login_notification : List<Notification>,
    val seller_active_commission: String,
    val advance_order_amount: String,
    val main_wallet: String,
    val reedeem_wallet: String,
    val news: String?,
    val total_order : String,
    val restaurantName: String,
    val restaurant_id: String,
    val order_on_call: String,
    var order_on_call_status: String
)
