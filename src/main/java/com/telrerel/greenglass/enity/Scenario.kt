/*
 * Data class that Android can write to a Parcel and rebuild from one, keeping content, token and
 * isTranslate mutable.
 */
package com.telrerel.greenglass.enity

import android.os.Parcel
import android.os.Parcelable

data class Scenario(var content:String,val index:Int,val name:String,var token:Int,var isTranslate:Boolean=false):Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields must be written in the same order that createFromParcel reads them back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content)
        out.writeInt(index)
        out.writeString(name)
        out.writeInt(token)
        // The Boolean is stored as 1 or 0, and any nonzero value reads back as true.
        out.writeInt(if (isTranslate) 1 else 0)
    }

    class Creator : Parcelable.Creator<Scenario> {
        override fun createFromParcel(parcel: Parcel): Scenario {
            return Scenario(parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readInt(),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Scenario?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable lookup
         * expects it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Scenario> = Creator()
    }
}
