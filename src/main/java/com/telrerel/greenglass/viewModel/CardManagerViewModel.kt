/*
 * Saves a user's chat cover on the server while driving a loading indicator. updateChatBg calls
 * showLoad(1), posts user_id and chat_cover as JSON, emits 1 once the call returns, and calls
 * showLoad(2) in the complete handler.
 */
package com.telrerel.greenglass.viewModel

import com.rendaria.normal.netClient.httpScope
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.parents.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class CardManagerViewModel : BaseViewModel() {
    val updateChatCoverFlow = MutableSharedFlow<Int>()

    fun updateChatBg(id: Int, cover: String) {
        showLoad(1)
        val jsonObject = JSONObject()
        jsonObject.put("user_id", id)
        jsonObject.put("chat_cover", cover)
        val requestBody = jsonObject.toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        httpScope(this){
            onStart {
                // The returned data is discarded, and the emit below runs only if this call
                // returns without throwing.
                AppService.api.touchUser(requestBody).appData()
                updateChatCoverFlow.emit(1)
            }
            onComplete {
                showLoad(2)
            }

        }
    }




}
