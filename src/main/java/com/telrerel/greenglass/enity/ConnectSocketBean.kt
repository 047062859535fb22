package com.telrerel.greenglass.enity

/**
 * Repeats Connect's optional fields beside data and extends BaseBean.
 */
data class ConnectSocketBean(
    val data: Connect,//链接数据
    val timeout: Int = 9,
    val token: String? = null,
    val delay: Long = 0,
    val ratio: Float,
    val priority: Int = 9,
    val reason: String? = null
) : BaseBean()
