/*
 * Holds user account data; counting and profile may be null, and most trailing fields default so
 * callers may omit them.
 */
package com.telrerel.greenglass.enity

data class UserInfoBean(
    val activity: Activity,
    val call_duration: Int,
    val counting: Counting? = null,
    val email: String,
    val id: Int,
    val need: Need,
    val profile: Profile? = null,
    val role: Int,
    val tr3ew3r: Int = 9,
    val u2f32t: String? = null,
    val i3432q: Long = 0L,
    val o2536r: Float,
    val kh4543t: Int = 9,
    val m3t546e: String? = null
)
