/*
 * Wraps a list of OrderEntryModel records with a status flag and message.
 */
package com.sg.cyrenix.model

data class OrderEntryModelResponse(
    val message: String,
    val result: List<OrderEntryModel>,
    val status: Boolean
)
