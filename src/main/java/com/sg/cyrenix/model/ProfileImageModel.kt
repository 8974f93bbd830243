/*
 * Reply holding only a status flag and message, with no payload.
 */
package com.sg.cyrenix.model

data class ProfileImageModel(
    val message: String,
    val status: Boolean
)
