/*
 * Pairs a boolean status with a message string, and neither field may be null.
 */
package com.sg.cyrenix.model

data class SaveFcmTokenResponse(
    val message: String,
    val status: Boolean
)
