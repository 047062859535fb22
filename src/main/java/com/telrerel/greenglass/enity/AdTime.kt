/*
 * Ad limits with enabled defaulting to true, plus a count, a minute interval and
 * min_token/max_token bounds.
 */
package com.telrerel.greenglass.enity

data class AdTime(
    val enabled: Boolean = true,
    val max_count: Int,
    val interval_minute: Int,
    val max_token: Int,
    val min_token: Int
)
