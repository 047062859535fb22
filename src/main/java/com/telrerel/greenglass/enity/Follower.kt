/*
 * Pairs an integer id, 0 by default, with an optional Profile.
 */
package com.telrerel.greenglass.enity

data class Follower(
    val id: Int = 0,
    val profile: Profile? = null
)
