/*
 * Holds check-in amounts; only name and checked can change after construction.
 */
package com.telrerel.greenglass.enity

data class Checkins(val amount_normal: Int = 0, val amount_vip: Int = 0, var name: String? = null,
                    val token_amount: Int = 0, var checked: Boolean = false)
