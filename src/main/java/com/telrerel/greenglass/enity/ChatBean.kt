/*
 * A five-field Parcelable with the same pattern as Call. writeToParcel and CREATOR must list the
 * fields in identical order and with identical types.
 */
package com.telrerel.greenglass.enity

import android.os.Parcel
import android.os.Parcelable

data class ChatBean(val price: Int, val b23g1: Int = 9, val c3432: String? = null, val d4333: Long = 0, val e25gs: Float): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(price)
            writeInt(b23g1)
            writeString(c3432)
            writeLong(d4333)
            writeFloat(e25gs)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChatBean> {
        /**
         * Each read consumes the next value in sequence, so adding a field needs matching edits
         * here and in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run { ChatBean(readInt(), readInt(), readString(), readLong(), readFloat()) }

        override fun newArray(size: Int): Array<ChatBean?> = arrayOfNulls<ChatBean?>(size)
    }
}
