/*
 * Holds two contact numbers, each with a status string, plus a signup status.
 */
package com.sg.cyrenix.model

data class SupportData(
    val contact_number: String,
    val contact_number_status: String,
    val whatsapp_number: String,
    val whatsapp_number_status: String,
    val sign_up_status: String
)
