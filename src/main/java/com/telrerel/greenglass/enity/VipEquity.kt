/*
 * Pairs a mutable display name with an integer img value.
 */
package com.telrerel.greenglass.enity

data class VipEquity(
    var name: String,
    val img: Int
)
