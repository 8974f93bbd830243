/*
 * Response with a list of MyTargetModel entries; status and islinked default to false when not
 * given.
 */
package com.sg.cyrenix.model

data class MyTargetModelResponse(
    val result: List<MyTargetModel>,
    val status: Boolean = false,
    val islinked: Boolean = false
)
