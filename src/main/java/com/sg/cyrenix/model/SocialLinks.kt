/*
 * Holds five social network links, each followed by its own status string.
 */
package com.sg.cyrenix.model

data class SocialLinks(
    val facebook: String,
    val facebook_status: String,
    val instagram: String,
    val instagram_status: String,
    val linkedin: String,
    val linkedin_status: String,
    val twitter: String,
    val twitter_status: String,
    val youtube: String,
    val youtube_status: String
)
