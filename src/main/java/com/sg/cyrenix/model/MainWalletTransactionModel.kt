/*
 * Groups a row of txn_ fields with a row of cus_ and device fields in one immutable value. It has
 * no logic of its own beyond what a Kotlin data class generates, so callers read the fields
 * directly.
 */
package com.sg.cyrenix.model

/**
 * Every property is a String kept as given, so balances such as txn_opbal, txn_crdt and txn_clbal
 * are text and must be parsed before arithmetic. Only txn_optional and seller_activation_code may
 * be null, and equals, hashCode and copy cover every declared property.
 */
data class MainWalletTransactionModel(
    val txn_id: String,
    val txn_agentid: String,
    val txn_recrefid: String,
    val txn_opbal: String,
    val txn_crdt: String,
    val txn_dbdt: String,
    val txn_clbal: String,
    val txn_checktime:String,
    val txn_type: String,
    val txn_fromto:String,
    val txn_time: String,
    val txn_date: String,
    val txn_optional: String?,
    val txn_ip: String,
    val txn_comment: String,
    val cus_id: String,
    val cus_type: String,
    val added_by_id: String,
    val added_by_type: String,
    val cus_name: String,
    val cus_email: String,
    val profile_img: String,
    val cus_pass: String,
    val cus_pin: String,
    val cus_address: String,
    val cus_mobile: String,
    val cus_country: String,
    val cus_state: String,
    val cus_city: String,
    val cus_pincode: String,
    val cus_panno: String,
    val cus_adharno: String,
    val cus_shop_address: String,
    val cus_status: String,
    val avability_status: String,
    val cus_added_date: String,
    val cus_ip: String,
    val login_status: String,
    val web_login_status: String,
    val deviceId: String,
    val deviceName: String,
    val fcm_token: String,
    val mode: String,
    val seller_activation_code: String?,
    val seller_activation_code_status: String
)
