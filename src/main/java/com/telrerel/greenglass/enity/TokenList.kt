package com.telrerel.greenglass.enity

/**
 * Wraps a nullable list of AppToken; o6f654 is the only parameter needing a value.
 */
data class TokenList(
    val tokens: ArrayList<AppToken>?,
    val t2f434: Int = 9,
    val u653g45: String? = null,
    val ia532f84: Long = 0,
    val o6f654: Float,
    val k56f43: Int = 9,
    val me76434f3: String? = null,
)
