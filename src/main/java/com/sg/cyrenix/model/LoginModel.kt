/*
 * Carries a login reply with a message, a status flag, a token and a list of Result entries.
 */
package com.sg.cyrenix.model

data class LoginModel(
    val message: String,
    val result: List<Result>,
    val status: Boolean,
    val token: String
)
