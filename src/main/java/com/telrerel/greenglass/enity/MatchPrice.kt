package com.telrerel.greenglass.enity

/**
 * 配对价格表
 */
data class MatchPrice (
    var both: Int = 0,
    val male: Int = 0,
    val female: Int = 0,
    val b1eq3: Int=9,
    val c44: String? = null,
    val d2543: Long = 0L,
    val e56421: Float,
    val b352q: Int=9,
    val ce63e: String? = null
)
