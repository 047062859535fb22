/*
 * Wraps a mutable list of message users; users and o134 have no default, so both must be passed.
 */
package com.telrerel.greenglass.enity

data class MessageUsers(
    var users: ArrayList<MessageUser>,
    val t6543: Int = 9,
    val u5743: String? = null,
    val i7553: Long = 0,
    val o134: Float,
    val k4654f3: Int = 9,
    val me43f: String? = null
)
