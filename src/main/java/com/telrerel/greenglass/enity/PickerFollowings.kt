/*
 * Holds a nullable Follower list plus ratio, a count defaulting to 9, and cursor.
 */
package com.telrerel.greenglass.enity

import java.util.ArrayList

data class PickerFollowings(val followings : ArrayList<Follower>?,val ratio:Float,val count:Int=9,val cursor:String?=null)
