/*
 * Holds one gift entry, mostly as strings, with a mutable blink flag and date range, and
 * implements Parcelable so Android can pass it through a Parcel. writeToParcel writes the fields
 * in declaration order, and CREATOR rebuilds the object by reading them back in that same order.
 */
package com.sg.cyrenix.model

import android.os.Parcel
import android.os.Parcelable

data class MyTargetModel(
    val achievement_msg: String,
    val added_datetime: String,
    val description: String,
    val entry_level: String,
    val gift_id: String,
    val imageurl: String,
    val restaurant_id: String,
    val title: String,
    val gift_status: String,
    var gift_blink:Boolean,
    var from_date:String,
    var to_date:String
):Parcelable{
    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(achievement_msg)
        parcel.writeString(added_datetime)
        parcel.writeString(description)
        parcel.writeString(entry_level)
        parcel.writeString(gift_id)
        parcel.writeString(imageurl)
        parcel.writeString(restaurant_id)
        parcel.writeString(title)
        parcel.writeString(gift_status)
        // Stored as an int, 1 for true and 0 for false; createFromParcel maps any nonzero value
        // back to true.
        parcel.writeInt(if (gift_blink == true) 1 else 0)
        parcel.writeString(from_date)
        parcel.writeString(to_date)
    }

    companion object CREATOR : Parcelable.Creator<MyTargetModel> {
        override fun createFromParcel(parcel: Parcel): MyTargetModel {
            // Reads must match the write order exactly: nine strings, one int, then two strings. A
            // null string read throws on the !! assertion.
            return MyTargetModel( parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
            )

        }

        override fun newArray(size: Int): Array<MyTargetModel?> {
            return arrayOfNulls(size)
        }
    }
}
