/*
 * Loads pages of media cards and unlocks cards through the app API, and publishes the results on
 * shared flows that observers collect. reqCardData fetches a page, then emits either the whole
 * page or only its unlock-all token price, depending on type. unlockCard posts a JSON body and
 * emits an UnlockRsp only when the server reports success. Both run inside httpScope blocks with
 * start, error and complete handlers.
 */
package com.telrerel.greenglass.viewModel

import com.blankj.utilcode.util.LogUtils
import com.rendaria.normal.enuns.HttpCode
import com.rendaria.normal.netClient.httpScope
import com.rendaria.normal.tools.toast
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.enity.UnlockRsp
import com.telrerel.greenglass.enity.AiCardListBean
import com.telrerel.greenglass.parents.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class CardListViewModel : BaseViewModel() {

    val cardDataFlow = MutableSharedFlow<AiCardListBean?>()
    val unlockAllPriceFlow = MutableSharedFlow<Int>()
    val unlockCardFlow = MutableSharedFlow<UnlockRsp>()


    fun reqCardData(user_id: Int, page: Int, type: Int) {
        httpScope(this) {
            onStart {
                val api = AppService.api
                // Passes 15 as the second argument when type is 0 and 5 for any other type.
                val result = api.getMediaList(user_id, (if (type == 0) 15 else 5), page)
                val data = result.appData()
                if (type == 0) {
                    cardDataFlow.emit(data)
                } else {
                    // A null page or a missing unlock_all field emits nothing on
                    // unlockAllPriceFlow.
                    if (data?.unlock_all != null) {
                        unlockAllPriceFlow.emit(data.unlock_all.token)
                    }
                }
            }
            onError {
                LogUtils.d(it.message)
            }
            onComplete {
                // This runs in the complete handler for every type, including non-zero ones, so
                // collectors of cardDataFlow must handle null.
                cardDataFlow.emitNull()
            }
        }
    }

    fun unlockCard(id: Int, unlockType: String) {
        val jsonObject = JSONObject()
        // The key is the unlockType string itself, so unlockType "pid" with id 7 sends {"pid":7}.
        jsonObject.put(unlockType, id)
        val requestBody = jsonObject.toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        httpScope(this) {
            onStart {
                val result = AppService.api.unlockCard(requestBody)
                if (result.errorCode == HttpCode.SUCCESS.code) {
                    // "pid" maps to 1 and any other unlockType maps to 2.
                    val rsp = UnlockRsp(0, if (unlockType == "pid") 1 else 2)
                    unlockCardFlow.emit(rsp)
                } else {
                    // On a non-success code, the server message is shown and no flow emits.
                    toast(result.message.toString())
                }
            }
            onError {
                LogUtils.e(it.message)
                toast(it.message.toString())
            }
        }
    }

}
