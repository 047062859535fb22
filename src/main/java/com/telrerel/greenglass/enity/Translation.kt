package com.telrerel.greenglass.enity

/**
 * A translation: r is the translated text. Constructed with explicit r and weight; others default,
 * status to 9.
 */
data class Translation (
    var r: String,
    val level: Int = 9,
    val name: String? = null,
    val timestamp: Long = 0L,
    val weight: Float,
    val status: Int = 9,
    val memo: String? = null,
)
