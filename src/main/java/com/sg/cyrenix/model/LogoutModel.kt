/*
 * Carries a logout reply that has only a result string and a status flag.
 */
package com.sg.cyrenix.model

data class LogoutModel(
    val result: String,
    val status: Boolean
)
