/*
 * Carries the outcome of a notification delete as a result string and a status flag.
 */
package com.sg.cyrenix.model

data class DeleteNotificationModel(
    val result: String,
    val status: Boolean
)
