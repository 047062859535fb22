package com.telrerel.greenglass.enity

/**
 * status 100: waiting for payment, 101: paid.
 */
data class TradeStatus(val status: Int = 0)
