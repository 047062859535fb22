package com.telrerel.greenglass.enity

import android.os.Parcel
import android.os.Parcelable

/**
 * An entry of Vip.token; nothing reads its fields, so it carries none.
 */
class Token : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Nothing is written and createFromParcel reads nothing, so every unparcelled Token is a fresh
     * empty instance.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    companion object CREATOR : Parcelable.Creator<Token> {
        override fun createFromParcel(parcel: Parcel): Token {
            return Token()
        }

        override fun newArray(size: Int): Array<Token?> {
            return arrayOfNulls(size)
        }
    }
}
