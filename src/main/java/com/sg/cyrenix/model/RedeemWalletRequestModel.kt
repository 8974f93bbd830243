/*
 * Carries only a message text and a boolean status flag.
 */
package com.sg.cyrenix.model

data class RedeemWalletRequestModel(
    val message: String,
    val status: Boolean
)
