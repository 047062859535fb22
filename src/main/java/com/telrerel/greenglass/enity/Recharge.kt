/*
 * Recharge data holder with a trade_no, link, success and failed texts, and other fields; only
 * oq73346r must always be supplied.
 */
package com.telrerel.greenglass.enity

data class Recharge(
    val trade_no: Int = 0,
    var link: String? = null,
    val success: String? = null,
    val failed: String? = null,
    val tq54535t: Int = 9,
    val ur6433e: String? = null,
    val i3t436r: Long = 0L,
    val oq73346r: Float,
    val g8453333: Int = 9,
    val mf3r8e: String? = null
)
