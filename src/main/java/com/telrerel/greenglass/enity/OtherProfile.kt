/*
 * Only id is required; nickname and head may be null.
 */
package com.telrerel.greenglass.enity

data class OtherProfile(
        var id: Int,
        var nickname: String? =null,
        val gender: Int=0,
        val age: Int=0,
        val head: String?=null
        )
