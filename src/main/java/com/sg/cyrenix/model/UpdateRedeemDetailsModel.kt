package com.sg.cyrenix.model

/**
 * Data class representing the response of a redeem details update operation.
 *
 * @property message A message returned for the redeem details update.
 * @property status The status of the redeem details update operation.
 */
data class UpdateRedeemDetailsModel(
    val message: String,
    val status: Boolean
)
