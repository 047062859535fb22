/*
 * Holds three values; only type can be reassigned after construction.
 */
package com.telrerel.greenglass.enity

data class Link(
    var type: Int = 0,

    val user_id: Int = 0,

    val url: String? = null
)
