/*
 * Carries seven optional profile strings and makes them Parcelable by hand, writing and reading
 * them in one fixed order.
 */
package com.telrerel.greenglass.enity

import android.os.Parcel
import android.os.Parcelable

data class Attrs(
    val race: String?=null,
    val height: String?=null,
    val weight: String?=null,
    var hobbies: String?=null,
    val wishPartner: String?=null,
    val favoriteFoods: String?=null,
    val userCharacter: String?=null
):Parcelable {

    /**
     * Writes the seven strings in declaration order; createFromParcel reads them back by position,
     * so reordering either side silently swaps fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(race)
        parcel.writeString(height)
        parcel.writeString(weight)
        parcel.writeString(hobbies)
        parcel.writeString(wishPartner)
        parcel.writeString(favoriteFoods)
        parcel.writeString(userCharacter)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Attrs> {
        override fun createFromParcel(parcel: Parcel): Attrs {
            // Positional arguments follow the write order, so the first string read becomes race
            // and the last becomes userCharacter.
            return Attrs(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Attrs?> {
            return arrayOfNulls(size)
        }
    }
}
