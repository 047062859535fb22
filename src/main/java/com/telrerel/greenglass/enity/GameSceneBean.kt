/*
 * Lets a scene state, a current index plus a list of Scenario objects, cross an Android Parcel.
 * Writing and reading must keep one order: index, list size, then each scenario.
 */
package com.telrerel.greenglass.enity

import android.os.Parcel
import android.os.Parcelable

data class GameSceneBean(
    var current_index: Int,
    var scenarios: MutableList<Scenario>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, p1: Int) {
        parcel.writeInt(current_index)
        // The size tells createFromParcel how many Scenario reads to repeat, and zero gives back
        // an empty list.
        parcel.writeInt(scenarios.size)
        scenarios.forEach {
            it.writeToParcel(parcel, p1)
        }
    }
    class Creator:Parcelable.Creator<GameSceneBean>{
        override fun createFromParcel(parcel: Parcel): GameSceneBean {
           val index = parcel.readInt()
            val size = parcel.readInt()
            val list = arrayListOf<Scenario>()

            repeat(size){
                list.add(Scenario.CREATOR.createFromParcel(parcel))
            }
            return GameSceneBean(index,list)
        }

        override fun newArray(p0: Int): Array<GameSceneBean?> {
            return arrayOfNulls(p0)
        }

    }


    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<GameSceneBean> = Creator()

    }
}
