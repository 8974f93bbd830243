/*
 * Holds one immutable record of mostly string-valued fields and has no behaviour of its own, so
 * Kotlin generates its equality, hashing, copy and toString from every constructor property.
 */
package com.sg.cyrenix.model

/**
 * Every property is non-null and has no default, so each construction must supply all of them;
 * amount and entry_count are kept as String, and cus_dob is typed Any, so callers must check its
 * runtime type before using it.
 */
data class DirectEntryModel(
    val added_by_id: String,
    val added_by_type: String,
    val amount: String,
    val avability_status: String,
    val commission_add_datetime: String,
    val cus_added_date: String,
    val cus_address: String,
    val cus_adharno: String,
    val cus_city: String,
    val cus_country: String,
    val cus_dob: Any,
    val cus_email: String,
    val cus_id: String,
    val cus_ip: String,
    val cus_mobile: String,
    val cus_name: String,
    val cus_panno: String,
    val cus_pass: String,
    val cus_pin: String,
    val cus_pincode: String,
    val cus_shop_address: String,
    val cus_state: String,
    val cus_status: String,
    val cus_type: String,
    val deviceId: String,
    val deviceName: String,
    val entry_count: String,
    val fcm_token: String,
    val ip_address: String,
    val login_status: String,
    val member_id: String,
    val member_type: String,
    val mode: String,
    val profile_img: String,
    val restaurant_id: String,
    val seller_activation_code: String,
    val seller_activation_status: String,
    val unique_id: String,
    val user_comm_id: String,
    val user_id_upgraded: String,
    val web_login_status: String
)
