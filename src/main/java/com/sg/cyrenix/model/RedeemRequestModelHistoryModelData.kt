/*
 * Holds one payout history entry with bank or UPI details, amount and charge strings, status and
 * device data.
 */
package com.sg.cyrenix.model

/**
 * Fields typed Any accept any non-null value, so readers must check its runtime type; all others
 * are non-null Strings.
 */
data class RedeemRequestModelHistoryModelData(
    val REQID: Any,
    val UNIQUEID: Any,
    val UTRNUMBER: String,
    val accountHolderName: String,
    val ack_number: Any,
    val amount: String,
    val api_charge: String,
    val bankAccount: String,
    val bankIFSC: String,
    val bankName: String,
    val bene_id: Any,
    val callback_repsonse: Any,
    val charge: String,
    val cus_id: String,
    val deviceId: String,
    val deviceName: String,
    val medium: String,
    val pay_req_id: String,
    val payout_type: String,
    val remark: String,
    val request: Any,
    val request_date: String,
    val response: Any,
    val status: String,
    val transaction_desc: Any,
    val type: String,
    val upi_id :String,
    val upi_id_provider:String
)
