/*
 * Holds a coordinate reply parsed by Gson. Latitude, longitude and the restaurant name come from
 * renamed JSON keys, and the coordinates stay strings.
 */
package com.sg.cyrenix.model

import com.google.gson.annotations.SerializedName

data class LatLongModel(
    @SerializedName("Latitude") val latitude: String,
    @SerializedName("Longitude") val longitude: String,
    val message: String,
    val result: String,
    val status: Boolean,
    @SerializedName("Resturant Name")
    val resturantName: String
)
