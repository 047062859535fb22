/*
 * A ViewModel that on construction launches two requests. One stores the ad config and contact
 * link in shared stores, and the other checks today's check-in status and may trigger a popup.
 * Callers can also ask for one recommended comic, which arrives on `comicFlowData`, and can
 * register this client's push identifiers with the server as JSON.
 */
package com.telrerel.greenglass.viewModel

import android.text.format.DateUtils
import com.blankj.utilcode.util.LogUtils
import com.rendaria.normal.netClient.httpScope
import com.rendaria.normal.tools.cacheData
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elvero.cartoonlib.bean.Cimoc
import com.elvero.cartoonlib.netApi.AppService as CartoonAppService
import com.telrerel.greenglass.activitys.PickerCheckInActivity
import com.telrerel.greenglass.core.AppHeartMessage
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.core.RobotApplication
import com.telrerel.greenglass.parents.BaseViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class MainViewModel : BaseViewModel() {
    /**
     * Created with no replay or buffer, so a comic emitted while nothing is collecting is dropped.
     */
    var comicFlowData : MutableSharedFlow<Cimoc> = MutableSharedFlow()
    /**
     * 启动页网络配置
     */
    init {
        setAppIni()
        getSignData()
    }

    fun recommendComic() {
        httpScope {
            onStart {
                val checkResult =
                    CartoonAppService.api.recommendComicList("recommend", 1)
                val data = checkResult.appData()
                if (data != null) {
                    val books = data.books
                    if (!books.isNullOrEmpty()) {
                        // The show time and count are updated only when the list has at least one
                        // book, just before the first book is emitted.
                        cacheData.recommendComicShowTime = System.currentTimeMillis()
                        cacheData.recommendComicShowTimes += 1
                        comicFlowData.emit(books[0])
                    }
                }
            }
        }

    }
    /**
     * 设置启动页数据
     */
    private fun setAppIni() {
        httpScope {
            onStart {
                val data = AppService.api.appIni()
                data.appData()?.let {
                    RobotApplication.rewardAdConfig = it.ad
                    cacheData.contactUs = it.contact_url
                }
            }
        }
    }

    private fun getSignData() {

        httpScope {
            onStart {
                val data = AppService.api.signList()
                val appData = data.appData()
                if (appData != null && !appData.today_checked) {
                    // After the 5-second wait the check-in screen is sent and the block returns,
                    // so that run skips the VIP popup logic entirely.
                    delay(5000)
                    sendToActivity(PickerCheckInActivity())
                    return@onStart
                }

                // Resets the daily counter whenever the last popup time is not today, which keeps
                // the limit at one popup per calendar day.
                if (!DateUtils.isToday(cacheData.vipRechargeShowTime)) {
                    cacheData.vipRechargeShowTimes = 0
                }

                // A null response or null check-in list counts as 0. For example, 3 checked
                // entries pass this test and 2 fail it.
                if (appData?.checkins?.filter { it.checked }?.size ?: 0 >= 3) {
                    // 签到满三天的 显示
                    if (cacheData.vipRechargeShowTimes < 1) {
                        // 限制每日弹窗次数 一天一次
                        if (!AppHeartMessage.vip) {
                            // The count is raised before posting, so a second call on the same day
                            // fails the `< 1` test.
                            cacheData.vipRechargeShowTimes += 1
                            cacheData.vipRechargeShowTime = System.currentTimeMillis()
                            LiveEventBus.get<String>("dailyCheckThreeDayOn")
                                .post("1")
                        }
                    }
                }
            }

            // Only failures of the check-in request are logged here; the other requests set no
            // error handler.
            onError { ex ->
                LogUtils.e(ex.message)
            }
        }
    }

    /**
     * 绑定APP和服务器的socket
     */
    fun bindSocketOfServer(client_id: String, userId: String, pushToken: String) {
        val jsonObject = JSONObject()
        jsonObject.put("client_id", client_id)
        // The `userId` argument is sent under the `onesignal_id` key.
        jsonObject.put("onesignal_id", userId)
        jsonObject.put("push_token", pushToken)
        val content = jsonObject.toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        httpScope {
            onStart {
                AppService.api.bindPusher(content)
            }
        }
    }
}
