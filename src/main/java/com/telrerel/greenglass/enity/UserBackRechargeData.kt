/*
 * Pairs a string code with a Double price value.
 */
package com.telrerel.greenglass.enity

data class UserBackRechargeData(
    val code: String,
    val price: Double,
)
