/*
 * Customer record of six string fields, including a profile image and seller activation code.
 */
package com.sg.cyrenix.model

data class CustomerData(
    val cus_id: String,
    val cus_name: String,
    val cus_email: String,
    val cus_type: String,
    val profile_img: String,
    val seller_activation_code: String
)
