/*
 * Holds an anchor record and flattens it to and from an Android Parcel. writeToParcel emits the
 * fields in a fixed order and puts an int presence flag before each nullable field.
 * CREATOR.createFromParcel reads them back in that same order and hands the nested comment and
 * tags to their own CREATOR objects. Any change to field order or encoding must be made in both
 * methods together, or every later read shifts.
 */
package com.telrerel.greenglass.enity

import android.os.Parcel
import android.os.Parcelable

data class Anchor(
    val comment: CommentNope?,
    val free_call: Boolean,
    val is_hot: Boolean? = null,
    val tags: List<Tag>? = null,
    val level: Int = 9,
    val title:String? = null,
    val timestamp: Long = 0,
    val score: Float
): Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // ---------- (A) comment: CommentNope? — int flag + 本体 ----------
        if (comment == null) {
            parcel.writeInt(0)                 // null
        } else {
            parcel.writeInt(1)                 // not null
            comment.writeToParcel(parcel, flags)
        }
// ---------- (B) free_call ----------
        parcel.writeInt(if (free_call) 1 else 0)
// ---------- (C) is_hot : Boolean? ----------
        if (is_hot == null) {
            parcel.writeInt(0)                 // null
        } else {
            parcel.writeInt(1)
            // A nullable Boolean takes two ints: false writes 1 then 0, while null writes only 0.
            parcel.writeInt(if (is_hot) 1 else 0)
        }
// ---------- (D) tags : List<Tag>? ----------
        if (tags == null) {
            parcel.writeInt(0)                 // null
        } else {
            parcel.writeInt(1)
            // The count goes before the elements so the reader knows how many Tag entries to
            // consume; an empty list writes 1 then 0 and comes back empty, not null.
            parcel.writeInt(tags.size)         // 件数
            tags.forEach { tag -> tag.writeToParcel(parcel, flags) }
        }
// ---------- (E) level, title ----------
        parcel.writeInt(level)
        parcel.writeString(title)              // null は读み側が readString() で返るのでそのままでOK

        // ---------- (F) timestamp / score ----------
        parcel.writeLong(timestamp)
        parcel.writeFloat(score)
    }

    override fun describeContents(): Int {
        // Returning 0 declares no special objects, such as file descriptors, in the flattened
        // content.
        return 0
    }

    // A companion named CREATOR gives Android's Parcelable machinery the static CREATOR field it
    // looks up.
    companion object CREATOR : Parcelable.Creator<Anchor> {
        override fun createFromParcel(parcel: Parcel): Anchor {
            val commentFlag = parcel.readInt() // 0 = null,1 = not null
            val comment = if (commentFlag == 0) null
                else CommentNope.CREATOR.createFromParcel(parcel) // loader無しでOK
            val freeCall = parcel.readInt() != 0
            // Any nonzero flag counts as present, though writeToParcel only ever writes 0 or 1.
            val isHot: Boolean? = when(parcel.readInt()) { // 0 = null,1 = not null
                0 -> null
                else -> parcel.readInt() != 0
            }
            val tags: ArrayList<Tag>? = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The list is preallocated to the stored count, then filled in stored order.
                ArrayList<Tag>(size).apply {
                    repeat(size) {
                        add(Tag.CREATOR.createFromParcel(parcel)) // loader無しでOK
                    }
                }
            } else null
            val level = parcel.readInt()
            val title = parcel.readString()
            val timestamp = parcel.readLong()
            val score = parcel.readFloat()
            // The level and timestamp defaults never apply here, because the parcel always carries
            // explicit values.
            return Anchor(comment, freeCall, isHot, tags, level, title, timestamp, score)
        }

        override fun newArray(size: Int): Array<Anchor?> {
            return arrayOfNulls(size)
        }
    }
}
