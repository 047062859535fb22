/*
 * Handles sign-out and account deletion for the settings screen by running API calls inside
 * httpScope, bracketing each call with showLoad and reporting success to collectors through
 * logoutFlow.
 */
package com.telrerel.greenglass.viewModel

import com.blankj.utilcode.util.LogUtils
import com.rendaria.normal.netClient.httpScope
import com.rendaria.normal.tools.cacheData
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.parents.BaseViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class SettingViewModel : BaseViewModel() {

    // Emits 1 after logout, 2 after account deletion
    var logoutFlow = MutableSharedFlow<Int>()

    fun logout() {
        // The request body carries only the cached user id, serialized to a JSON string and sent
        // with an application/json media type.
        val json = JSONObject()
        json.put("user_id", cacheData.userId)
        val bodyJson: RequestBody = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
        httpScope {
            // The emit follows the awaited call, so if signOut or appData throws, nothing is
            // emitted.
            onStart = {
                // 1 shows the loading state, 2 hides it
                showLoad(1)
                AppService.api.signOut(bodyJson).appData()
                logoutFlow.emit(1)
            }
            // This handler only logs and emits nothing.
            onError = {
                LogUtils.e(it.message)
            }
            // Pairs with the showLoad(1) in onStart.
            onComplete = {
                showLoad(2)
            }
        }
    }

    /**
     * Emits 2 only if deleteAccount returns without throwing. Its result is not inspected.
     */
    fun deleteAccount() {
        // Unlike logout, this request sends no body.
        httpScope {
            onStart = {
                showLoad(1)
                AppService.api.deleteAccount()
                logoutFlow.emit(2)
            }
            onError = {
                LogUtils.e(it.message)
            }
            onComplete = {
                showLoad(2)
            }
        }
    }


}
