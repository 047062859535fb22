/*
 * Runs the chat room screen of PickerGameRoomActivity: the slide-out menu, the message list,
 * loading and rebuilding messages from the local store, sending and resending, translation, and
 * the handling of send results. Each message is first written locally with saveGameMessage, and
 * the list is then either appended to with insertItem or rebuilt from getGameAllMessage for the
 * current roleId and scenarioNow. A rebuild sets a time label at five-minute gaps and notifies
 * gameAdapter. initChatList assigns gameAdapter and layoutManager, which the other list functions
 * rely on. lastSentMessage, replyMessage, canLoadMore, hasSingleMessage, translateClick and
 * oldTime are activity state shared across these functions.
 */
package com.telrerel.greenglass.activitys.game

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.angcyo.widget.span.span
import com.rendaria.normal.enuns.ChatMessageCode
import com.rendaria.normal.enuns.MessageStates
import com.rendaria.normal.oracalib.GameMessage
import com.rendaria.normal.oracalib.SqlHelp
import com.rendaria.normal.oracalib.deleteSingleMessage
import com.rendaria.normal.oracalib.getGameAllMessage
import com.rendaria.normal.oracalib.saveGameMessage
import com.rendaria.normal.oracalib.saveOtherUser
import com.rendaria.normal.oracalib.updateAIMessageStatus
import com.rendaria.normal.tools.cacheData
import com.rendaria.normal.tools.checkPushSwitchStatus
import com.rendaria.normal.tools.dip2px
import com.rendaria.normal.tools.setDefineClickListener
import com.rendaria.normal.tools.toast
import com.rendaria.normal.tools.visible
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrerel.greenglass.R
import com.telrerel.greenglass.adapters.PickerGameRoomAdapter
import com.telrerel.greenglass.core.AppHeartMessage
import com.telrerel.greenglass.core.RobotApplication
import com.telrerel.greenglass.databinding.EobcChatroomViewPageBinding
import com.telrerel.greenglass.enity.SendMessageBean
import com.telrerel.greenglass.pop.aiRoleRateDialog
import com.telrerel.greenglass.pop.centerTipsDialog
import com.telrerel.greenglass.pop.showRateAppDialog
import java.util.Locale
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Animates llMenuLayout between height 0 and menuHeight over 300 ms. It returns the binding, or
 * null when vdBinding is null, in which case nothing runs.
 */
fun PickerGameRoomActivity.toggleMenu(): EobcChatroomViewPageBinding? = vdBinding?.apply {
    // post runs the animation later on the UI thread, so the layoutParams read here belong to a
    // view already in the layout.
    llMenuLayout.post {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        val layoutParams = llMenuLayout.layoutParams
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            // menuExpanded still holds the old state during the animation and flips only in
            // onAnimationEnd, so false means growing to menuHeight and true means shrinking to 0.
            if (!menuExpanded) {
                // Growing case: with menuHeight 400 and an animated value of 0.5, the height
                // becomes 200.
                layoutParams.height = (menuHeight * value).toInt()
            } else {
                // Shrinking case: with menuHeight 400 and a value of 0.25, the height is 400 - 100
                // = 300, reaching 0 at the end.
                layoutParams.height = (menuHeight - menuHeight * value).toInt()
            }
            llMenuLayout.layoutParams = layoutParams
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                llMenuLayout.visibility = View.VISIBLE
                // The icon is chosen from the old state: a menu that is about to close shows the
                // show-menu icon, and one about to open shows the hide-menu icon.
                if (menuExpanded) ivMore.setImageResource(R.mipmap.eobc_show_menu)
                else ivMore.setImageResource(R.mipmap.eobc_hide_menu)
            }

            override fun onAnimationEnd(animation: Animator) {
                menuExpanded = !menuExpanded
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.duration = 300
        animator.start()
    }
}


/**
 * Builds the adapter over chatData, wires its translate, delete and resend callbacks, and attaches
 * the layout and scroll listeners. It must run before any function that uses gameAdapter or
 * layoutManager.
 */
fun PickerGameRoomActivity.initChatList() {
    vdBinding?.run {
        val adapter = PickerGameRoomAdapter(chatData)
        // The callback toggles the row: no translation yet starts a request; an existing
        // translation is cleared both in memory and in the database.
        adapter.setTranslateCallBack { pos, msgBean ->
            if (msgBean.translate.isNullOrEmpty()) {
                // translateClick true makes refreshListItem target the tapped position instead of
                // the last row.
                translateClick = true
                translateReq(msgBean, pos)
            } else {
                chatData[pos].translate = ""
                SqlHelp.updateMessageTranslate(msgBean.message_id, "")
                adapter.notifyItemChanged(pos)
            }
        }
        adapter.setDeleteSingleCall {
            //删除消息
            centerTipsDialog(
                getString(R.string.delete_message_tip),
                R.mipmap.eobc_delete_message_tip,
                R.string.delete_message,
            ) {
                // Once the server removes the message, the list is rebuilt from the local store by
                // reloadAfterDelete.
                mViewModel.removeMessageFromServer(it) {
                    reloadAfterDelete()
                }
            }
        }
        adapter.setReSendCallBack {//重发
            resendChatMessage(roleId, it)
        }
        gameAdapter = adapter
        layoutManager = LinearLayoutManager(this@initChatList)
        // A change duration of 0 removes the cross-fade when notifyItemChanged updates a row, such
        // as during translation.
        gameList.itemAnimator?.changeDuration = 0
        // setHasStableIds must be called before the adapter is attached to the RecyclerView,
        // because RecyclerView rejects the call once the adapter has observers.
        gameAdapter.setHasStableIds(true)
        gameList.layoutManager = layoutManager
        gameList.adapter = gameAdapter
        // After every layout pass, stackFromEnd is on only while the content is taller than the
        // list. Short lists therefore sit at the top and long ones anchor to the bottom. A list
        // holding a single message is never switched to stackFromEnd.
        gameList.viewTreeObserver.addOnGlobalLayoutListener {
            val isScroll = gameList.computeVerticalScrollRange() > gameList.computeVerticalScrollExtent()
            if (isScroll && !layoutManager.stackFromEnd) {
                if (!hasSingleMessage) {
                    layoutManager.stackFromEnd = true
                }
            } else if (!isScroll && layoutManager.stackFromEnd) {
                layoutManager.stackFromEnd = false
            }
        }
        gameList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // At the top edge, once scrolling stops, older history is requested once.
                // canLoadMore blocks repeats until refreshDataList sets it again.
                if (!recyclerView.canScrollVertically(-1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (canLoadMore) {
                        canLoadMore = false
                        LiveEventBus.get<Int>("getHistoryMessage").post(roleId)
                    }
                }
            }
        })
    }
}

/**
 * Rebuilds chatData from the local store for roleId and scenarioNow. When the store is empty, it
 * posts getAiRoleMessage so the role's messages get fetched. Any exception is printed and the list
 * is still notified.
 */
fun PickerGameRoomActivity.showScenarioMessages(): EobcChatroomViewPageBinding? =
    vdBinding?.apply {
        try {
            chatData.clear()
            gameAdapter.notifyDataSetChanged()
            val messages = getGameAllMessage(cacheData.userId, roleId, scenarioNow)
            if (messages.size == 0) {
                LiveEventBus.get<Int>("getAiRoleMessage").post(roleId)
            }
            if (!messages.isEmpty()) {
                oldTime = messages.firstOrNull()?.sendTime!!
                var roomChatShowTime: Long = 0
                for (i in messages.indices) {
                    // sendTime is in seconds, so 5 * 60 is a 300-second gap. For times 1000, 1200
                    // and 1350, the first gets a label (1000 - 0 >= 300), the second does not
                    // (200), and the third does (350). The gap is measured from the last labelled
                    // message, not the previous one.
                    val timeGap = messages[i].sendTime!! - roomChatShowTime >= 5 * 60
                    if (timeGap) {
                        messages[i].showTime = 1
                        messages[i].sendTime?.let {
                            roomChatShowTime = it
                        }
                    } else {
                        messages[i].showTime = 0
                    }
                    // oldTime ends as the smallest sendTime in the list and is stored as
                    // messageEndTime.
                    if (oldTime > messages[i].sendTime!!) {
                        oldTime = messages[i].sendTime!!
                    }
                }
                cacheData.messageEndTime = oldTime
            }
            chatData.addAll(messages)
            hasSingleMessage = messages.size == 1
        } catch (e: Exception) {
            e.printStackTrace()
        }
        gameAdapter.notifyDataSetChanged()
        // The list jumps to the last row only when there are at least two messages.
        if (chatData.size > 1) {
            gameList.scrollToPosition(gameAdapter.itemCount - 1)
        }
    }

/**
 * Resends a failed message under its existing message_id. It sets the state to SENDING and a fresh
 * time in seconds, saves it, moves the row to the end and sends it again.
 */
fun PickerGameRoomActivity.resendChatMessage(aiId: Int, chat: GameMessage) {
    // Setting lastSentMessage first makes sendError and sendSuccess treat this retry as the latest
    // send.
    lastSentMessage = chat
    chat.message_state = MessageStates.SENDING.code
    chat.sendTime = System.currentTimeMillis() / 1000
    saveGameMessage(chat)
    // Stores the role's head, nickname and role alongside the message. Empty strings and role 2
    // are used when aiInfo or its profile is null.
    saveOtherUser(null, chat, mViewModel.aiInfo?.profile?.head ?: "", aiId, mViewModel.aiInfo?.profile?.nickname ?: "", mViewModel.aiInfo?.role ?: 2)

    // The failed row leaves its place and comes again at the end, as a new message does.
    if (chatData.remove(chat)) gameAdapter.notifyDataSetChanged()
    insertItem(chat)
    mViewModel.sendMessageToService(aiId, ChatMessageCode.PERSONAL.code, chat.message_type, chat.content, chat.file_path, chat.message_id, chat.giftId, chat.message_id)

}

/**
 * Shows the waiting row at once, then asks the view model for the AI's message after 2000 ms.
 */
fun PickerGameRoomActivity.aiSendMessage(aiId: Int) {
    aiMessage = true
    waitAiReplyMessage(aiId)
    lifecycleScope.launch {
        delay(2000)
        mViewModel.aiSendMessage()
    }
}


/**
 * Collects the ids of every message with read == 0 for aiId across all scenarios, since no
 * scenario is passed. It then reports them in one call, and skips the call when there are none.
 */
fun PickerGameRoomActivity.messageRead(aiId: Int) {
    unreadMessageIds.clear()
    val messages = getGameAllMessage(cacheData.userId, aiId)
    for (i in messages.indices) {
        if (messages[i].read == 0L) {
            unreadMessageIds.add(messages[i].message_id)
        }
    }
    if (unreadMessageIds.isNotEmpty()) {
        mViewModel.setMessageRead(unreadMessageIds)
    }
}

/**
 * Saves a placeholder row in SENDING state, with an id built from a fixed prefix and the current
 * milliseconds, and refreshes the list so the row shows up. replyMessage holds the placeholder
 * until something clears it.
 */
fun PickerGameRoomActivity.waitAiReplyMessage(aiId: Int) {
    replyMessage = GameMessage(
        "3238671${System.currentTimeMillis()}",
        cacheData.userId,
        aiId,
        "",
        "",
        System.currentTimeMillis() / 1000,
        ChatMessageCode.TEXTMESSAGE.code,
        0,
        1,
        "",
        System.currentTimeMillis() / 1000,
        MessageStates.SENDING.code,
        "",
        0, 0, 0, "", cacheData.avatar, scenarioNow, false)
    lifecycleScope.launch {
        saveGameMessage(replyMessage!!)
        refreshDataList()
        // After 20 000 ms, a placeholder still held in replyMessage is deleted, the list is
        // rebuilt and input is enabled again. If replyMessage was cleared in the meantime, this
        // step does nothing.
        delay(20 * 1000)
        replyMessage?.let {
            deleteSingleMessage(it)
            replyMessage = null
            refreshDataList()
            setInputEnabled(true)
        }
    }
}

/**
 * Disables or enables the input box. While it is disabled, the hint switches to the typing text.
 * Errors are printed rather than thrown.
 */
fun PickerGameRoomActivity.setInputEnabled(enable: Boolean) {
    try {
        vdBinding?.editContent?.let {
            it.isEnabled = enable
            it.hint = if (enable) {
                getString(R.string.type_your_message)
            } else {
                getString(R.string.chat_mate_typing)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * Rebuilds chatData from the local store on the UI thread, so callers may run on any thread.
 * newMessage starts either auto-translation or a delayed scroll for the last message. Input stays
 * enabled only while the last message has is_ended set.
 */
fun PickerGameRoomActivity.refreshDataList(newMessage: Boolean = false, translate: Boolean = false) {
    runOnUiThread {
        chatData.clear()
        gameAdapter.notifyDataSetChanged()
        val messages = getGameAllMessage(cacheData.userId, roleId, scenarioNow)
        if (messages.isNotEmpty()) {
            oldTime = messages.firstOrNull()?.sendTime!!
            var roomChatShowTime: Long = 0
            for (i in messages.indices) {
                val timeGap = messages[i].sendTime!! - roomChatShowTime >= 5 * 60
                if (timeGap) {
                    messages[i].showTime = 1
                    messages[i].sendTime?.let {
                        roomChatShowTime = it
                    }
                } else {
                    messages[i].showTime = 0
                }
                if (oldTime > messages[i].sendTime!!) {
                    oldTime = messages[i].sendTime!!
                }

            }
            chatData.addAll(messages)
            cacheData.messageEndTime = oldTime
            if (newMessage) {
                try {
                    // With translate set, the last ended message is translated. translateClick
                    // false makes refreshListItem target the last row.
                    if (translate && messages[messages.size - 1].is_ended) {
                        translateClick = false
                        translateReq(messages[messages.size - 1], messages.size - 1)
                    } else if (!translate && messages[messages.size - 1].is_ended) {
                        lifecycleScope.launch {
                            // Waits 1200 ms before pinning the last message to the top of the
                            // viewport.
                            delay(1200L)
                            val aiLayoutManager = vdBinding?.gameList?.layoutManager
                            (aiLayoutManager!! as LinearLayoutManager).scrollToPositionWithOffset(messages.size - 1, 0)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            try {
                if (messages[messages.size - 1].is_ended) {
                    setInputEnabled(true)
                } else {
                    setInputEnabled(false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        gameAdapter.notifyDataSetChanged()
        // canLoadMore ends true in both branches below. If it was already false, or the list holds
        // one message, it is only set back to true. Otherwise, after 1000 ms, the list
        // smooth-scrolls to the end if it can still scroll down.
        if (messages.size == 1) {
            hasSingleMessage = true
            canLoadMore = false
        } else {
            hasSingleMessage = false
        }
        if (!canLoadMore) {
            canLoadMore = true
        } else {
            if (chatData.size >= 1) {
                lifecycleScope.launch {
                    try {
                        delay(1000)
                        if (vdBinding?.gameList?.canScrollVertically(1) == true) {
                            layoutManager.smoothScrollToPosition(vdBinding?.gameList, null, gameAdapter.itemCount - 1)
                            System.out.println("====messagelist======555555555=====")
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}

/**
 * Marks the row as translating, then asks for a translation into the device's language code, for
 * example "en".
 */
fun PickerGameRoomActivity.translateReq(bean: GameMessage, position: Int) {
    refreshListItem(position)
    mViewModel.translateMessageOfOne(bean.content, Locale.getDefault().language, bean, position)
}

/**
 * 刷新当前列表项
 */
fun PickerGameRoomActivity.refreshListItem(position: Int = 0) {
    try {
        if (!translateClick) {
            chatData[chatData.size - 1].translateType = 1
            gameAdapter.notifyItemChanged(chatData.size - 1)
            vdBinding?.gameList?.scrollToPosition(chatData.size - 1)
        } else {
            chatData[position].translateType = 1
            gameAdapter.notifyItemChanged(position)
            vdBinding?.gameList?.scrollToPosition(position)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Copies the arriving translation to every row with the same message_id, persists it, clears
 * translateType, and then notifies the row chosen by translateClick.
 */
fun PickerGameRoomActivity.refreshListItem(position: Int = 0, messageBean: GameMessage) {
    for (i in 0 until chatData.size) {
        if (chatData[i].message_id == messageBean.message_id) {
            chatData[i].translate = messageBean.translate
            chatData[i].translateType = 0
            SqlHelp.updateMessageTranslate(messageBean.message_id, messageBean.translate.toString())
        }
    }
    try {
        if (!translateClick) {
            gameAdapter.notifyItemChanged(chatData.size - 1)
            vdBinding?.gameList?.scrollToPosition(chatData.size - 1)
        } else {
            gameAdapter.notifyItemChanged(position)
            vdBinding?.gameList?.scrollToPosition(position)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 如果没开启通知去提醒用户开启
 */
fun PickerGameRoomActivity.checkNotificationSwitch() {
    if (checkPushSwitchStatus(this)) {
        vdBinding?.noticeCard?.visible(false)
    } else {
        vdBinding?.noticeCard?.visible(true)
        vdBinding?.noticeCard?.setOnClickListener {
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", packageName, null)
            startActivity(intent)
        }
    }
}

/**
 * 发送信息
 * @param type 1: 输入为空时提示
 */
fun PickerGameRoomActivity.sendMessage(type: Int) {
    vdBinding?.run {
        val text = editContent.text.toString().trim()
        if (text.isNotEmpty()) {
            editContent.setText("")
            aiMessage = false
            sendMessage(text)
            hideKeyboard()

            msgTimes++
            if (msgTimes == 5) {
                checkNotificationSwitch()
                showRateAppDialog()
            }
            if (msgTimes == 15) {   //聊天第15次
                showRateAiPop()
            }
            // This parses as (id ?: 0) > 0, so null tokens skip the VIP check.
            if (RobotApplication.tokens?.id ?: 0 > 0) {
                // The VIP page opens only when a priced token offer exists, exactly 10
                // messages were sent today, and the user is not a VIP.
                if ((RobotApplication.tokens?.right?.desc?.price?.toDouble() ?: 0.0) > 0 && cacheData.chatMessageNumToday == 10 && !AppHeartMessage.vip) {
                    showVipPage()
                }
            }
        } else {
            if (type == 1) {
                toast("Input cannot be empty")
            }
        }
    }
}

/**
 * Returns early when the role is already rated. Otherwise it shows a banner that, when tapped,
 * hides itself and opens the rating dialog.
 */
fun PickerGameRoomActivity.showRateAiPop() {
    vdBinding?.run {
        if (mViewModel.aiInfo?.is_commented!!) return@run
        relativePop.visible(true)
        relativePop.setDefineClickListener {
            relativePop.visible(false)
            aiRoleRateDialog(head) {
                mViewModel.commentAIRole(it)
            }
        }
        tvRatePop.text = span {
            append(getString(R.string.rate_pop_store))
            appendSpace(10)
            text("Rate Now >") {
                setTextBold(true)
                // The size is converted from 14 dp to pixels.
                setTextSize(dip2px(14f))
            }
        }
    }
}


/**
 * Builds a text message in SENDING state with a local id made of roleId followed by the current
 * milliseconds, and a time in seconds. It saves the message before showing it, so a later rebuild
 * still contains it, then sends it with the local id as the final argument.
 */
fun PickerGameRoomActivity.sendMessage(content: String) {
    lastSentMessage = GameMessage("" + roleId + System.currentTimeMillis(), cacheData.userId, roleId, content, "", System.currentTimeMillis() / 1000, ChatMessageCode.TEXTMESSAGE.code, 0, 2, "", System.currentTimeMillis() / 1000, MessageStates.SENDING.code, "", 0, 0, 0, "", cacheData.avatar, scenarioNow, true)
    saveGameMessage(lastSentMessage!!)
    saveOtherUser(null, lastSentMessage!!, mViewModel.aiInfo?.profile?.head ?: "", roleId, mViewModel.aiInfo?.profile?.nickname ?: "", mViewModel.aiInfo?.role ?: 2)

    insertItem(lastSentMessage!!)//加入下一条消息

    mViewModel.sendMessageToService(roleId, ChatMessageCode.PERSONAL.code, ChatMessageCode.TEXTMESSAGE.code, content, "", "", 0, lastSentMessage!!.message_id)
}


/**
 * Appends one message and notifies only the new position instead of rebuilding, then scrolls to
 * the last row.
 */
fun PickerGameRoomActivity.insertItem(message: GameMessage) {
    chatData.add(message) // 添加数据到列表末尾
    gameAdapter.notifyItemInserted(chatData.size - 1) // 通知适配器插入新项
    if (chatData.size >= 1) {
        lifecycleScope.launch {
            try {
                vdBinding?.gameList?.scrollToPosition(gameAdapter.itemCount - 1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}


/**
 * 发送失败
 */
fun PickerGameRoomActivity.sendError() {
    if (lastSentMessage != null) {
        // Only the latest sent message, lastSentMessage, is marked failed; earlier pending sends
        // are not.
        updateAIMessageStatus(lastSentMessage?.message_id!!, MessageStates.FAILE.code)
        refreshDataList()
    }
}

/**
 * 发送成功，先更新 messageId
 */
fun PickerGameRoomActivity.sendSuccess(it: SendMessageBean) {
    // The answer names the id the message was sent with, so a later send in the meantime keeps
    // its own row. The row is keyed by message_id, so the old row is deleted before the id
    // changes and the message is saved again; otherwise the temporary row would stay as a
    // duplicate.
    val message = (if (lastSentMessage?.message_id == it.oldMessageId) lastSentMessage else SqlHelp.getChatMessageForId(it.oldMessageId ?: "")) ?: return
    deleteSingleMessage(message)
    // The server's msg_id replaces the local id, so later id-based updates such as read and
    // translate use the server id.
    message.message_id = it.getData()!!.msg_id
    message.message_state = MessageStates.SUCCESS.code
    saveGameMessage(message)
    refreshDataList()
}

/**
 * Rebuilds chatData from the local store after a message is deleted on the server.
 */
fun PickerGameRoomActivity.reloadAfterDelete() {
    chatData.clear()
    gameAdapter.notifyDataSetChanged()
    val messages = getGameAllMessage(cacheData.userId, roleId, scenarioNow)
    // Same time-label pass as showScenarioMessages, but oldTime and messageEndTime are left
    // unchanged.
    if (messages.size == 0) {
        // If the deletion left no messages, the role's messages are requested again, as on first
        // load.
        LiveEventBus.get<Int>("getAiRoleMessage").post(roleId)
    }
    if (messages.isNotEmpty()) {
        var roomChatShowTime: Long = 0
        for (i in messages.indices) {
            val timeGap = messages[i].sendTime!! - roomChatShowTime >= 5 * 60
            if (timeGap) {
                messages[i].showTime = 1
                messages[i].sendTime?.let {
                    roomChatShowTime = it
                }
            } else {
                messages[i].showTime = 0
            }
        }
    }
    chatData.addAll(messages)
    gameAdapter.notifyDataSetChanged()
}
