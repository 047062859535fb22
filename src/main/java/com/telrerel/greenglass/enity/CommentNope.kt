/*
 * Holds a comment's counts, rating, score and optional text, and flattens them into an Android
 * Parcel so instances can pass between components. The reading constructor and writeToParcel must
 * keep the same field order.
 */
package com.telrerel.greenglass.enity

import android.os.Parcel
import android.os.Parcelable

data class CommentNope(
    val nice_count: Int,
    val nope_count: Int,
    val rating: String,
    val weight: Int = 9,
    val content: String? = null,
    val timestamp: Long = 0,
    val score: Float,
    val level: Int = 9,
    val note: String? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; if rating comes back null, the
     * !! throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(nice_count)
        parcel.writeInt(nope_count)
        parcel.writeString(rating)
        parcel.writeInt(weight)
        parcel.writeString(content)
        parcel.writeLong(timestamp)
        parcel.writeFloat(score)
        parcel.writeInt(level)
        parcel.writeString(note)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the framework finds it when rebuilding instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CommentNope> {
        override fun createFromParcel(parcel: Parcel): CommentNope {
            return CommentNope(parcel)
        }

        override fun newArray(size: Int): Array<CommentNope?> {
            return arrayOfNulls(size)
        }
    }
}
