/*
 * Keeps two JSON lists in the store returned by getCacheData: recharge tickets wrapped in a
 * PickerOrderTicket, and trade records saved as a bare array of PickerTradeNoList. Each method
 * reads the stored string, parses it with Gson, changes the list and writes the whole string back,
 * so no state is held between calls. Every entry is stamped with the current userId, and both
 * removal methods match only entries carrying that same id.
 */
package com.telrerel.greenglass.pay

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.rendaria.normal.tools.getCacheData
import com.telrerel.greenglass.enity.PickerOrderTicket
import com.telrerel.greenglass.enity.PickerTradeNoList

//单独的缓存类
object PayOrderCache {

    //备份充值提交订单
    fun setRechargeTicket(gid: Int, code: String, receipt: String, price: Double, orderId: String) {
        var pot: PickerOrderTicket
        // A null or blank string means nothing is stored yet, so the else branch builds a new
        // wrapper instead of parsing.
        val cg = getCacheData().rechargeSmallTicket
        if (!cg.isNullOrBlank()) {//不为空添加
            pot = Gson().fromJson(cg, PickerOrderTicket::class.java)
            // The new ticket goes in first and the stored ones follow, so the newest is at index
            // 0; stored [A, B] plus C becomes [C, A, B].
            val list = arrayListOf<PickerOrderTicket.SmallTicket>()
            val newItem = PickerOrderTicket.SmallTicket().apply {
                this.gid = gid
                // The user id is taken at save time, and dropChipCommitOrder matches on it later.
                user_id = getCacheData().userId
                this.code = code
                this.price = price
                this.receipt = receipt
                this.orderId = orderId
            }
            list.add(newItem)

            if (pot.smallTicket.isNotEmpty()) {
                list.addAll(pot.smallTicket)
            }
            pot.smallTicket = list
        } else {//空覆盖

            pot = PickerOrderTicket()
            pot.smallTicket = arrayListOf<PickerOrderTicket.SmallTicket>().apply {
                val newItem = PickerOrderTicket.SmallTicket().apply {
                    this.gid = gid
                    user_id = getCacheData().userId
                    this.code = code
                    this.price = price
                    this.receipt = receipt
                    this.orderId = orderId
                }
                add(newItem)
            }
        }

        // The whole wrapper is serialized and replaces the previous stored string.
        getCacheData().setRechargeSmallTicket(Gson().toJson(pot))
    }

    //从充值提交里删除
    fun dropChipCommitOrder(receipt: String, code: String, gid: Int) {
        val cg = getCacheData().rechargeSmallTicket
        if (!cg.isNullOrBlank()) {//首先不能为空
            val pot = Gson().fromJson(cg, PickerOrderTicket::class.java)

            if (!pot.smallTicket.isNullOrEmpty()) {//不为空
                try {
                    val size = pot.smallTicket.size
                    for (index in 0 until size) {
                        val smallTicket = pot.smallTicket[index]
                        // An entry is removed only when receipt, code and gid all match and its
                        // user_id equals the current user.
                        if (smallTicket.receipt == receipt && smallTicket.code == code && smallTicket.gid == gid)
                            if (smallTicket.user_id == getCacheData().userId)
                                pot.smallTicket.removeAt(index)
                    }
                } catch (e: Exception) {
                    LogUtils.i("/////下标越界了")
                }

            }
            // The list is written back even if the scan threw, so any removals made before the
            // exception are kept.
            getCacheData().setRechargeSmallTicket(Gson().toJson(pot))
        }
    }

    //========================================保存交易信息==============================================
    fun saveTradeNo(tradeNo: Int, price: Double, orderID: String) {//订单号,总价,订单信息
        val cg = getCacheData().payTrade
        val list: MutableList<PickerTradeNoList>
        if (!cg.isNullOrBlank()) {
            // This value is parsed as a plain JSON array, not a wrapper object.
            list = Gson().fromJson(cg, Array<PickerTradeNoList>::class.java).toMutableList()

            // New records are appended, so this list runs oldest first, the reverse of the
            // recharge list.
            list.add(PickerTradeNoList(tradeNo, price, orderID, getCacheData().userId))
        } else {
            list = arrayListOf()

            list.add(PickerTradeNoList(tradeNo, price, orderID, getCacheData().userId))

        }
        getCacheData().setPayTrade(Gson().toJson(list))
    }

    //=================================从交易列表移除==================================
    fun removeTradeNo(no: Int) {//交易号
        val cg = getCacheData().payTrade
        if (!cg.isNullOrBlank()) {

            val list: MutableList<PickerTradeNoList> = Gson().fromJson(cg, Array<PickerTradeNoList>::class.java).toMutableList()
            try {
                for (i in list.indices) {
                    // The break stops after the first match, so if one user saved tradeNo 7 twice,
                    // one call removes only the earlier copy.
                    if (no == list[i].tradeNo && getCacheData().userId == list[i].userId) {
                        list.removeAt(i)
                        break
                    }
                }
            } catch (e: Exception) {
                LogUtils.i("/////下标越界了")
            }

            getCacheData().setPayTrade(Gson().toJson(list))
        }
    }

}
