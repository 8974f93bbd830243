/*
 * Describes one image entry by id, image, add datetime, status and restaurant_id, each held as a
 * String.
 */
package com.sg.cyrenix.model

data class GallaryResponse(
    val gallary_id: String,
    val gallary_image: String,
    val image_add_datetime: String,
    val image_status: String,
    val restaurant_id: String
)
