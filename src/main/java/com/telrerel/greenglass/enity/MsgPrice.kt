/*
 * Carries a single Int message price that Android can pass in a Parcel.
 */
package com.telrerel.greenglass.enity

import android.os.Parcel
import android.os.Parcelable

data class MsgPrice(
    val message: Int
):Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MsgPrice> {
        /**
         * Reads back the single Int that writeToParcel writes, so both sides must match in order
         * and type.
         */
        override fun createFromParcel(parcel: Parcel): MsgPrice  = MsgPrice(
                parcel.readInt(),
                )


        override fun newArray(size: Int): Array<MsgPrice?> = arrayOfNulls<MsgPrice?>(size)
    }
}
