/*
 * Holds photo and video counts; the follower and following counts may be null.
 */
package com.telrerel.greenglass.enity

data class Counting(
    val follower: Int? = null,
    val following: Int? = null,
    val photo: Int,
    val video: Int
)
