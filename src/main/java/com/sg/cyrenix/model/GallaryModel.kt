/*
 * Wraps a list of GallaryResponse entries with a status flag and a message.
 */
package com.sg.cyrenix.model

data class GallaryModel(
    val result: List<GallaryResponse>,
    val status: Boolean,
    val message: String
)
