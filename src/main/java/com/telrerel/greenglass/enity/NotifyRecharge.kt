/*
 * Holds a free flag, optional text and an optional FirstRecharge, each with a default.
 */
package com.telrerel.greenglass.enity

data class NotifyRecharge(
    var is_in_free : Boolean = false,
    val content : String? = null,
    val recharge : FirstRecharge? = null
)
