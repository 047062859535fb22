/*
 * Holds four optional integers, value, level and the level's minimum and maximum exp, and carries
 * them through a Parcel. Each field goes out as a flag, 1 if present and 0 if null, then the
 * number only when present. Creator reads the fields back in the same order and reads a number
 * only after a nonzero flag.
 */
package com.telrerel.greenglass.enity

import android.os.Parcel
import android.os.Parcelable

data class Heart(
    var value: Int? = 0,
    val level: Int? = null,
    val level_min_exp: Int? = null,
    val level_max_exp: Int? = null
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        // apply returns the non-null receiver, so the ?: branch runs only for null: value 5 writes
        // 1 then 5, while null writes just 0.
        value?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: apply { parcel.writeInt(0) }
        level?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: apply { parcel.writeInt(0) }
        level_min_exp?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: apply { parcel.writeInt(0) }
        level_max_exp?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?: apply { parcel.writeInt(0) }
    }
    class Creator : Parcelable.Creator<Heart>{
        override fun createFromParcel(parcel: Parcel): Heart {
            return Heart(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Heart?> {
            return arrayOfNulls(size)
        }

    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<Heart> = Creator()
    }
}
