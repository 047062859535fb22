/*
 * Describes an anchor profile: five optional strings and an optional GifChatCover. It travels
 * between components as a Parcelable. writeToParcel and CREATOR must keep the same order: five
 * strings, then a presence marker, then the cover object's own data.
 */
package com.telrerel.greenglass.enity

import android.os.Parcel
import android.os.Parcelable

data class ProfileAnchor(
    val nickname: String? = null,
    val head: String? = null,
    val sex: String? = null,
    val mood: String? = null,
    val cover: String? = null,
    val cover_obj: GifChatCover? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nickname)
        dest.writeString(head)
        dest.writeString(sex)
        dest.writeString(mood)
        dest.writeString(cover)
        // A 0 on its own stands for a null cover_obj; a 1 is followed by the object's parcel data.
        cover_obj?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<ProfileAnchor> {
        override fun createFromParcel(parcel: Parcel): ProfileAnchor {
            // The arguments are read in write order, because any mismatch would shift every later
            // value onto the wrong field.
            return ProfileAnchor(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else GifChatCover.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProfileAnchor?> {
            return arrayOfNulls(size)
        }
    }
}
