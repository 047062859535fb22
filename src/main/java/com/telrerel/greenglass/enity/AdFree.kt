/*
 * Ad schedule settings: a nullable enabled flag, an interval in minutes, a maximum count and a
 * list of positions.
 */
package com.telrerel.greenglass.enity

data class AdFree(
    var enabled: Boolean? = null,
    val interval_minute: Int,
    val max_count: Int,
    val position: List<Int>
)
