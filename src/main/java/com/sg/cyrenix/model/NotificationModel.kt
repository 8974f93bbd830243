/*
 * Response with a list of NotificationData, a status flag and a nullable message.
 */
package com.sg.cyrenix.model

data class NotificationModel(
    val result: List<NotificationData>,
    val status: Boolean,
    val message: String?
)
