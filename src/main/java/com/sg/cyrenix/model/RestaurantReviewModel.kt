/*
 * Holds just a message text and a boolean status flag.
 */
package com.sg.cyrenix.model

data class RestaurantReviewModel(
    val message: String,
    val status: Boolean
)
