/*
 * Wraps a list of audio notifications with a success status flag.
 */
package com.sg.cyrenix.com.sg.familytable.model

data class AudioNotificationModelResponse(
    val result: List<AudioNotificationModel>,
    val status: Boolean
)
