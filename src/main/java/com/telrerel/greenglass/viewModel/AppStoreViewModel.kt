/*
 * Backs the store screen: creating it shows a loading state, fetches the token list into
 * storeDataFlow and hides loading when that request completes. getApply and getReward post JSON
 * bodies to the same rights-apply endpoint. Only getReward reads the reply, emitting a token count
 * and then posting "1" on the noticeVideoAdHide bus channel.
 */
package com.telrerel.greenglass.viewModel

import com.blankj.utilcode.util.LogUtils
import com.rendaria.normal.netClient.httpScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.enity.TokenList
import com.telrerel.greenglass.parents.BaseViewModel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class AppStoreViewModel : BaseViewModel() {
    /**
     * Holds null before the first fetch and also whenever appData() yields null.
     */
    val storeDataFlow = MutableStateFlow<TokenList?>(null)

    /**
     * Has no replay, so a reward emitted while nothing collects is lost.
     */
    val watchVideoRewardFlow = MutableSharedFlow<Int>()

    init {
        // Paired with showLoad(2) in getStoreData's completion callback.
        showLoad(1)
        getStoreData()
    }

    private fun getStoreData(){
        httpScope {
            setOnStart {
                storeDataFlow.emit(AppService.api.tokenList().appData())
            }
            setOnError {
                LogUtils.e(it.message)
            }
            setOnComplete {
                showLoad(2)
            }
        }
    }

    fun getApply(id:Int?,code:String?){
        val json = JSONObject()
        // When id or code is null, JSONObject.put removes that key, so the body leaves it out.
        json.put("id",id)
        json.put("code",code)
        val body = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
        httpScope {
            setOnStart {
                // The reply is discarded, so callers get no result beyond an error log.
                AppService.api.postRightsApply(body)
            }
            setOnError {
                LogUtils.e(it.message)
            }
        }

    }

    fun getReward(token: Int){
        val json = JSONObject()
        json.put("code","watch_video_draw_token")
        json.put("token",token)
        val body = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
        httpScope {
            setOnStart {
                val data = AppService.api.postRightsApply(body).appData()
                // Falls back to 10 when the response carries no data
                watchVideoRewardFlow.emit(data?.token ?:10)
            }
            setOnComplete {
                // Posted from the complete callback, after the reward emission step.
                LiveEventBus.get<String>("noticeVideoAdHide").post("1")
            }
        }
    }

}
