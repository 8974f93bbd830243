/*
 * Pairs a list of RedeemRequestModelHistoryModelData entries with a message and a boolean status.
 */
package com.sg.cyrenix.model

data class RedeemRequestModelHistoryModel(
    val message: String,
    val result: List<RedeemRequestModelHistoryModelData>,
    val status: Boolean
)
