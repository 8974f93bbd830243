/*
 * Pairs a boolean status with a message, in the same shape as SaveFcmTokenResponse.
 */
package com.sg.cyrenix.model

data class UpdateRatingModel(
    val message: String,
    val status: Boolean
)
