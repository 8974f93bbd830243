/*
 * Holds one notification's id, text, image and show status, all as strings.
 */
package com.sg.cyrenix.model

data class Notification(
    val notification_id: String,
    val notification: String,
    val notification_image: String,
    val show_status: String
)
