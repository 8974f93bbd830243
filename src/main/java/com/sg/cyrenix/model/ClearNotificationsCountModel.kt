/*
 * Holds a message string and a boolean status flag.
 */
package com.sg.cyrenix.model

data class ClearNotificationsCountModel(
    val message: String,
    val status: Boolean
)
