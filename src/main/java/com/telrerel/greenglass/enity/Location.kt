/*
 * Carries a place with optional city and country text and required coordinates, made Parcelable by
 * hand: writeToParcel writes the five fields in a fixed order and createFromParcel reads them back
 * in that same order.
 */
package com.telrerel.greenglass.enity

import android.os.Parcel
import android.os.Parcelable

data class Location(
    val city: String? = null,
    val country: String? = null,
    val country_code: String? = null,
    val lat: Double,
    val lng: Double,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Parcel stores no field names, so this order must match createFromParcel exactly or values
     * land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeString(country_code)
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
    }

    companion object CREATOR : Parcelable.Creator<Location> {
        /**
         * Null strings written above come back as null, fitting the nullable properties.
         */
        override fun createFromParcel(parcel: Parcel): Location = Location(
            city = parcel.readString(),
            country = parcel.readString(),
            country_code = parcel.readString(),
            lat = parcel.readDouble(),
            lng = parcel.readDouble(),
        )

        override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
    }
}
