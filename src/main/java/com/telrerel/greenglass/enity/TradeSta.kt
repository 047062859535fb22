package com.telrerel.greenglass.enity

/**
 * status 100: waiting for payment, 101: paid.
 */
data class TradeSta(val status: Int = 0)
