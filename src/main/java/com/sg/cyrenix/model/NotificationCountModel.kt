/*
 * Response pairing a status flag with a result held as a string.
 */
package com.sg.cyrenix.model

data class NotificationCountModel(
    val result: String,
    val status: Boolean
)
