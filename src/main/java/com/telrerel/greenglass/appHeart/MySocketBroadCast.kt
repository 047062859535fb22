/*
 * Turns each socket text forwarded by AppHeartService into app events: it parses the JSON,
 * branches on event_code and posts to named LiveEventBus channels. New chat messages are also
 * mapped to a GameMessage and, for text or picture types, stored through SqlHelp before the
 * refresh event; balance updates write cacheData before their event. Codes matching no branch are
 * ignored.
 */
package com.telrerel.greenglass.appHeart

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.google.gson.Gson
import com.rendaria.normal.enuns.ChatMessageCode
import com.rendaria.normal.enuns.MessageStates
import com.rendaria.normal.enuns.WebSocketEnum
import com.rendaria.normal.oracalib.GameMessage
import com.rendaria.normal.oracalib.SqlHelp
import com.rendaria.normal.tools.cacheData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrerel.greenglass.enity.BalanceUpdateBean
import com.telrerel.greenglass.enity.ConnectSocketBean
import com.telrerel.greenglass.enity.SocketMessage

import org.json.JSONObject

class MySocketBroadCast : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if ("COM.TUMBLER.MANAGER.MESSAGE" == intent?.action) {
            //拿去json字符串
            val webSocketMessage = intent.getStringExtra("message") ?: return
            //json据拿出来了，但是咱不知道这个消息是啥，要根据code拆解出来
            val json = JSONObject(webSocketMessage)
            // optInt yields 0 when event_code is absent or not a number.
            val code = json.optInt("event_code")
            if (code == WebSocketEnum.SUCCESS.code) {
                LiveEventBus.get<String>("socketRobotID").post(Gson().fromJson(webSocketMessage,
                        ConnectSocketBean::class.java).data.client_id)
            } else if (code == WebSocketEnum.NEW_MESSAGE_AI.code) {
                // The payload tells listeners the source: "1" for an AI message, "2" for a regular
                // one.
                LiveEventBus.get<String>("noticeGetNewMessage").post("1")
            } else if (code == WebSocketEnum.NEW_MESSAGE.code) {
                LiveEventBus.get<String>("noticeGetNewMessage").post("2")
                val socketMessage = Gson().fromJson(webSocketMessage,
                        SocketMessage::class.java)
                // Direction comes from cacheData.userId: with userId 7, a sender 7 writing to 9
                // gives ids (7, 9) and flag 2, while a sender 9 writing to 7 also gives (7, 9) but
                // flag 1, so the id order stays the same and the flag marks who sent it. Both
                // timestamps are Unix seconds.
                val message = GameMessage(socketMessage.data.msg_id,
                        if (socketMessage.data.sender_id == cacheData.userId) socketMessage.data.sender_id else socketMessage.data.to,
                        if (socketMessage.data.sender_id == cacheData.userId) socketMessage.data.to else socketMessage.data.sender_id,
                        socketMessage.data.content.text, "", System.currentTimeMillis() / 1000,
                        socketMessage.data.content.type, 0, if (socketMessage.data.sender_id == cacheData.userId) 2 else 1,
                        socketMessage.data.content.url, System.currentTimeMillis() / 1000,
                        MessageStates.SUCCESS.code, socketMessage.data.content.media_id, 0L,
                        1, 0, "", cacheData.avatar, socketMessage.data.scenario,
                        socketMessage.data.content.is_ended
                )

                // Other message types are not stored, yet refreshRobotMessage is still posted for
                // them.
                if (message.message_type == ChatMessageCode.TEXTMESSAGE.code || message.message_type == ChatMessageCode.PICTUREMESSAGE.code) {
                    SqlHelp.saveMessage(message)
                }
                LiveEventBus.get<String>("refreshRobotMessage").post("1")
            } else if (code == WebSocketEnum.UPDATE_ACCOUNT.code) {
                val bean = Gson().fromJson(webSocketMessage, BalanceUpdateBean::class.java)
                // Guards a null result from Gson before writing the balance; the update event is
                // posted either way.
                bean?.let {
                    cacheData.setBalance(bean.data.balance.toString())
                }
                LiveEventBus.get<String>("diamondRobotUpdate").post("1")
            } else if (code == WebSocketEnum.REFRESH_USERINFO.code) {
                LiveEventBus.get<String>("userInfoRobotUpdate").post("")
            } else if (code == WebSocketEnum.RIGHTS.code) {
                LiveEventBus.get<String>("userRobotRights").post("")
            }
        }
    }
}
