/*
 * Holds one history entry and formats it for display; entries with biz_code 2 are calls, shown by
 * call duration and the other party's nickname, others by biz_name.
 */
package com.telrerel.greenglass.enity

import com.rendaria.normal.tools.DateUtils

data class Expend(

    var amount: Int = 0,
    val biz_code: Int = 0,
    val biz_name: String? = null,
    val biz: Biz? = null,
    val occurred_on: Long = 0L

) {

    /**
     * 当前消费记录对应日期
     */
    fun getDate(): String = DateUtils.stampToDate(occurred_on * 1000)

    /**
     * 金额
     */
    fun getDiamond(): String = if (amount > 0) "+$amount" else amount.toString()

    fun getCallTime(): String {
        try {
            // Duration is treated as minutes (5 becomes 300000 ms); a null biz or duration throws,
            // is caught, and an empty string is returned.
            if (biz_code == 2) return "Call time " + DateUtils.timeParse(biz?.duration!! * 60 * 1000)
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        return ""
    }

    fun getGemsName(): String? {
        return if (biz_code == 2) biz?.other_people?.profile?.nickname else biz_name
    }

}
