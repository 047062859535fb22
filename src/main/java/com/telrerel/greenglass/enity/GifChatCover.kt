/*
 * Holds an id, a thumb and two optional strings l and m, and writes them to a Parcel as four
 * strings in declaration order, which Creator reads back in that same order.
 */
package com.telrerel.greenglass.enity

import android.os.Parcel
import android.os.Parcelable

data class GifChatCover(
    var id: String? = null,
    var thumb: String,
    var l: String? = null,
    var m: String? = null
):Parcelable{

    /**
     * Returns m when it is set and thumb otherwise, so the result is never null.
     */
    fun showCoverTrue(): String {
        return m?:thumb
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeString(id)
        parcel.writeString(thumb)
        parcel.writeString(l)
        parcel.writeString(m)
    }
    class Creator:Parcelable.Creator<GifChatCover>{
        override fun createFromParcel(parcel: Parcel): GifChatCover {
            return GifChatCover(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()

            )

        }

        override fun newArray(p0: Int): Array<GifChatCover?> {
            return arrayOfNulls(p0)
        }

    }
    companion object{
        @JvmField
        val CREATOR:Parcelable.Creator<GifChatCover> = Creator()
    }
}
