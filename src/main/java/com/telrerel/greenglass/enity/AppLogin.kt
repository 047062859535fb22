/*
 * Holds login result data with defaults for every field except score, which each construction must
 * supply; only id can be reassigned.
 */
package com.telrerel.greenglass.enity

data class AppLogin(
    var id: Int=0,
    val api_token: String?=null,
    val email: String?=null,
    val profile: Profile?=null,
    val role: Int=0,
    val balance: Int=0,
    val is_new: Boolean?=null,
    val test: Test?=null,
    val level: Int=9,
    val nickname: String?=null,
    val expireTime: Long=0,
    val score: Float,
    val status: Int=9,
    val sessionKey:String?=null
)
