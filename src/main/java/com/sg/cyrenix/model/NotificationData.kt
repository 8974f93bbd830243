/*
 * Bundles 41 read-only values into one immutable record with no logic of its own. Kotlin's data
 * class generates equals, hashCode, copy, toString and componentN functions over every constructor
 * property, so two instances are equal only when all 41 values match.
 */
package com.sg.cyrenix.model

/**
 * Every property is non-null and has no default, so each value must be passed on construction. The
 * four properties typed Any accept a value of any type, but not null.
 */
data class NotificationData(
    val added_by_id: String,
    val added_by_type: String,
    val avability_status: String,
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
    val fcm_token: String,
    val function_name: String,
    val id: String,
    val imageurl: Any,
    val link: Any,
    val login_status: String,
    val message: String,
    val mode: String,
    val notification_count: String,
    val notification_datetime: String,
    val profile_img: String,
    val seller_activation_code: Any,
    val seller_activation_status: String,
    val status: String,
    val title: String,
    val user_id_upgraded: String,
    val web_login_status: String
)
