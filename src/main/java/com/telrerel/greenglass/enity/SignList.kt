package com.telrerel.greenglass.enity

import java.util.ArrayList

/**
 * today_checked is var so it can be flipped after a successful check-in without rebuilding the
 * list.
 */
data class SignList(var today_checked: Boolean = false, val is_vip: Boolean = false,
val checkins: ArrayList<Checkins>? = null)//today_checked (bool): is user signed today or not, checkins (array): All checkin numbers list
