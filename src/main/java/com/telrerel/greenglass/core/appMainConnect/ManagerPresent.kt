/*
 * Turns server chat, rights, ad and profile responses into listener callbacks and local database
 * rows. Each request method starts its own coroutine on the IO dispatcher, runs one
 * `AppService.api` call inside `httpScope`, and passes the result to `listener`; on error it
 * passes null instead. `reqChatMessageByTime` and `chatUsers` stamp request context (start time,
 * history flag) onto their responses. `solveMessage` and `solveChatUser` later read those stamps
 * when they store messages and per-peer summary rows through `SqlHelp`. `getInsetScreenAdData`
 * writes to the `RobotApplication.insetScreenAd` global instead of calling the listener.
 */
package com.telrerel.greenglass.core.appMainConnect

import com.rendaria.normal.enuns.ChatMessageCode
import com.rendaria.normal.enuns.MessageStates
import com.rendaria.normal.netClient.httpScope
import com.rendaria.normal.oracalib.GameMessage
import com.rendaria.normal.oracalib.OtherUserTable
import com.rendaria.normal.oracalib.SqlHelp
import com.rendaria.normal.tools.getCacheData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.core.RobotApplication
import com.telrerel.greenglass.enity.InsetScreenAdBean
import com.telrerel.greenglass.enity.PickerEquityBean
import com.telrerel.greenglass.enity.PickerMessageUser
import com.telrerel.greenglass.enity.ReceiveMessageBean
import com.telrerel.greenglass.enity.ShowNotifyData
import com.telrerel.greenglass.enity.UserInfoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Every request result goes back through `listener`. No request state is kept between calls.
 */
class ManagerPresent(private val listener: AppDataListener) : AppPreListener {
    override fun getRightData() {
        // Each call makes a fresh scope on the IO dispatcher, so the network call never runs on
        // the caller's thread.
        CoroutineScope(Dispatchers.IO).launch {
            httpScope {
                onStart = {
                    val rights = AppService.api.rightsAndInterests().appData<PickerEquityBean>()
                    listener.rspRight(rights)
                }
                // A failure is reported as a null response, so the listener hears of it instead of
                // getting no call at all.
                onError = {
                    launch {
                        listener.rspRight(null)
                    }
                }
            }
        }
    }

    override fun chatUsers(userIds: List<Int>, start_at: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            val jsonObject = JSONObject()
            val jsonArray = JSONArray()
            // Builds a body such as {"ids":[3,7]} for ids 3 and 7. An empty list sends {"ids":[]}.
            userIds.forEach {
                jsonArray.put(it)
            }
            jsonObject.put("ids", jsonArray)
            val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
            httpScope {
                // `start_at` is stored on the response so that `solveChatUser` can compare each
                // message's send time against it.
                onStart = {
                    val messageUsers = AppService.api.messageUsers(requestBody)
                    messageUsers.startTime = start_at
                    listener.rspChatUser(messageUsers)
                }
                onError = {
                    launch {
                        listener.rspChatUser(null)
                    }
                }
            }
        }
    }

    override fun reqChatMessageByTime(
        other_id: Int?,
        start_at: Long?,
        end_at: Long?,
        limit_person: Int?,
        per_page: Int?,
        currentTime: Long,
        history: Int,
        roleType: Int?
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            httpScope {
                // A null `start_at` is stored as 0. `solveMessage` treats 0 as a first load and
                // stamps the read time with the current clock.
                onStart = {
                    val receiveMessage = AppService.api.receiveMessage(
                        other_id,
                        start_at,
                        end_at,
                        limit_person,
                        per_page
                    )
                    if (roleType != null && roleType == 1) {
                        // Only for role type 1: an empty message page posts "1" on
                        // "noticeAiSendMessage".
                        if (receiveMessage.data.messages
                                .isNullOrEmpty()
                        ) {
                            LiveEventBus.get<String>("noticeAiSendMessage").post("1");//let ai to send msg to uer
                        }
                    }
                    receiveMessage.startTime = start_at ?: 0L
                    receiveMessage.his = history
                    receiveMessage.currentTime = currentTime
                    listener.rspChatMessage(receiveMessage)
                }
                onError = {
                    launch {
                        listener.rspChatMessage(null)
                    }
                }
            }
        }
    }

    override fun getInsetScreenAdData(hasPay: Boolean) {
        CoroutineScope(Dispatchers.IO).launch {
            httpScope {
                // The ad config goes into a global rather than to the listener, and this call has
                // no error branch.
                onStart = {
                    val insetScreenAdBean =
                        AppService.api.insetScreenAdData().appData<InsetScreenAdBean>()
                    RobotApplication.insetScreenAd = (insetScreenAdBean?.ad_ini)
                    if (hasPay) {
                        // Paying users keep the ad config, but its enabled flag is turned off in
                        // place.
                        RobotApplication.insetScreenAd?.ad?.enabled = false
                    }
                }
            }
        }
    }

    override fun getUserInfo() {
        CoroutineScope(Dispatchers.IO).launch {
            httpScope {
                onStart = {
                    val userInfo =
                        AppService.api.userInfo().appData<UserInfoBean>()
                    listener.userInfoRsp(userInfo)
                }
                onError = {
                    launch {
                        listener.userInfoRsp(null)
                    }
                }
            }
        }
    }

    /**
     * Saves text and picture messages from a response and returns the distinct peer ids found. An
     * empty or null message list returns an empty list and leaves the stored cursor alone.
     */
    fun solveMessage(receiveMessage: ReceiveMessageBean): MutableList<Int> {
        val ids = mutableListOf<Int>()
        if (receiveMessage.data.messages.isNullOrEmpty()) {
            return ids
        }
        // Takes the newest `sent_at`, e.g. 100 and 250 give 250.
        val time = receiveMessage.data.messages?.maxOfOrNull {
            it.sent_at
        } ?: 0L
        // The peer is `to` when the current user sent the message, otherwise the sender.
        receiveMessage.data.messages?.forEach { message ->
            if (message.sender_id == getCacheData().userId) {
                ids.add(message.to)
            } else {
                ids.add(message.sender_id)
            }
            // Looks up an existing row so that its `translate` value is carried into the new row.
            val chatMessageForId = SqlHelp.getChatMessageForId(message.msg_id)

            // The order of the two id arguments and the 2/1 direction flag switch on whether the
            // current user is the sender. The read value is the current epoch seconds when
            // `startTime` is 0, otherwise the server `read_at`.
            val msg = GameMessage(
                message.msg_id,
                if (message.sender_id == getCacheData().userId) message.sender_id else message.to,
                if (message.sender_id == getCacheData().userId) message.to else message.sender_id,
                message.content.text,
                chatMessageForId?.translate,
                if (receiveMessage.startTime == 0L) System.currentTimeMillis() / 1000 else message.read_at,
                message.content.type,
                0L,//这里是接收，只需要判断，接收的是否已读就可以
                if (message.sender_id == getCacheData().userId) 2 else 1,
                message.content.url,
                message.sent_at,
                MessageStates.SUCCESS.code,
                message.content.media_id,
                0L,
                message.content.gift_id,
                0,
                "",
                getCacheData().avatar,
                message.scenario,
                true
            )
            // Only text and picture types are saved; other message types are dropped.
            if (msg.message_type == ChatMessageCode.TEXTMESSAGE.code) {
                SqlHelp.saveMessage(msg)
            } else if (msg.message_type == ChatMessageCode.PICTUREMESSAGE.code) {
                SqlHelp.saveMessage(msg)
            }
        }

        // Only a non-history fetch moves the stored cursor, to one past the newest time. Using the
        // example above, the cursor becomes 251.
        if (receiveMessage.his == 0) {
            getCacheData().setMessageTime(time + 1L)
        }
        // Removes duplicate ids through a HashSet, so the returned order is not the order the
        // messages came in.
        val uniqueIds = HashSet(ids)
        ids.clear()
        ids.addAll(uniqueIds)
        return ids
    }

    /**
     * For each user in the response, rebuilds that user's summary row from the stored messages. It
     * may also post a new-message notification.
     */
    fun solveChatUser(messageUsers: PickerMessageUser) {
        if (messageUsers.data?.users.isNullOrEmpty()) {
            return
        }
        // `runBlocking` blocks the calling thread until every user has been processed.
        runBlocking {
            val messageUsersData = messageUsers.data
            if(messageUsersData!=null) {
                val usersList=messageUsersData.users
                if(usersList!=null) {
                    for (it in usersList) {
                        var notifyUserId = 0
                        val otherMessageList = mutableListOf<GameMessage>()
                        val chatMessages =
                            SqlHelp.getChatMessages(getCacheData().userId, it.id)
                        if (chatMessages != null) {
                            otherMessageList.addAll(chatMessages)
                        }
                        // After the reverse, element 0 is the message the summary row is built
                        // from.
                        otherMessageList.reverse()
                        //找到一个最大的时间，通知时间
                        var readCount = 0
                        // `readCount` counts incoming messages (`isComing` 1) that have `read` 0.
                        // `notifyUserId` ends up as the `other_user_id` of the last message in the
                        // loop sent at or after `startTime`.
                        for (message in otherMessageList) {
                            if (message.read == 0L && message.isComing == 1) {
                                readCount++
                            }
                            // An equal time also counts, e.g. `startTime` 1000 and `sendTime` 1000
                            // give 0 ≥ 0. A null `sendTime` throws here.
                            if (message.sendTime!! - messageUsers.startTime >= 0L) {//最大值大于0，说明有新的消息了
                                notifyUserId = message.other_user_id
                            }
                        }
                        if (otherMessageList.isNotEmpty()) {
                            val message = otherMessageList[0]
                            val currentMessageUser =
                                SqlHelp.getOtherUserTableForId(it.id)
                            // The preview text is "Have a picture message" for pictures, the text
                            // itself for text messages, and empty for any other type. The cover is
                            // copied from the existing row, if there is one.
                            val userTable = OtherUserTable(
                                it.id,
                                it.profile?.head?.ifEmpty { "" },
                                it.profile?.nickname?.ifEmpty { "${it.id}" },
                                if (message.message_type == ChatMessageCode.PICTUREMESSAGE.code) "Have a picture message" else if (message.message_type == ChatMessageCode.TEXTMESSAGE.code) message.content else "",
                                0,
                                it.role,
                                readCount,
                                message.sendTime,
                                message.message_type,
                                1,
                                it.is_following,
                                currentMessageUser?.userCover,
                                1
                            )
                            SqlHelp.saveOtherUserTable(userTable)
                        }
                        //需要通知消息
                        if (messageUsers.startTime != 0L && notifyUserId > 0) {
                            // Reads the row that was just saved. A missing row, nickname or
                            // content ends in a NullPointerException.
                            val notifyUser =
                                SqlHelp.getOtherUserTableForId(notifyUserId)
                            LiveEventBus.get("showNewMessageNotify", ShowNotifyData::class.java)
                                .post(
                                    ShowNotifyData(
                                        notifyUser?.headImage,
                                        notifyUser?.nickName!!,
                                        notifyUser.content!!,
                                        notifyUser.userId,
                                        notifyUser.read,
                                        notifyUser.intro,
                                        notifyUser.userCover
                                    )
                                )
                        }
                    }
                }
            }
        }
    }
}
