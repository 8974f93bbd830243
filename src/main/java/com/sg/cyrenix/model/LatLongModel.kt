package com.sg.cyrenix.model

import com.google.gson.annotations.SerializedName

data class LatLongModel(
    val Latitude: String,
    val Longitude: String,
    val message: String,
    val result: String,
    val status: Boolean,
    @SerializedName("Resturant Name")
    val resturantName: String
)
