/*
 * Wraps a list of SocialLinks entries together with a boolean status flag.
 */
package com.sg.cyrenix.model

data class SocialMediaResponse(
    val result: List<SocialLinks>,
    val status: Boolean
)
