package com.telrerel.greenglass.enity

/**
 * Data class: equals, hashCode and copy use only constructor properties, so any BaseBean fields
 * are ignored.
 */
data class RechargeMoneyBean(
    val data: Recharge,
    var gid: Int = 0,
    var code: String,
    var receipt: String,
    var saveEvent: Boolean = false,
    var isRepeat: Boolean = false,
    var isSecondRecharge: Boolean = false,
    val channel: Int = 9,
    val orderNo: String? = null,
    val amountCents: Long = 0L,
    val discount: Float,
    val payType: Int = 9,
    val remark: String? = null
) : BaseBean()
