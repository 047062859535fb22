/*
 * Requires token and score; code and priority default to 9, timestamp to zero.
 */
package com.telrerel.greenglass.enity

data class PickerDaily(
        val token: Int,
        val code: Int=9,
        val title:String?=null,
        val timestamp: Long = 0L,
        val score: Float,
        val priority: Int = 9,
        val remark :String?=null
    )
