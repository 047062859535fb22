/*
 * Stores an optional expiry time and optional Token list, writing both to an Android Parcel and
 * reading them back in order.
 */
package com.telrerel.greenglass.enity

import android.os.Parcel
import android.os.Parcelable

data class Vip(
    val expired_at: Long? = null,
    val token: ArrayList<Token>? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // Each field is preceded by a 0/1 presence flag so null survives the round trip.
            if (expired_at == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(expired_at)
            }

            if (token == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size goes before the elements so the reader knows how many Token records
                // follow.
                writeInt(token.size)
                for (element in token) {
                    element.writeToParcel(this, flags)
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<Vip> {
        override fun createFromParcel(parcel: Parcel): Vip {
            return Vip(
                expired_at = if (parcel.readInt() == 0) null else parcel.readLong(),
                token = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    ArrayList<Token>(size).apply {
                        repeat(size) {
                            add(Token.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Vip?> {
            return arrayOfNulls(size)
        }
    }
}
