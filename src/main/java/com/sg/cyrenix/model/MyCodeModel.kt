/*
 * Wraps a reply with a message, a status and a list of MyCodeResult entries.
 */
package com.sg.cyrenix.model

import com.google.gson.annotations.SerializedName

data class MyCodeModel (
    val message : String,
    @SerializedName("result") val result  : List<MyCodeResult>,
    val status  : Boolean

)
