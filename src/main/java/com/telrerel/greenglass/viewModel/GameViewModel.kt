/*
 * Drives a chat screen with one role, identified by roleID. On creation it loads the role's detail
 * and scene in parallel and publishes them through shared flows. Its other methods build JSON
 * request bodies, run them in httpScope against AppService.api, and report results through flows,
 * callbacks, cacheData or the event bus. The flows use the MutableSharedFlow defaults, which keep
 * no replay, so a collector must already be subscribed or it misses the value. Resetting the
 * conversation runs in order: removeAllMessage clears messages on the server, then calls
 * changeScene.
 */
package com.telrerel.greenglass.viewModel

import android.view.View
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.rendaria.normal.enuns.HttpCode
import com.rendaria.normal.netClient.httpScope
import com.rendaria.normal.oracalib.GameMessage
import com.rendaria.normal.oracalib.deleteMessageOfOtherId
import com.rendaria.normal.oracalib.deleteSingleMessage
import com.rendaria.normal.tools.cacheData
import com.rendaria.normal.tools.toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrerel.greenglass.activitys.PickerStoreActivity
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.enity.AnchorDetail
import com.telrerel.greenglass.enity.GameSceneBean
import com.telrerel.greenglass.enity.MessageTranslateBean
import com.telrerel.greenglass.enity.SendMessageBean
import com.telrerel.greenglass.parents.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class GameViewModel(private val roleID: Int) : BaseViewModel() {

    var aiInfo: AnchorDetail? = null

    /**
     * Receives null when the detail request throws, so collectors must handle a missing detail.
     */
    val detailDataFlow: MutableSharedFlow<AnchorDetail?> = MutableSharedFlow()

    val sceneDataFlow: MutableSharedFlow<GameSceneBean?> = MutableSharedFlow()

    val translateSingleFlow: MutableSharedFlow<MessageTranslateBean> = MutableSharedFlow()

    val sendMessageServiceFlow: MutableSharedFlow<SendMessageBean?> = MutableSharedFlow()

    val readMessageFlow: MutableSharedFlow<Int> = MutableSharedFlow()

    init {
        // Both requests start before either is awaited, so they run at the same time. Detail is
        // always emitted before scene, whichever request finishes first.
        viewModelScope.launch {
            val sceneAsync = loadSceneAsync()
            val detailAsync = loadDetailAsync()
            detailDataFlow.emit(detailAsync.await())
            sceneDataFlow.emit(sceneAsync.await())
        }
    }

    fun storeClick(view: View) {
        sendToActivity(PickerStoreActivity())
    }

    /**
     * The exception is caught inside async, so await() yields null instead of rethrowing into the
     * init coroutine.
     */
    suspend fun loadSceneAsync(): Deferred<GameSceneBean?> = viewModelScope.async {
        try {
            AppService.api.chatScene(roleID).appData<GameSceneBean>()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun loadDetailAsync(): Deferred<AnchorDetail?> = viewModelScope.async {
        try {
            AppService.api.userDetail(roleID).appData<AnchorDetail>()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The rating is always sent as 4; only the text comes from the caller.
     */
    fun commentAIRole(content: String) {
        val json = JSONObject()
        json.put("rating", 4)
        json.put("aid", roleID)
        json.put("content", content)

        val requestBody = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
        httpScope {
            // The request runs between showLoad(1) and the onComplete block that calls showLoad(2)
            // and thanks the user.
            onStart = {
                showLoad(1)
                AppService.api.commentAI(requestBody)
            }
            onComplete = {
                showLoad(2)
                toast("Thank you for your review")
            }
        }
    }

    fun aiSendMessage() {
        val json = JSONObject()
        json.put("user_id", roleID)
        val requestBody = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
        httpScope {
            onStart = {
                AppService.api.touchUser(requestBody).appData<SendMessageBean>()
            }
        }
    }

    fun translateMessageOfOne(
        content: String?,
        target: String,
        bean: GameMessage,
        position: Int
    ) {
        // org.json drops a key whose value is null, so a null content sends no "q" field at all.
        val json = JSONObject()
        json.put("q", content)
        json.put("target", target)
        val requestBody = json.toString().toRequestBody("application/json".toMediaTypeOrNull())

        httpScope {
            // Position and the original message are attached to the response so the collector can
            // match the translation to its list row.
            onStart = {
                val translateBean = AppService.api.postTranslate(requestBody)
                translateBean.position = position
                translateBean.messageBean = bean
                translateSingleFlow.emit(translateBean)
            }
            onError = { LogUtils.e(it.message) }
        }
    }

    fun sendMessageToService(
        aiId: Int,
        toType: Int,
        messageType: Int,
        content: String?,
        url: String?,
        mediaId: String?,
        giftId: Int,
        oldMessageId: String?
    ) {
        // Null text, url or mediaId are left out of the nested content object. Only the fields
        // that apply to messageType are sent.
        val json = JSONObject()
        json.put("to", aiId)
        json.put("to_type", toType)
        val jsonMessage = JSONObject()
        jsonMessage.put("type", messageType)
        jsonMessage.put("text", content)
        jsonMessage.put("url", url)
        jsonMessage.put("media_id", mediaId)
        jsonMessage.put("gift_id", giftId)
        json.put("content", jsonMessage)

        val requestBody = json.toString().toRequestBody("application/json".toMediaTypeOrNull())

        httpScope {
            // After a reply, the daily message count is increased by one and its timestamp is set
            // to now. oldMessageId is copied onto the reply so the collector can find the local
            // message it replaces.
            onStart = {
                val sendBean = AppService.api.sendMessage(requestBody)
                sendBean.oldMessageId = oldMessageId
                cacheData.chatMessageNumToday += 1
                cacheData.chatMessageTimeToday = System.currentTimeMillis()
                sendMessageServiceFlow.emit(sendBean)
            }
            // Emits null so the collector can treat the send as failed instead of waiting for a
            // result.
            onError = {
                LogUtils.e(it.message)
                emitNull(sendMessageServiceFlow)
            }
        }
    }

    fun removeMessageFromServer(message: GameMessage, onRemoved: () -> Unit) {
        val json = JSONObject()
        val jsonArray = JSONArray()
        jsonArray.put(message.message_id)
        json.put("msg_ids", jsonArray)
        val requestBody = json.toString().toRequestBody("application/json".toMediaTypeOrNull())

        httpScope {
            // The local copy is deleted and onRemoved is called only when errorCode equals
            // HttpCode.SUCCESS. On any other code, nothing changes locally.
            onStart = {
                val allMessage = AppService.api.removeMessages(requestBody)
                if (allMessage.errorCode == HttpCode.SUCCESS.code) {
                    message.deleteSingleMessage()
                    onRemoved()
                }
            }
            onError = { LogUtils.e(it.message) }
        }
    }

    fun removeAllMessage(scenario: Int) {
        val json = JSONObject()
        json.put("op", "remove")
        json.put("other_id", roleID)
        json.put("scenario", scenario)
        val requestBody = json.toString().toRequestBody("application/json".toMediaTypeOrNull())

        httpScope {
            // changeScene runs whenever the remove call returns without throwing. The response
            // code is not checked here.
            onStart = {
                AppService.api.removeMessages(requestBody)
                changeScene(scenario)
            }
            onError = { LogUtils.e(it.message) }
        }
    }

    // Switches the scene on the server and, on success, clears the local messages with this role.
    private fun changeScene(index: Int) {
        val json = JSONObject()
        json.put("aid", roleID)
        json.put("index", index)
        // Runs in a standalone IO scope rather than viewModelScope, so clearing the ViewModel does
        // not cancel the scene change.
        CoroutineScope(Dispatchers.IO).launch {
            val requestBody = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
            httpScope {
                onStart = {
                    val changeScene = AppService.api.changeScene(requestBody)
                    if (changeScene.errorCode == HttpCode.SUCCESS.code) {
                        // Deletes the stored messages with this role, then posts "1" under the key
                        // "noticeAiSendMessage" for any listeners.
                        roleID.deleteMessageOfOtherId()
                        LiveEventBus.get<String>("noticeAiSendMessage").post("1")
                    }
                }
            }
        }
    }

    /**
     * The message ids are sent together with other_id set to roleID. An empty list sends an empty
     * msg_ids array.
     */
    fun setMessageRead(messageIds: List<String>) {
        val json = JSONObject()
        val jsonArray = JSONArray()
        messageIds.forEach {
            jsonArray.put(it)
        }
        json.put("other_id", roleID)
        json.put("msg_ids", jsonArray)
        val requestBody = json.toString().toRequestBody("application/json".toMediaTypeOrNull())

        httpScope {
            // Emits 1 whenever the read request returns without throwing, whatever the response
            // contains.
            onStart = {
                AppService.api.readMessages(requestBody)
                readMessageFlow.emit(1)
            }
            onError = { LogUtils.e(it.message) }
        }
    }
}
