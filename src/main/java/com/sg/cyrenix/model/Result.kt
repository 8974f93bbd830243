/*
 * Holds a customer's profile, signup link and restaurant name as immutable strings.
 */
package com.sg.cyrenix.model

/**
 * Only the two support numbers accept null.
 */
data class Result(
    val cus_address: String,
    val cus_email: String,
    val cus_id: String,
    val cus_mobile: String,
    val cus_name: String,
    val app_signup_link: String,
    val cus_profile_img: String,
    val cus_type: String,
    val added_by_id: String,
    val resturant_name: String,
    val support_number_1: String?,
    val support_number_2: String?
)
