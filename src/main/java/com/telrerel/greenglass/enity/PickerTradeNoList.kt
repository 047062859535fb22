package com.telrerel.greenglass.enity

/**
 * 支付列表数据
 */
data class PickerTradeNoList(
        val tradeNo:Int,
        val price:Double,
        val orderId:String,
        val userId:Int=0
    )
