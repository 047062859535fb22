/*
 * Base ViewModel that screens observe for close, loading, toast and navigation signals, and that
 * runs the recharge (purchase) flow against the app server. For a store purchase, postServer
 * builds a JSON receipt and caches it through PayOrderCache. payPostToService then posts it, saves
 * the returned trade number, waits six seconds and starts serverRechargeStatus, which polls until
 * the trade reaches status 101 and then reports the sale. For a third-party payment, thirdPost
 * posts only the product code and hands the returned payment link to a PickerWeb screen;
 * thirdBuyStatus polls that order the same way. An UNAUTHORIZED reply to either post broadcasts
 * "unRobotZLogin".
 */
package com.telrerel.greenglass.parents

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.LogUtils
import com.facebook.appevents.AppEventsLogger
import com.rendaria.normal.core.CoreConfig
import com.rendaria.normal.enuns.HttpCode
import com.rendaria.normal.netClient.httpScope
import com.rendaria.normal.tools.toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrerel.greenglass.activitys.PickerWeb
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.core.RobotApplication
import com.telrerel.greenglass.enity.RechargeStatus
import com.telrerel.greenglass.pay.FirebaseReportUtils
import com.telrerel.greenglass.pay.PayOrderCache
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import java.math.BigDecimal
import java.util.Currency

open  class BaseViewModel : ViewModel() {

    /**
     * Each public val returns the same MutableLiveData object as its private backing field, so
     * outside code can also write to it.
     */
    private val close_: MutableLiveData<Unit> = MutableLiveData()
    val close = close_

    private val showLoad_: MutableLiveData<Int> = MutableLiveData()
    val showLoad = showLoad_

    private val showToast_: MutableLiveData<Int> = MutableLiveData()
    val showToast = showToast_


    /**
     * Trade number of the latest successful third-party order, written by thirdPayPost; stays 0
     * until then.
     */
    var bestNewTradeNo = 0

    private val activityPath_: MutableLiveData<Activity> = MutableLiveData()
    val activityPath = activityPath_


    /**
     * 跳转页面携带数据
     */
    private val activityDataPath_: MutableLiveData<Map<Activity,Bundle>> = MutableLiveData()
    val activityDataPath = activityDataPath_

    /**
     * 跳转页面
     */
    fun sendToActivity(activity: Activity){
        // LiveData.setValue must be called on the main thread, and the same rule applies to every
        // setter below.
        activityPath_.value = activity
    }

    /**
     * 跳转页面携带参数数据
     */
    fun sendToActivity(activityData: Map<Activity,Bundle>){
        activityDataPath_.value = activityData
    }

    /**
     * 显示toast 信息
     */
    fun showToastMessage(text: Int){
        showToast_.value = text
    }

    /**
     * 关闭页面
     */
    fun backPage(view: View) {
        close_.value = Unit
    }
    fun finish() {
        close_.value = Unit
    }
    fun showLoad(show: Int) {
        showLoad_.value = show
    }



    /**
     *  第三方支付下单请求结束后发送通知
     */
    val rechargeAIData = MutableSharedFlow<Unit>()

    /**
     * MutableSharedFlow() has no replay or buffer, so emit suspends until all current subscribers
     * take the value and drops it if there are none. That is why it runs in its own viewModelScope
     * coroutine.
     */
    fun <T> MutableSharedFlow<T>.emitInScope(data: T){
        viewModelScope.launch {
            emit(data)
        }
    }
    fun <T> MutableSharedFlow<T?>.emitNull() = this.emitInScope(null)
    /**
     * Both emitNull functions compile to the same JVM signature, because the extension receiver
     * becomes the first parameter; the different JVM name avoids the clash.
     */
    @JvmName("emitNullTo")
    fun <T> emitNull(flow: MutableSharedFlow<T?>) = flow.emitInScope(null)



    /**
     *  服务器验证
     */
    fun postServer(purchase: Purchase, code: String, purchase_order_id: String, orderId: String, price: Double) {

        val json = JSONObject()
        val jsonData = JSONObject()

        // Resulting shape:
        // {"code":code,"receipt":{"purchaseToken":…,"order_id":purchase_order_id},"right_id":id}.
        json.put("code", code)  // 商品id
        jsonData.put("purchaseToken", purchase.purchaseToken)  // 交易凭证
        jsonData.put("order_id", purchase_order_id)  // google订单id

        json.put("receipt", jsonData)  // 收据

        // When tokens is null, org.json's put with a null value removes the key, so "right_id" is
        // left out of the request.
        val right_id = RobotApplication.tokens?.id

        json.put("right_id", right_id)   // id


        val infos = json.toString()

        // The request is cached as type 2 before it is posted, so the stored copy exists whether
        // or not the post succeeds.
        PayOrderCache.setRechargeTicket(2,code,infos,price,orderId)
        payPostToService(json,2,code,price, orderId)

    }

    fun payPostToService(
        json: JSONObject,
        gid: Int,
        code: String,
        price: Double,
        orderID: String
    ) {
        val body = json.toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        httpScope {
            onStart {
                val ler= AppService.api.rechargeMoney(body)
                // Errors other than UNAUTHORIZED and SUCCESS are only logged; the cached ticket is
                // kept.
                if(ler.errorCode == HttpCode.UNAUTHORIZED.code){
                    LiveEventBus.get<String>("unRobotZLogin").postAcrossProcess("1")
                }else if (ler.errorCode != HttpCode.SUCCESS.code) {
                    LogUtils.e(ler.message)
                } else {
                    // These values are copied onto the response so that dropChipCommitOrder
                    // receives the same receipt, code and gid that were sent.
                    ler.gid = gid
                    ler.code = code
                    ler.receipt = json.toString()
                    PayOrderCache.saveTradeNo(ler.data.trade_no,price,orderID)
                    // postServer always passes gid 2, so this branch runs for every store
                    // purchase.
                    if (gid == 2){
                        PayOrderCache.dropChipCommitOrder(ler.receipt,ler.code,ler.gid)
                    }
                    // Six-second pause before the first status query; polling then continues every
                    // five seconds.
                    delay(6000)
                    serverRechargeStatus(ler.data.trade_no, orderID, price)
                }

            }
            onError {
                LogUtils.e(it.message)
            }
        }
    }

    /**
     *  轮询服务器订单状态
     */
    fun serverRechargeStatus(code: Int, orderID: String, price: Double) {
        httpScope {
            onStart {
                val ler = AppService.api.rechargeStatus(code)
                // Status 100 (pending) waits 5 s and starts a new httpScope, with no retry limit.
                // A null status or any other code ends polling without reporting.
                when(ler.appData<RechargeStatus>()?.trade?.status){
                    100 -> {
                        delay(5000)
                        serverRechargeStatus(code, orderID, price)
                    }
                    101 ->{
                        // The price is always reported in USD to both analytics services, whatever
                        // the real store currency.
                        FirebaseReportUtils.getInstance().reportPurchase(
                            orderID,
                            "USD",
                            price
                        )
                        AppEventsLogger.newLogger(CoreConfig.context)
                            .logPurchase(BigDecimal(price), Currency.getInstance("USD"))
                        // The saved trade number is removed only after status 101 is reached.
                        PayOrderCache.removeTradeNo(code)
                        LiveEventBus.get<String>("noticeUserPayState").post("1")
                    }
                }


            }
            onError {
                LogUtils.e(it.message.toString())
            }
        }
    }

    @Throws(JSONException::class)
    fun thirdPost(code: String) {
        val json = JSONObject()
        json.put("code", code)
        thirdPayPost(json)
    }

    /**
     * 数据服务器
     */
    private fun thirdPayPost(json: JSONObject) {
        val body = json.toString()
            .toRequestBody("application/json".toMediaTypeOrNull())
        httpScope {
            onStart {
                val ler = AppService.api.rechargeMoney(body)
                if(ler.errorCode == HttpCode.UNAUTHORIZED.code){
                    LiveEventBus.get<String>("unRobotZLogin").postAcrossProcess("1")
                } else if (ler.errorCode == HttpCode.SUCCESS.code) {
                    // If the response carries no link, the "url" entry in the Bundle holds null.
                    bestNewTradeNo = ler.data.trade_no
                    val as2 = Bundle()
                    as2.putString("url", ler.data.link)
                    as2.putString("success", ler.data.success)
                    as2.putString("failed", ler.data.failed)
                    as2.putString("title", "pay")
                    val bundle = HashMap<Activity,Bundle>()
                    // The new PickerWeb instance serves only as a map key that tells the
                    // activityDataPath observer which screen to open with as2.
                    bundle[PickerWeb()] = as2


                    sendToActivity(bundle)

                } else {
                    // Any other error shows the server message as a toast, if the message is
                    // present.
                    ler.message?.apply { toast(this) }
                }
            }

            // Signals rechargeAIData once httpScope's completion callback runs.
            onComplete {
                rechargeAIData.emitInScope(Unit)
            }

        }
    }

    /** 不验证google 订单号状态
     *  与服务器订单状态轮询获取
     */
    fun thirdBuyStatus(code: Int, orderID: String, price: Double?) {
        // Unlike serverRechargeStatus, this takes a nullable price, leaves the trade-number cache
        // untouched and registers no onError handler.
        httpScope {
            onStart {
                val ler = AppService.api.rechargeStatus(code)
                when(ler.appData<RechargeStatus>()?.trade?.status){
                    100 -> {
                        delay(5000)
                        thirdBuyStatus(code, orderID, price)
                    }
                    101 ->{
                        try {
                            // A null price skips analytics reporting, but "noticeUserPayState" is
                            // still posted. Reporting exceptions are caught so they cannot stop
                            // that post.
                            price?.apply {
                                AppEventsLogger.newLogger(CoreConfig.context)
                                    .logPurchase(BigDecimal(this), Currency.getInstance("USD"))
                                FirebaseReportUtils.getInstance().reportPurchase(
                                    orderID,
                                    "USD",
                                    this
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        LiveEventBus.get<String>("noticeUserPayState").post("1")
                    }
                }
            }
        }
    }
}
