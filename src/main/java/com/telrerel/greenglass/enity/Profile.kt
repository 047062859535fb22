/*
 * Holds a user profile whose fields are all optional or 0, including nested Attrs and Vip.
 */
package com.telrerel.greenglass.enity

data class Profile(
    val nickname: String? = null,
    val head: String? = null,
    val cover: String? = null,
    val mood: String? = null,
    val age: Int = 0,
    val gender: Int = 0,
    val attrs: Attrs? = null,
    val vip: Vip? = null
)
