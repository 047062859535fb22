/*
 * Wraps a Google Play Billing client for one purchase at a time. pay builds a fresh client,
 * connects, looks up a fixed product list and opens the purchase screen for the product whose ID
 * equals orderID. The purchase listener then routes results: one-time products are consumed
 * through handlePurchase, subscriptions are acknowledged through handleSubscribePurchase, and
 * owned or server-error cases fall back to queryHistory. Successful consumes report revenue to
 * Singular using the price stored by the latest pay call, then notify a callback once per SKU.
 * Product-lookup readiness is posted on LiveEventBus, and release ends the connection.
 */
package com.telrerel.greenglass.pay

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.jeremyliao.liveeventbus.LiveEventBus
import com.singular.sdk.Singular

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * State is shared across calls: each pay call overwrites billingClient, price and the purchase
 * listener, so later consumes, history queries and release act on the most recent client.
 */
class PayUtil {
    var billingClient: BillingClient? = null
    /**
     * Not a time value. It is passed as handlePurchase's state, and the delayed history retry runs
     * only when state equals it. The only shown caller passes this same value.
     */
    private val consumeDelay = 1
    /**
     * Currency code sent to Singular.revenue together with price.
     */
    private var payCoinType = "USD"
    /**
     * Bound to the main looper, so the delayed history retry runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Arguments are the purchase, one SKU from it, the Play order ID and the caller's orderID. It
     * fires for consumed one-time products and for newly acknowledged subscriptions.
     */
    private var listener: ((Purchase, String, String, String) -> Unit)? = null
    /**
     * Same arguments as listener, but it fires only for purchases recovered and consumed through
     * queryHistory.
     */
    private var historyListener: ((Purchase, String, String, String) -> Unit)? = null
    /**
     * Receives 1 for both a user cancel and a general error. Other failure codes never reach it.
     */
    private var errorListener: ((Int) -> Unit)? = null
    private var price = 0.0
    private var purchasesUpdatedListener: PurchasesUpdatedListener? = null


    fun setOnPayListener(listener: (Purchase, String, String, String) -> Unit) {
        this.listener = listener
    }

    fun setOnErrorListener(errorListener: (Int) -> Unit) {
        this.errorListener = errorListener
    }

    fun setOnHistoryBillListener(historyListener: (Purchase, String, String, String) -> Unit) {
        this.historyListener = historyListener
    }

    /**
     * 支付
     * @type 1：非订阅 其他:订阅
     */
    fun pay(activity: Activity, orderID: String, type: Int, price: Double) {
        // orderID is both the product ID matched in querySkuDetails and the value echoed to
        // callbacks. The price set here is read later, when a consume succeeds.
        this.price = price
        // Built per call so the closure captures this call's orderID and type.
        purchasesUpdatedListener =
            PurchasesUpdatedListener { billingResult, purchases ->
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        //非订阅
                        if (type == 1) {
                            // Only PURCHASED entries are consumed; pending purchases are left
                            // untouched by this branch.
                            purchases?.forEach { purchase ->
                                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                                    handlePurchase(purchase, consumeDelay, orderID)
                                }
                            }
                        }
                        //订阅
                        else {
                            // Every purchase is passed on, because handleSubscribePurchase checks
                            // the purchase state itself.
                            purchases?.forEach { purchase ->
                                handleSubscribePurchase(purchase, orderID)
                            }
                        }
                    }
                    // Recovery goes through queryHistory, so success is reported to
                    // historyListener rather than listener.
                    BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                        queryHistory(orderID)
                    }
                    BillingClient.BillingResponseCode.USER_CANCELED -> {
                        errorListener?.invoke(1)
                    }
                    // Response codes not listed in this when, such as SERVICE_UNAVAILABLE, produce
                    // no callback.
                    BillingClient.BillingResponseCode.ERROR -> {
                        errorListener?.invoke(1)
                    }
                }
            }
        billingClient = BillingClient.newBuilder(activity).setListener(purchasesUpdatedListener!!)
            .enablePendingPurchases().build()
        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Failed setup and a later disconnect post nothing, so callers get no error or
                // event.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    querySkuDetails(orderID, activity, type)

                }
            }

            override fun onBillingServiceDisconnected() {

            }
        })

    }

    //注冊商品信息
    fun querySkuDetails(orderID: String, activity: Activity, type: Int) {
        // The same seven product IDs are requested whatever the type. An orderID outside this list
        // finds no match.
        val skuList = ArrayList<String>()
        skuList.add("com.chat.susan.app.1")
        skuList.add("com.chat.susan.app.2")
        skuList.add("com.chat.susan.app.3")
        skuList.add("com.chat.susan.app.4")
        skuList.add("com.chat.susan.app.5")
        skuList.add("com.chat.susan.app.6")
        skuList.add("com.chat.susan.app.7")


        val params = SkuDetailsParams.newBuilder()
        // type 1 selects INAPP and any other value selects SUBS, the same split as in pay.
        if (type == 1) params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
        else params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        billingClient!!.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                if (skuDetailsList != null) {
                    for (i in skuDetailsList.indices) {
                        // Products are matched by exact ID. If none matches, no flow starts and
                        // neither the ready nor the not-ready event is posted.
                        if (orderID == skuDetailsList[i].sku) {
                            toBuy(skuDetailsList[i], activity)
                        }
                    }
                }
            } else {
                LiveEventBus.get<Int>("ShoppingNotReady").post(1)
            }
        }
    }

    //跳转購買界面
    private fun toBuy(skuDetails: SkuDetails, activity: Activity) {
        // Posted before launch, whether or not the flow actually opens.
        LiveEventBus.get<Int>("ShoppingIsReady").post(1)
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()
        // The returned code is discarded. The outcome arrives only through the purchase listener.
        billingClient!!.launchBillingFlow(activity, billingFlowParams)
            .responseCode
    }

    /**
     * Consuming a one-time product lets it be bought again. state controls only the retry branch
     * below.
     */
    private fun handlePurchase(purchase: Purchase, state: Int, orderID: String) {
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken).build()
        val listener = ConsumeResponseListener { it, _ ->
            //判斷是否成功接收請求商品
            if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                // Revenue uses the price from the latest pay call, not a value taken from the
                // purchase.
                Singular.revenue(
                    payCoinType,
                    price,
                    purchase
                )
                // Fires once per SKU. orderId!! throws if the purchase carries no order ID.
                purchase.skus.forEach {
                    this.listener?.invoke(
                        purchase, it,
                        purchase.orderId!!,
                        orderID
                    )
                }
            } else {
                // A retry needs both conditions: state must equal consumeDelay and the debug
                // message must contain the server-error text. Any other failed consume is dropped
                // without a callback.
                if (state == consumeDelay) {
                    // On a server error, retry through the purchase history after a delay
                    if (it.debugMessage.contains("Server error, please try again")) {
                        handler.postDelayed({
                            // After 5000 ms, every owned in-app purchase is re-read and consumed,
                            // with results going to historyListener.
                            queryHistory(orderID)
                        }, 5000)
                    }
                }
            }
        }
        if (billingClient!=null&&billingClient!=null){
            billingClient!!.consumeAsync(consumeParams, listener)
        }

    }


    private fun handleSubscribePurchase(purchase: Purchase, orderID: String) {
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // Runs on Main, so the listener is invoked on the main thread; no Singular revenue is
            // reported for subscriptions.
            GlobalScope.launch(Dispatchers.Main) {
                if (!purchase.isAcknowledged) {
                    // Only unacknowledged purchases notify. The listener runs before the
                    // acknowledgement is sent, whatever its result.
                    purchase.skus.forEach {
                        listener?.invoke(
                            purchase, it,
                            purchase.orderId!!, orderID
                        )
                    }
                    //執行確認交易流程
                    withContext(Dispatchers.IO) {
                        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.purchaseToken)
                        billingClient?.let {
                            // The empty callback means an acknowledgement result is never checked
                            // or reported.
                            it.acknowledgePurchase(acknowledgePurchaseParams.build()) {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only logs the outcome and notifies no callback.
     */
    private fun acknowledgePurchase(purchase: Purchase) {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        val acknowledgePurchaseResponseListener = AcknowledgePurchaseResponseListener { billingResult: BillingResult ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                Log.i("ChipPayController", "Acknowledge purchase success")
            } else {
                // trimIndent drops the trailing blank line. For example, code 5 with message x
                // logs "Acknowledge purchase failed,code=5,errorMsg=x".
                Log.i("ChipPayController", ("Acknowledge purchase failed," +
                        "code=${billingResult.responseCode}," +
                        "errorMsg=${billingResult.debugMessage}\n" +
                        "     ").trimIndent())
            }
        }
        billingClient!!.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener)
    }


    /**
     * Mirrors handlePurchase, but reports to historyListener and has no retry on failure.
     */
    private fun handlePurchaseHistory(purchase: Purchase, orderID: String) {
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken).build()
        val listener = ConsumeResponseListener { it, _ ->
            //判斷是否成功接收請求商品
            if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                Singular.revenue(
                    payCoinType,
                    price,
                    purchase
                )
                purchase.skus.forEach {
                    historyListener?.invoke(
                        purchase, it,
                        purchase.orderId!!,
                        orderID
                    )
                }
            }
        }
        if (billingClient!=null)billingClient!!.consumeAsync(consumeParams, listener)
    }

    /**
     * 检查应用名称是否不为 "Market"
     */
    fun isGooglePlayInstalled(context: Context): Boolean {
        val pm = context.packageManager
        return try {
            // Looks up the app's own package, not another one. The result is true unless its label
            // is exactly "Market" or that lookup throws.
            val info = pm.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
            val appName = info.applicationInfo.loadLabel(pm) as String
            appName != "Market"
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun queryHistory(orderID: String) {
        // Skipped when no client exists or it is not ready. Only INAPP purchases are queried, so
        // subscriptions are not recovered here. Every owned item is consumed, even ones unrelated
        // to orderID, and all are reported with that same orderID.
        if (billingClient!=null&& billingClient!!.isReady)billingClient!!.queryPurchasesAsync(
            BillingClient.SkuType.INAPP
        ) { billingResult, list ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                list.forEach { purchase ->
                    handlePurchaseHistory(purchase, orderID)
                }
            }
        }
    }

    fun release() {
        // A client that is not ready is left as is, and the field is never cleared, so
        // billingClient still points at the ended client afterwards.
        if (billingClient!=null && billingClient!!.isReady)billingClient!!.endConnection()
    }
}
