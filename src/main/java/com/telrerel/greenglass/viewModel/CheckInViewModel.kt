/*
 * Loads the sign-in list as soon as the view model is created and publishes it on signDataFlow.
 * checkInDay sends a JSON body with a "double" flag. On a success code it shows a toast, fetches
 * the list again and finishes two seconds later.
 */
package com.telrerel.greenglass.viewModel

import com.blankj.utilcode.util.LogUtils
import com.rendaria.normal.enuns.HttpCode
import com.rendaria.normal.netClient.httpScope
import com.telrerel.greenglass.R
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.enity.SignList
import com.telrerel.greenglass.parents.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class CheckInViewModel : BaseViewModel() {
    /**
     * No replay buffer: a list emitted from init before any collector subscribes is dropped.
     */
    val signDataFlow = MutableSharedFlow<SignList?>()

    init {
        getSignData()
    }

    private fun getSignData() {
        httpScope {
            onStart = {
                signDataFlow.emit(AppService.api.signList().appData())
            }
            onError = {
                LogUtils.e(it.message)
            }
        }
    }

    fun checkInDay(isDouble:Boolean) {
        val jsonStr = JSONObject().apply {
            put("double", isDouble)
        }.toString()
        val requestBody = jsonStr.toRequestBody("application/json".toMediaTypeOrNull())
        httpScope {
            onStart = {
               val result = AppService.api.dailySign(requestBody)
               if (result.errorCode == HttpCode.SUCCESS.code){
                   // Reached only when errorCode equals HttpCode.SUCCESS.code; any other code
                   // gives no toast, reload or finish.
                   showToastMessage(R.string.signed_success)
                   getSignData()
                   // Suspends the coroutine for 2000 ms without blocking the thread.
                   delay(2000)
                   finish()
               }

            }
            onError = {
                LogUtils.e(it.message)
            }
        }
    }
}
