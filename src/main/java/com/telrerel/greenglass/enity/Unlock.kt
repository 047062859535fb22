/*
 * Packs optional hearts and token counts with four other values into an Android Parcel and
 * restores them in the same order.
 */
package com.telrerel.greenglass.enity

import android.os.Parcel
import android.os.Parcelable

data class Unlock(
    val hearts: Int? = null,
    val token: Int? = null,
    val bsf: Int = 9,
    val f2fc: String? = null,
    val f2d: Long = 0L,
    val e3f: Float
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // Each nullable Int goes out as a 0/1 presence flag, then the value only if present;
            // null costs one int, 5 costs two.
            if (hearts == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(hearts)
            }

            if (token == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(token)
            }

            writeInt(bsf)

            writeString(f2fc)

            writeLong(f2d)

            writeFloat(e3f)
        }
    }

    companion object CREATOR : Parcelable.Creator<Unlock> {
        override fun createFromParcel(parcel: Parcel): Unlock {
            // Reads mirror writeToParcel's order; a flag of 0 skips the value read, so ints 1,7,0
            // yield hearts 7 and token null.
            return Unlock(
                hearts = if(parcel.readInt() == 0) null else parcel.readInt(),
                token = if(parcel.readInt() == 0) null else parcel.readInt(),
                bsf = parcel.readInt(),
                f2fc = parcel.readString(),
                f2d = parcel.readLong(),
                e3f = parcel.readFloat()
            )
        }

        override fun newArray(size: Int): Array<Unlock?> {
            return arrayOfNulls(size)
        }
    }
}
