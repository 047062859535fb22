/*
 * Pairs an optional Long duration with an optional OtherPeopleBiz; both default to null.
 */
package com.telrerel.greenglass.enity

data class Biz(
    val duration: Long? = null,
    val other_people: OtherPeopleBiz? = null
)
