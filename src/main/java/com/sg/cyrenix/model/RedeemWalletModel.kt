/*
 * Pairs a message and status flag with a list of results.
 */
package com.sg.cyrenix.model

data class RedeemWalletModel(
    val message: String,
    val result: List<RedeemWalletResultModel>,
    val status: Boolean
)
