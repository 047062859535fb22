/*
 * Holds a user's id, optional profile, role and following flag.
 */
package com.telrerel.greenglass.enity

data class MessageUser(
    var id: Int = 0,
    val profile: Profile? = null,
    val role: Int = 0,
    val is_following: Boolean = false,
)
