/*
 * Pairs a list of SupportData entries with a status flag, without a message field.
 */
package com.sg.cyrenix.model

data class GetSupportDetailsResponse(
    val result: List<SupportData>,
    val status: Boolean
)
