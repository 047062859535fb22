/*
 * Callback contract whose suspend methods each receive one nullable bean, so implementations must
 * handle null. The bean types match those Service returns for messages, message users, rights and
 * user info.
 */
package com.telrerel.greenglass.core.appMainConnect

import com.telrerel.greenglass.enity.PickerEquityBean
import com.telrerel.greenglass.enity.PickerMessageUser
import com.telrerel.greenglass.enity.ReceiveMessageBean
import com.telrerel.greenglass.enity.UserInfoBean

interface AppDataListener {
    suspend fun rspChatMessage(bean: ReceiveMessageBean?)

    suspend fun rspChatUser(bean: PickerMessageUser?)

    suspend fun rspRight(right: PickerEquityBean?)

    suspend fun userInfoRsp(bean: UserInfoBean?)
}
