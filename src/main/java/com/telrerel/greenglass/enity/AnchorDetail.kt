/*
 * Holds one anchor's profile, stats, media and chat data, which can be observed through data
 * binding and passed through a Parcel. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor reads them back in that same order, so any change to the fields must be made
 * in both places together. Each nullable object or list is preceded by a 1/0 presence flag, and
 * each list also carries its size. is_following is not part of the parcel, so after a round trip
 * it is false again.
 */
package com.telrerel.greenglass.enity

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

data class AnchorDetail(
    val anchor: Anchor? = null,
    val tags: List<Tag>? = null,
    val call: Call,
    val follower_count: Int,
    val media_count: Int,
    val medias: List<Media>? = null,
    var id: Int,
    val is_blocked: Boolean,
    val is_busy: Boolean,
    val is_online: Boolean,
    var is_commented: Boolean,
    val profile: ProfileAnchor,
    val hearts: Heart? = null,
    val role: Int,
    var is_hot: Boolean,
    var is_new: Boolean,
    var chat: ChatBean,
    var photos: ArrayList<String>? = null,
    var need_vip: Boolean = false,
    var is_nsfw: Boolean = false,
    var chat_cover: String? = null,
    var chat_cover_obj: GifChatCover? = null,
    val level:Int=9,
    val code:String?=null,
    val duration:Long=0L,
    val rating:Float

) : BaseObservable(),Parcelable {
    /**
     * Declared in the body rather than the constructor, so the data class's equals, hashCode, copy
     * and toString ignore it.
     */
    @get:Bindable
    var is_following: Boolean = false
        set(value) {
            // The value is not compared first, so every assignment notifies listeners, even when
            // it is the same value.
            field = value
            // binding field id 1
            notifyPropertyChanged(1)
        }
    /**
     * Returns the cover's m value, falling back to thumb; gives null when chat_cover_obj is null
     * or both are null, and never consults chat_cover.
     */
    fun showCoverTrue():String?{
        return this.chat_cover_obj?.m?: this.chat_cover_obj?.thumb
    }

    /**
     * Each read mirrors a write: for tags, an int 1 is read, then a count such as 3, then three
     * Tag records.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) null
            else Anchor.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt().let {
            // A flag of 0 gives null, not an empty list; an empty list was written as 1 then 0 and
            // comes back empty.
            if (it == 0) null
            else ArrayList<Tag>().apply { repeat(parcel.readInt()) { add(Tag.CREATOR.createFromParcel(parcel)) } }
        },
        Call.CREATOR.createFromParcel(parcel), // call
        parcel.readInt(), // follower_count
        parcel.readInt(), // media_count
        parcel.readInt().let {
            if (it == 0) null
            else ArrayList<Media>().apply { repeat(parcel.readInt()) { add(Media.CREATOR.createFromParcel(parcel)) } }
        },
        parcel.readInt(), // id
        parcel.readInt() != 0, // is_blocked
        parcel.readInt() != 0, // is_busy
        parcel.readInt() != 0, // is_online
        parcel.readInt() != 0, // is_commented
        ProfileAnchor.CREATOR.createFromParcel(parcel), // profile
        parcel.readInt().let {
            if (it == 0) null
            else Heart.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt(), // role
        parcel.readInt() != 0, // is_hot
        parcel.readInt() != 0, // is_new
        ChatBean.CREATOR.createFromParcel(parcel), // chat
        parcel.createStringArrayList(), // photos
        parcel.readInt() != 0, // need_vip
        parcel.readInt() != 0, // is_nsfw
        parcel.readString(), // chat_cover
        parcel.readInt().let {
            if (it == 0) null
            else GifChatCover.CREATOR.createFromParcel(parcel)
        },
        parcel.readInt(),//level
        parcel.readString(),//code
        parcel.readLong(),//duration
        parcel.readFloat()//rating
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The presence flag tells the reader whether to call the nested CREATOR at all.
        anchor?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        tags?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { tag -> tag.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        call.writeToParcel(dest, flags)
        dest.writeInt(follower_count)
        dest.writeInt(media_count)
        this.medias?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { media -> media.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        dest.writeInt(id)
        dest.writeInt(if (is_blocked) 1 else 0)
        dest.writeInt(if (is_busy) 1 else 0)
        dest.writeInt(if (is_online) 1 else 0)
        dest.writeInt(if (is_commented) 1 else 0)
        profile.writeToParcel(dest, flags)
        hearts?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        dest.writeInt(role)
        dest.writeInt(if (is_hot) 1 else 0)
        dest.writeInt(if (is_new) 1 else 0)
        chat.writeToParcel(dest, flags)
        // No separate flag here, because writeStringList encodes a null list itself and
        // createStringArrayList reads it back.
        dest.writeStringList(photos)
        dest.writeInt(if (need_vip) 1 else 0)
        dest.writeInt(if (is_nsfw) 1 else 0)
        dest.writeString(chat_cover)
        chat_cover_obj?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        // These last four values follow the cover flag and match the constructor's final four
        // reads.
        dest.writeInt(level)
        dest.writeString(code)
        dest.writeLong(duration)
        dest.writeFloat(rating)
    }

    /**
     * Naming the companion CREATOR exposes it as the static field Parcel uses to rebuild
     * AnchorDetail.
     */
    companion object CREATOR : Parcelable.Creator<AnchorDetail> {
        override fun createFromParcel(parcel: Parcel): AnchorDetail {
            return AnchorDetail(parcel)
        }

        override fun newArray(size: Int): Array<AnchorDetail?> {
            return arrayOfNulls(size)
        }
    }
}
