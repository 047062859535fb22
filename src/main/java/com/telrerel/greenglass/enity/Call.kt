/*
 * Carries seven values across Android component boundaries in a Parcel. writeToParcel writes them
 * in declaration order, and CREATOR reads them back in that same order to rebuild a Call.
 */
package com.telrerel.greenglass.enity

import android.os.Parcel
import android.os.Parcelable

data class Call(val price: Int, val btreg2: Int = 9, val t4c2f: String? = null, val dt4g2: Long = 0, val e644g: Float, val bg4643: Int = 9, val c6g4462e: String? = null) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(price)
            writeInt(btreg2)
            writeString(t4c2f)
            writeLong(dt4g2)
            writeFloat(e644g)
            writeInt(bg4643)
            writeString(c6g4462e)
        }
    }

    override fun describeContents(): Int = 0
    companion object CREATOR : Parcelable.Creator<Call> {
        /**
         * The read order and types must match writeToParcel exactly. Two adjacent Int reads
         * swapped would silently put values in the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run { Call(readInt(), readInt(), readString(), readLong(), readFloat(), readInt(), readString()) }

        override fun newArray(size: Int): Array<Call?> = arrayOfNulls<Call?>(size)
    }

}
