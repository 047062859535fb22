/*
 * Holds a single Int token amount, which has no default value.
 */
package com.telrerel.greenglass.enity

data class NewUserDrawToken(
    val token_amount : Int
)
