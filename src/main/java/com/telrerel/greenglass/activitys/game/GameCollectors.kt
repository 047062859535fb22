package com.telrerel.greenglass.activitys.game

import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.jeremyliao.liveeventbus.LiveEventBus
import com.rendaria.normal.enuns.HttpCode
import com.rendaria.normal.oracalib.SqlHelp
import com.rendaria.normal.oracalib.deleteSingleMessage
import com.rendaria.normal.tools.cacheData
import com.rendaria.normal.tools.toast
import com.rendaria.normal.tools.visible
import com.telrerel.greenglass.databinding.EobcChatroomViewPageBinding
import com.telrerel.greenglass.enity.AnchorDetail
import com.telrerel.greenglass.enity.GameSceneBean
import com.telrerel.greenglass.enity.GifChatCover
import com.telrerel.greenglass.enity.MessageTranslateBean
import com.telrerel.greenglass.enity.SendMessageBean
import kotlinx.coroutines.CoroutineScope

/**
 * Clears this scenario's chat on the server (which then drops the local rows and has the
 * character start again) and empties the list at once.
 */
fun PickerGameRoomActivity.deleteAllMessages() {
    // The chat is emptied here without waiting for the server, so the screen clears at once.
    mViewModel.removeAllMessage(scenarioNow)
    chatData.clear()
    // Every row goes at the same moment, so the whole list is redrawn rather than a range.
    gameAdapter.notifyDataSetChanged()
}

/**
 * The scenario list decides which scenario's history is shown; without it the current one stays.
 */
fun PickerGameRoomActivity.sceneDataCollector(bean: GameSceneBean?) {
    bean?.let {
        scenario = it
        // The server's current index replaces whatever scenario was shown. A null bean leaves both
        // fields unchanged.
        scenarioNow = it.current_index
    }
    showScenarioMessages()
}

/**
 * Keeps the character's details for the room, shows its head and backdrop (the chat cover, else
 * the cover the opening screen passed on) and stores its intro for the conversation list.
 */
fun PickerGameRoomActivity.detailDataCollector(scope: CoroutineScope, detail: AnchorDetail?) {
    // This is set before the null check, so a null detail also clears the old details. With no
    // details, the price check when a send fails compares against 0.
    mViewModel.aiInfo = detail
    detail ?: return
    vdBinding?.head = detail.profile.head
    if (detail.chat_cover_obj != null) {
        loadBigCover(detail.chat_cover_obj)
    } else {
        // A cover passed in by the opening screen wins over the profile cover.
        loadThumb(intent.getStringExtra("cover") ?: detail.profile.cover)
    }
    SqlHelp.setUserIntro(roleId, detail.profile.mood)
    LiveEventBus.get<String>("noticeIntroUpdate").post("1")
}

fun PickerGameRoomActivity.translateSingleCollector(bean: MessageTranslateBean) {
    // Only this row is redrawn. The translation is written onto the message object the list
    // already holds.
    bean.messageBean.translate = bean.data.r
    refreshListItem(bean.position, bean.messageBean)
}

/**
 * The server has the messages as read: they are marked read here too and the character's unread
 * count is cleared, then the conversation lists and badges refresh.
 */
fun PickerGameRoomActivity.readMessageCollector(result: Int) {
    // Milliseconds are turned into whole seconds, for example 5_250 ms becomes 5.
    val now = System.currentTimeMillis() / 1000
    unreadMessageIds.forEach { SqlHelp.setChatMessageRead(it, now) }
    // The ids are cleared so the next read does not mark the same messages again.
    unreadMessageIds.clear()
    SqlHelp.setUserRead(roleId, 0)
    LiveEventBus.get<String>("refreshConversationList").post("1")
}

/**
 * A sent message that the server took gets its id and the character's reply is awaited; a failed
 * one is marked failed, and when the coins are fewer than the character's message price the store
 * is opened.
 */
fun PickerGameRoomActivity.sendMessageServiceCollector(scope: CoroutineScope, bean: SendMessageBean?) {
    if (bean != null && bean.errorCode == HttpCode.SUCCESS.code && bean.getData() != null) {
        sendSuccess(bean)
        waitAiReplyMessage(roleId)
        return
    }
    sendError()
    bean?.message?.let { toast(it) }
    // An unparsable balance counts as 0.0 and a missing price as 0. With no known price the store
    // is not opened unless the balance is below zero.
    if ((cacheData.balance.toDoubleOrNull() ?: 0.0) < (mViewModel.aiInfo?.chat?.price ?: 0)) {
        LiveEventBus.get<String>("diamondNotEnough").post("1")
    }
}

/**
 * A new message arrived: the typing placeholder goes and the list is rebuilt, translating the
 * reply when auto translation is on.
 */
fun PickerGameRoomActivity.refreshRobotMessageCollector(event: String, scope: CoroutineScope) {
    replyMessage?.let {
        deleteSingleMessage(it)
        // The placeholder reference is cleared so a later event does not delete it a second time.
        replyMessage = null
    }
    refreshDataList(true, autoTranslationSwitch)
}

/**
 * Once the large backdrop is shown the thumbnail under it is hidden and the cover is kept for the
 * conversation list; if it fails the thumbnail stays.
 */
fun bigCoverListener(
    binding: EobcChatroomViewPageBinding,
    activity: PickerGameRoomActivity,
    bean: GifChatCover
): ImageRequest.Listener = object : ImageRequest.Listener {
    override fun onSuccess(request: ImageRequest, result: SuccessResult) {
        // The thumbnail view is nullable in the binding, so it may be absent.
        binding.coverAiThumb?.visible(false)
        // The l cover is stored when present, otherwise the thumbnail.
        SqlHelp.setUserCover(activity.roleId, bean.l ?: bean.thumb)
    }

    override fun onError(request: ImageRequest, result: ErrorResult) {
        activity.loadThumb(bean.thumb)
    }
}
