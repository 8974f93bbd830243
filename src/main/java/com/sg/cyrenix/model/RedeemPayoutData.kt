/*
 * Holds one payout record: UPI ID, provider, holder name, customer and detail IDs, status and
 * dates, all as strings.
 */
package com.sg.cyrenix.model

data class RedeemPayoutData(
    val account_holder_name: String,
    val added_date: String,
    val cus_id: String,
    val details_id: String,
    val update_status: String,
    val updated_date: String,
    val upi_id: String,
    val upi_id_provider: String
)
