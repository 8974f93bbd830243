/*
 * One notification entry; every field, including dates and ids, is kept as a string.
 */
package com.sg.cyrenix.model

data class AnimatedNotification(
    val added_date: String,
    val notification: String,
    val notificationId: String,
    val notification_image: String,
    val resturantId: String,
    val show_status: String,
    val title: String,
    val user_type: String
)
