package com.telrerel.greenglass.enity

/**
 * The UPDATE_ACCOUNT socket message: data.balance is the new balance.
 */
data class BalanceUpdateBean(val data: Balance) {
    /**
     * Every parameter has a default, so Balance has a no-arg constructor and balance is 0 when not
     * supplied.
     */
    data class Balance(val balance: Int = 0)
}
