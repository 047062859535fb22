/*
 * Fetches an anchor's detail and follows or unfollows a user through AppService.api, publishing
 * each outcome on its own shared flow for the screen to collect. Each method runs its call inside
 * httpScope and emits only after the api call returns. On error the detail request emits null,
 * while the follow actions show a toast and emit nothing.
 */
package com.telrerel.greenglass.viewModel

import com.rendaria.normal.netClient.httpScope
import com.rendaria.normal.tools.toast
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.enity.AnchorDetail
import com.telrerel.greenglass.parents.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class DetailViewModel : BaseViewModel() {

    /**
     * With no replay, values emitted while no collector is active are dropped, so collection must
     * start before reqDetailData is called.
     */
    val detailDataFlow = MutableSharedFlow<AnchorDetail?>()

    fun reqDetailData(id: Int) {
        httpScope {
            setOnStart {
                val data = AppService.api.userDetail(id).appData<AnchorDetail?>()
                detailDataFlow.emit(data)
            }
            setOnError {
                // Emit null so observers know the request failed
                detailDataFlow.emitNull()
            }
        }
    }

    /**
     * Receives 1 only after userFollow returns. A failure sends nothing here.
     */
    val followingFlow = MutableSharedFlow<Int?>()

    fun following(id: Int) {
        val jsonObject = JSONObject().apply {
            put("user_id", id)
        }.toString()
        // The request body is the JSON object {"user_id": id}.
        val body = jsonObject.toRequestBody("application/json".toMediaTypeOrNull())
        httpScope {
            setOnStart {
                AppService.api.userFollow(body).appData<Any?>()
                followingFlow.emit(1)
            }
            setOnError {
                toast(it.message.toString())
            }
        }
    }

    val cancelFollowFlow = MutableSharedFlow<Int?>()

    fun disFollow(id: Int) {
        val jsonObject = JSONObject().apply {
            put("user_id", id)
        }.toString()
        val body = jsonObject.toRequestBody("application/json".toMediaTypeOrNull())

        httpScope {
            setOnStart {
                // Same body shape as following; only the endpoint and the target flow differ.
                AppService.api.postCancelFollow(body).appData<Any?>()
                cancelFollowFlow.emit(1)
            }
            setOnError {
                toast(it.message.toString())
            }
        }

    }
}
