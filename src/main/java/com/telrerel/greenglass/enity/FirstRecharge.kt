/*
 * Describes an offer by code, pairing current price and token amount with original ones.
 */
package com.telrerel.greenglass.enity

data class FirstRecharge(
    val code: String,
    val original_price: Double,
    val original_token_amount: Int,
    val price: String,
    val token_amount: Int
)
