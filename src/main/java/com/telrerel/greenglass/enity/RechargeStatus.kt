/*
 * Pairs an Int token with a TradeStatus, and both must be given.
 */
package com.telrerel.greenglass.enity

data class RechargeStatus(
    val token: Int,
    val trade: TradeStatus
)
