/*
 * Wires LiveEventBus events for login, payment, rights, user info and messages to requests on a
 * ManagerPresent that is built with this object as its listener, and handles the replies in the
 * AppDataListener callbacks. start() creates the observers with observeForever, so nothing is
 * reacted to before it runs, and each call adds a fresh set. Messages take two steps:
 * rspChatMessage stores a reply through solveMessage and, when that yields ids, asks for those
 * chat users; rspChatUser then stores them and posts the two refresh events for the conversation
 * and message screens. vip and appRights are the shared state other code reads.
 */
package com.telrerel.greenglass.core

import com.jeremyliao.liveeventbus.LiveEventBus
import com.rendaria.normal.tools.cacheData
import com.telrerel.greenglass.core.appMainConnect.AppDataListener
import com.telrerel.greenglass.core.appMainConnect.ManagerPresent
import com.telrerel.greenglass.enity.PickerEquityBean
import com.telrerel.greenglass.enity.PickerMessageUser
import com.telrerel.greenglass.enity.ReceiveMessageBean
import com.telrerel.greenglass.enity.UserInfoBean

/**
 * Keeps the user's rights and VIP state and the local messages in step with the server, driven
 * by the app's events.
 */
object AppHeartMessage : AppDataListener {
    var vip = false

    var appRights: List<PickerEquityBean.Rights>? = null

    private val present = ManagerPresent(this)

    fun start() {
        LiveEventBus.get<String>("loginRobotSuccess").observeForever { refreshUser() }
        LiveEventBus.get<String>("userRobotRights").observeForever { present.getRightData() }
        LiveEventBus.get<String>("userInfoRobotUpdate").observeForever { present.getUserInfo() }
        LiveEventBus.get<String>("noticeGetNewMessage").observeForever { newMessages() }
        // Older messages of one character, before the oldest one shown.
        LiveEventBus.get<Int>("getHistoryMessage").observeForever {
            // Unlike newMessages, this passes the character id and cacheData.messageEndTime, not
            // messageTime, and 1 where newMessages passes 0.
            present.reqChatMessageByTime(it, null, cacheData.messageEndTime, null, null, System.currentTimeMillis(), 1, null)
        }
        // The chat room is empty: its messages, or the character's greeting when there are none.
        LiveEventBus.get<Int>("getAiRoleMessage").observeForever {
            present.reqChatMessageByTime(it, null, null, null, null, System.currentTimeMillis(), 1, 1)
        }
        LiveEventBus.get<String>("noticeUserPayState").observeForever {
            refreshUser()
            present.getInsetScreenAdData(true)
        }
        LiveEventBus.get<String>("newUserEvent").observeForever { RobotApplication.isNewUser = true }
        // Without this, a user already logged in from cache gets no rights, user info or messages
        // until one of the events above fires.
        if (cacheData.heartLogin) refreshUser()
    }

    private fun refreshUser() {
        present.getRightData()
        present.getUserInfo()
        newMessages()
    }

    private fun newMessages() {
        present.reqChatMessageByTime(null, cacheData.messageTime, null, null, null, System.currentTimeMillis(), 0, null)
    }

    override suspend fun rspChatMessage(bean: ReceiveMessageBean?) {
        bean ?: return
        val ids = present.solveMessage(bean)
        // Chat users are requested only when solveMessage returned ids; the reply's startTime goes
        // with them.
        if (ids.isNotEmpty()) present.chatUsers(ids, bean.startTime)
    }

    override suspend fun rspChatUser(bean: PickerMessageUser?) {
        bean ?: return
        present.solveChatUser(bean)
        LiveEventBus.get<String>("refreshConversationList").post("1")
        LiveEventBus.get<String>("refreshRobotMessage").post("1")
    }

    override suspend fun rspRight(right: PickerEquityBean?) {
        right ?: return
        appRights = right.rights
        LiveEventBus.get<String>("RefreshRobotAllRights").post("1")
    }

    override suspend fun userInfoRsp(bean: UserInfoBean?) {
        bean ?: return
        // expired_at is compared in seconds, so the clock in milliseconds is divided by 1000; e.g.
        // expired_at 2000 with the clock at 1,999,000 ms gives 2000 > 1999, so vip is true. A
        // missing profile, vip or expiry counts as 0, which leaves vip false.
        vip = (bean.profile?.vip?.expired_at ?: 0L) > System.currentTimeMillis() / 1000
    }
}
