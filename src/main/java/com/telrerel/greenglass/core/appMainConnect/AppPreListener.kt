/*
 * Declares request methods with no return value and no suspend for chat messages in a time window,
 * chat users, rights, user info and inset screen ads. hasPay defaults to false.
 */
package com.telrerel.greenglass.core.appMainConnect

interface AppPreListener {

    fun reqChatMessageByTime(
        other_id: Int?,
        start_at: Long?,
        end_at: Long?,
        limit_person: Int?,
        per_page: Int?,
        currentTime: Long,
        history: Int,
        roleType:Int?
    )

    fun chatUsers(userIds: List<Int>, start_at: Long)

    fun getRightData()

    fun getUserInfo()

    fun getInsetScreenAdData(hasPay: Boolean = false)
}
