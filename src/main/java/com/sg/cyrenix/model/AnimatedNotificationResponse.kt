/*
 * Wraps a list of AnimatedNotification entries with a boolean status flag.
 */
package com.sg.cyrenix.model

data class AnimatedNotificationResponse(
    val result: List<AnimatedNotification>,
    val status: Boolean
)
