/*
 * Carries a nullable LastVersion and Region list plus defaulted fields; only ratio must be passed.
 */
package com.telrerel.greenglass.enity

/**
 * last is the only var, and region is an ArrayList that can still be changed.
 */
data class AppInit (
    var last: LastVersion? = null,
    val region: ArrayList<Region>? = null,
    val is_new: Boolean = false,
    val pageIndex:Int=9,
    val token:String?=null,
    val timeout:Long=0L,
    val ratio: Float,
    val retries:Int=9,
    val label: String?=null
)
