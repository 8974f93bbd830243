package com.sg.cyrenix.model

/**
 * The two counts are Ints, unlike the String fields elsewhere; property names keep their exact
 * mixed-case spelling.
 */
data class OrderHistoryResponse(
    val Direct_entry: Int,
    val Order_enrty: Int,
    val message: String,
    val status: Boolean
)
