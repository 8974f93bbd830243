/*
 * Turns a notification JSON object into a NotificationModel for Gson, and accepts a "result" field
 * that is not an array. An array becomes a list of NotificationData, any other shape becomes an
 * empty list, and "message" stays null when the key is absent.
 */
package com.sg.cyrenix.com.example.promoterapp

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.sg.cyrenix.model.NotificationData
import com.sg.cyrenix.model.NotificationModel
import java.lang.reflect.Type

class NotificationModelDeserializer : JsonDeserializer<NotificationModel> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): NotificationModel {
        val jsonObject = json.asJsonObject
        val status = jsonObject["status"].asBoolean

        val result: List<NotificationData> = if (jsonObject["result"].isJsonArray) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // NotificationData objects rather than untyped maps.
            context.deserialize(
                jsonObject["result"].asJsonArray,
                object : TypeToken<List<NotificationData>>() {}.type
            )
        } else if (jsonObject["result"].isJsonPrimitive) {
            emptyList() // "result" is a primitive instead of a list
        } else {
            emptyList() // any other shape of "result"
        }

        return NotificationModel(result, status, jsonObject["message"]?.asString)
    }
}
