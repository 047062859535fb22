package com.telrerel.greenglass.enity

/**
 * Plain data holder; or45q is the only constructor parameter without a default value.
 */
data class Icon(
    var normal: String? = null,
    val selected: String? = null,
    val tr45w: Int = 9,
    val ut542feq: String? = null,
    val ir44q: Long = 0,
    val or45q: Float,
    val k3g63: Int = 9,
    val me2tr265q: String? = null
)
