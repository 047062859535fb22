/*
 * Data class grouping three required settings objects: first recharge, free call and new-user draw
 * token.
 */
package com.telrerel.greenglass.enity

data class Activity(
    val first_recharge: FirstRecharge,
    val free_call: FreeCall,
    val new_user_draw_token: NewUserDrawToken
)
