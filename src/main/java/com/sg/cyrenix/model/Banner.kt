/*
 * Banner record whose image field is typed Any, while all other fields are strings.
 */
package com.sg.cyrenix.model

data class Banner(
    val banner_image: Any,
    val created_at: String,
    val id: String,
    val resturant_id: String,
    val updated_at: String
)
