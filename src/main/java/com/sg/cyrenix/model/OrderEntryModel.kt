/*
 * Carries one order entry as seventeen String fields covering ids, links, statuses, commissions
 * and timestamps.
 */
package com.sg.cyrenix.model

/**
 * All fields are non-null Strings, so amounts, commissions and datetimes must be parsed before
 * arithmetic or ordering.
 */
data class OrderEntryModel(
        val added_datetime: String,
        val amount: String,
        val code_status: String,
        val generated_by: String,
        val generated_link: String,
        val glink_id: String,
        val link_status: String,
        val order_id: String,
        val promotor_commission: String,
        val promotor_id: String,
        val promtr_seller_code: String,
        val remark: String,
        val resturant_id: String,
        val resturant_name: String,
        val seller_commission: String,
        val seller_id: String,
        val updated_datetime: String
)
