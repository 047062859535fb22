/*
 * Describes a media item: an optional GifChatCover, id, cover string and Unlock, plus an
 * observable is_unlocked flag. Data-bound views are notified when that flag changes. The item is
 * written to and read back from a Parcel field by field, and the reader must consume values in
 * exactly the order they were written.
 */
package com.telrerel.greenglass.enity

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

data class Media(
    val obj: GifChatCover? = null,
    val id: Int? = null,
    val cover: String? = null,
    val unlock: Unlock? = null
) : BaseObservable(), Parcelable {
    /**
     * Declared in the class body, so equals, hashCode, copy and toString of the data class leave
     * it out.
     */
    @get:Bindable
    var is_unlocked: Boolean = false
        set(value) {
            field = value
            // binding field id 2
            notifyPropertyChanged(2)
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable object is preceded by a 1 or 0 marker. A null obj writes only 0, and
        // createFromParcel then skips reading an object.
        obj?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        dest.writeValue(id)
        dest.writeString(cover)
        unlock?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        // Written last because it is not a constructor property; on reading, it is restored after
        // the object is built.
        dest.writeInt(if (is_unlocked) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Media> {
        override fun createFromParcel(parcel: Parcel): Media {
            // Reads values in write order: a marker and obj, the id through readValue, cover, a
            // marker and unlock, and finally the flag int.
            return Media(
                if (parcel.readInt() == 0) null else GifChatCover.CREATOR.createFromParcel(parcel),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                if (parcel.readInt() == 0) null else Unlock.CREATOR.createFromParcel(parcel)
            ).apply { is_unlocked = parcel.readInt() != 0 }
        }

        override fun newArray(size: Int): Array<Media?> {
            return arrayOfNulls(size)
        }
    }
}
