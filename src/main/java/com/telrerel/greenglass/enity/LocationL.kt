/*
 * Holds a place with required city and country text, coordinates, accuracy and extra map details,
 * made Parcelable by hand. writeToParcel and createFromParcel handle all eleven fields in one
 * fixed order, so any new field must go into both at the same position.
 */
package com.telrerel.greenglass.enity

import android.os.Parcel
import android.os.Parcelable

/**
 * zoomLevel and precision default to 9 and timestamp to 0; accuracy has no default.
 */
data class LocationL(
    val city: String,
    val country: String,
    val country_code: String,
    val lat: Double,
    val lng: Double,
    val zoomLevel: Int = 9,
    val timeZone: String? = null,
    val timestamp: Long = 0,
    val accuracy: Float,
    val precision: Int = 9,
    val address: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(country_code)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeInt(zoomLevel)
        parcel.writeString(timeZone)
        parcel.writeLong(timestamp)
        parcel.writeFloat(accuracy)
        parcel.writeInt(precision)
        parcel.writeString(address)
    }

    companion object CREATOR : Parcelable.Creator<LocationL> {
        /**
         * The three leading strings are non-null, so readString is asserted with !!; a null there
         * throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): LocationL = LocationL(
            city = parcel.readString()!!,
            country = parcel.readString()!!,
            country_code = parcel.readString()!!,
            lat = parcel.readDouble(),
            lng = parcel.readDouble(),
            zoomLevel = parcel.readInt(),
            timeZone = parcel.readString(),
            timestamp = parcel.readLong(),
            accuracy = parcel.readFloat(),
            precision = parcel.readInt(),
            address = parcel.readString(),
        )

        override fun newArray(size: Int): Array<LocationL?> = arrayOfNulls(size)
    }
}
