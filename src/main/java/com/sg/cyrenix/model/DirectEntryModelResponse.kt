/*
 * Wraps a list of DirectEntryModel results with a message and a status flag.
 */
package com.sg.cyrenix.model

data class DirectEntryModelResponse(
    val message: String,
    val result: List<DirectEntryModel>,
    val status: Boolean
)
