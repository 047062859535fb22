/*
 * Parsed from the rights response. Each Rights entry holds a Right with a code and a price and
 * token description, along with the times it becomes available and expires and whether it has been
 * used.
 */
package com.telrerel.greenglass.enity

/**
 * The user's rights (GET right): first recharge, return gifts, VIP offers.
 */
data class PickerEquityBean(val rights: List<Rights>? = null) {
    data class Rights(
        val id: Int = 0,
        val right: Right,
        val available_at: Long = 0L,
        val expired_at: Long = 0L,
        val is_used: Boolean = false
    ) {
        data class Right(val code: String, val desc: Desc) {
            data class Desc(
                val price: String? = null,
                val token_code: String = "",
                val token_amount: Int = 0,
                val original_token_amount: Int = 0
            )
        }
    }
}
