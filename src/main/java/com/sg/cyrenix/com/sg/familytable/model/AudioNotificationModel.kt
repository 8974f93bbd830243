/*
 * One audio notification record; only isAudioPlaying is mutable, and it defaults to false.
 */
package com.sg.cyrenix.com.sg.familytable.model

data class AudioNotificationModel(
    val audio_message: String,
    val notification_datetime: String,
    val notification_id: String,
    val restaurant_id: String,
    val title: String,
    val user_type: String,
    var isAudioPlaying: Boolean = false

)
