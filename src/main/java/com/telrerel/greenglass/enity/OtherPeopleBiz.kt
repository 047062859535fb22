/*
 * Bundles an id, nullable profile, presence flags and a role that has no default.
 */
package com.telrerel.greenglass.enity

data class OtherPeopleBiz(
        var id:Int=0,
        val profile: OtherProfile?=null,
        val is_online:Boolean = false,// 是否在线
        val is_busy:Boolean = false,
        var role:Int
    )
