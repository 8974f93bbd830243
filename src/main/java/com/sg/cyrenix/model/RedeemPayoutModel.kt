/*
 * Wraps a list of payout records with a message and a boolean status flag.
 */
package com.sg.cyrenix.model

data class RedeemPayoutModel(
    val result: List<RedeemPayoutData>,
    val message:String,
    val status:Boolean
)
