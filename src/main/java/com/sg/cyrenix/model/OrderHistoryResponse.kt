package com.sg.cyrenix.model

import com.google.gson.annotations.SerializedName

/**
 * The two counts are Ints, unlike the String fields elsewhere; the JSON keys keep their exact
 * mixed-case spelling.
 */
data class OrderHistoryResponse(
    @SerializedName("Direct_entry") val direct_entry: Int,
    @SerializedName("Order_enrty") val order_enrty: Int,
    val message: String,
    val status: Boolean
)
