/*
 * Runs the coin store screen. Store data from the view model fills a row of payment-type tabs and
 * a two-column item grid, with the first tab selected and its items shown. Tapping an item does
 * one of three things, depending on the selected tab's gid and the item's type and price: it buys
 * through the billing helper, claims the item free through the view model, or starts a third-party
 * payment. Purchases reported by the billing helper are packed into a receipt JSON, cached and
 * posted to the server. Event bus messages close the loading dialog, confirm third-party payments
 * and redraw the balance. A rewarded video entry appears only within a daily count and a minimum
 * interval.
 */
package com.telrerel.greenglass.activitys

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.format.DateUtils
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.Purchase
import com.angcyo.widget.span.span
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.rendaria.normal.tools.GridSpacingItemDecoration
import com.rendaria.normal.tools.cacheData
import com.rendaria.normal.tools.dip2px
import com.rendaria.normal.tools.preLoad
import com.rendaria.normal.tools.setDefineClickListener
import com.rendaria.normal.tools.toast
import com.rendaria.normal.tools.visible
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elvero.cartoonlib.parent.AdUtil
import com.telrerel.greenglass.R
import com.telrerel.greenglass.adapters.PickerPayTypeAdapter
import com.telrerel.greenglass.adapters.PickerStoreAdapter
import com.telrerel.greenglass.core.RobotApplication
import com.telrerel.greenglass.databinding.ObacStorePageViewBinding
import com.telrerel.greenglass.enity.AppToken
import com.telrerel.greenglass.enity.Item
import com.telrerel.greenglass.parents.BaseViewModelActivity
import com.telrerel.greenglass.pay.PayOrderCache
import com.telrerel.greenglass.pay.PayUtil
import com.telrerel.greenglass.viewModel.AppStoreViewModel
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONObject

class PickerStoreActivity : BaseViewModelActivity<ObacStorePageViewBinding, AppStoreViewModel>() {
    override val mViewModel: AppStoreViewModel by viewModels()
    /**
     * The grid adapter is built on this same list, so it is cleared and refilled in place and then
     * followed by notifyDataSetChanged.
     */
    private val storeData = ArrayList<Item>()
    /**
     * Payment-type tabs from the store data; hasChecked marks the selected one, which the tab
     * adapter draws from.
     */
    private val parentData = ArrayList<AppToken>()
    private lateinit var payTypeAdapter: PickerPayTypeAdapter
    private lateinit var storeAdapter: PickerStoreAdapter
    /**
     * The value 2 sends item taps to the billing or free-claim path; any other gid taken from a
     * tab sends them to the third-party path.
     */
    private var payType = 2
    /**
     * Both this field and orderID are written on each item tap and read later by postServer and
     * the thirdPaySuccess handler, so they describe the most recent tap.
     */
    private var price: Double = 0.0
    private val pay: PayUtil by lazy { PayUtil() }
    private var orderID = ""

    override fun getLayoutRes(): Int = R.layout.obac_store_page_view

    override fun initView() {
        storeAdapter = PickerStoreAdapter(storeData)
        vdBinding?.apply {
            // The pay type tabs and the contact entry are shown only when cacheData.isRelease
            // is true.
            payTypeList.visible(cacheData.isRelease)
            contactUs.visible(cacheData.isRelease)
            vm = mViewModel
            payTypeAdapter = PickerPayTypeAdapter()
            payTypeList.layoutManager = LinearLayoutManager(this@PickerStoreActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            payTypeList.setHasFixedSize(true)
            payTypeList.itemAnimator?.changeDuration = 0
            payTypeAdapter.setHasStableIds(true)
            payTypeList.adapter = payTypeAdapter

            storeList.apply {
                layoutManager = GridLayoutManager(this@PickerStoreActivity, 2)
                setHasFixedSize(true)
                addItemDecoration(GridSpacingItemDecoration(2, dip2px(12f), false))
                isNestedScrollingEnabled = false
                itemAnimator?.changeDuration = 0
                storeAdapter.setHasStableIds(true)
                adapter = storeAdapter
            }
            token.text = span {
                append(getString(R.string.My_coins))
                appendSpace(2)
                text(cacheData.balance) {
                    setTextColor(Color.parseColor("#ffffff"))
                }
            }
            toRecord.setDefineClickListener {
                sendActivity(PickerRecordActivity())
            }
        }
        // Repeat taps within 1000 ms are ignored, so a double tap does not start two purchases.
        storeAdapter.setOnDebouncedItemClick(1000L, block = { adapter, _, position ->
            adapter.getItem(position).apply {
                (this as Item).apply {
                    orderID = this.code
                    this@PickerStoreActivity.price = if (this.price == null) 0.0 else this.price!!.toDouble()
                    if (payType == 2) {
                        if (this.type == 2) {

                        } else if (this.type == 3) {
                            // The dialog stays open until a ShoppingNotReady, ShoppingIsReady or
                            // recharge result arrives.
                            showLoadingDialog()
                            pay.pay(this@PickerStoreActivity, orderID, 1, this.price?.toDouble() ?: 0.0)
                        } else {
                            // The free test compares text exactly: "0", "0.0" and "0.00" are
                            // claimed through getApply with the item id, while "0.000" would go to
                            // billing.
                            if (this.price == "0.00" || this.price == "0" || this.price == "0.0") {
                                mViewModel.getApply(this.id, orderID)
                            } else {
                                showLoadingDialog()
                                pay.pay(this@PickerStoreActivity, orderID, 1, this.price?.toDouble() ?: 0.0)
                            }
                        }
                    } else {
                        try {
                            // Looks in the first tab for an item with the same price string; for
                            // example, a tapped item at "4.99" takes the code of the first-tab
                            // item priced "4.99". If none matches, orderID keeps the tapped code.
                            // An empty tab list throws here and the exception is caught before any
                            // dialog opens.
                            val item = parentData[0].items.find { it.price == this.price }
                            item?.apply {
                                orderID = this.code
                            }
                            showLoadingDialog()
                            // Outside the inner apply, this is the tapped item again, so thirdPost
                            // gets the tapped item's code even when orderID was replaced.
                            mViewModel.thirdPost(this.code)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        })
        // New purchases and purchases returned by the history lookup both take the same server
        // post.
        pay.setOnPayListener { purchase: Purchase, code: String, purchase_order_id: String, orderId: String ->
            postServer(purchase, code, purchase_order_id, orderId)
        }
        pay.setOnHistoryBillListener { purchase: Purchase, code: String, purchase_order_id: String, orderId: String ->
            postServer(purchase, code, purchase_order_id, orderId)
        }
        subVm()
        subEvent()
    }

    override fun setListener() {
        super.setListener()
        vdBinding?.apply {
            imageAdCover.setDefineClickListener {
                AdUtil.showAd(this@PickerStoreActivity) {
                    tvAdTitle.visible(false)
                    imageAdCover.visible(false)
                    // Random.nextInt excludes its upper bound, so with no config the reward is 6
                    // to 11.
                    mViewModel.getReward(
                        Random.nextInt(
                            RobotApplication.rewardAdConfig?.min_token ?: 6,
                            RobotApplication.rewardAdConfig?.max_token ?: 12
                        )
                    )
                }
            }
            contactUs.setDefineClickListener {
                sendActivity(PickerWeb(), Bundle().apply {
                    putString("url", cacheData.getContactUs)
                })
            }
        }
        // Selecting a tab changes payType, moves the checked flag, and replaces the grid items
        // with that tab's items.
        payTypeAdapter.setOnItemClickListener { adapter, _, position ->
            val token = adapter.getItem(position) as AppToken
            payType = token.gid
            parentData.forEach { item ->
                item.hasChecked = false
            }
            parentData[position].hasChecked = true
            // The same list instance is handed over again after its flags change.
            payTypeAdapter.submitList(parentData)
            storeData.clear()
            storeData.addAll(token.items)
            for (i in storeData.indices) {
                // Only six icons exist; a tab with more items uses them again from the first.
                storeData[i].icon = icons[i % icons.size]
            }
            storeAdapter.notifyDataSetChanged()
        }
    }

    private val icons = intArrayOf(
        R.mipmap.eobc_store_1, R.mipmap.eobc_store_2, R.mipmap.eobc_store_3,
        R.mipmap.eobc_store_4, R.mipmap.eobc_store_6, R.mipmap.eobc_store_7
    )

    private fun subVm() {
        lifecycleScope.launch {
            // collectLatest cancels the previous block when a new emission arrives, so a second
            // emission within the 500 ms delay leaves only one loadRewardVideo call.
            mViewModel.storeDataFlow.collectLatest {
                showStoreData(it?.tokens)
                delay(500L)
                loadRewardVideo()
            }
        }
        lifecycleScope.launch {
            // Any recharge result closes the dialog opened on item tap.
            mViewModel.rechargeAIData.collectLatest {
                //充值成功
                dismissLoadingDialog()
            }
        }
        lifecycleScope.launch {
            mViewModel.watchVideoRewardFlow.collectLatest {
                // The reward amount from the flow is placed into the localized congratulation
                // text.
                toast(String.format(getString(R.string.Congratulations), it))
            }
        }
    }

    private fun subEvent() {
        // Both billing readiness events only close the loading dialog shown before pay.pay.
        LiveEventBus.get<Any>("ShoppingNotReady").observe(this) {
            dismissLoadingDialog()
        }
        LiveEventBus.get<Any>("ShoppingIsReady").observe(this) {
            dismissLoadingDialog()
        }
        LiveEventBus.get<Any>("thirdPaySuccess").observe(this) {
            // The status check uses the orderID and price stored at the last item tap.
            mViewModel.thirdBuyStatus(mViewModel.bestNewTradeNo, orderID, price)
        }
        vdBinding?.apply {
            // The balance text is rebuilt the same way as in initView, with the balance shown in
            // white after the label.
            LiveEventBus.get<Any>("diamondRobotUpdate").observe(this@PickerStoreActivity) {
                token.text = span {
                    append(getString(R.string.My_coins))
                    appendSpace(2)
                    text(cacheData.balance) {
                        setTextColor(Color.parseColor("#ffffff"))
                    }
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showStoreData(tokens: ArrayList<AppToken>?) {
        if (tokens != null) {
            try {
                // Tokens are appended to parentData, not swapped in, and the first tab is marked
                // checked.
                parentData.addAll(tokens)
                for (i in parentData.indices) {
                    // Selected-state icons are preloaded for every tab, but the normal-state icon
                    // only for the first tab.
                    parentData[i].icon?.selected?.apply { preLoad(this) }
                }
                parentData[0].icon?.normal?.apply { preLoad(this) }
                parentData[0].hasChecked = true
                payTypeAdapter.submitList(parentData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        try {
            storeData.clear()
            tokens?.apply {
                for (i in this[0].items.indices) {
                    // Only six icons exist; more items use them again from the first.
                    this[0].items[i].icon = icons[i % icons.size]
                }
                storeData.addAll(this[0].items)
                storeAdapter.notifyDataSetChanged()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        dismissLoadingDialog()
    }

    private fun postServer(purchase: Purchase, code: String, purchase_order_id: String, orderId: String) {
        // Builds {"code": code, "receipt": {"purchaseToken": ..., "order_id": purchase_order_id}}.
        val json = JSONObject()
        val receipt = JSONObject()
        json.put("code", code)
        receipt.put("purchaseToken", purchase.purchaseToken)
        receipt.put("order_id", purchase_order_id)
        json.put("receipt", receipt)
        // The ticket is cached before the post, with type 2 and the price from the last item tap.
        PayOrderCache.setRechargeTicket(2, code, json.toString(), price, orderId)
        mViewModel.payPostToService(json, 2, code, price, orderId)
    }

    fun loadRewardVideo() {
        // A count left from an earlier day is reset first, or the limit reached then would hide
        // the ad for good.
        initAdToday()
        if (RobotApplication.rewardAdConfig?.enabled == true && adCanShowing()) {
            // Ad type 1 is loaded; the entry appears only once the callback reports it ready.
            AdUtil.loadAd(this, 1) { //激励视频准备就绪，开始显示图标
                adIconShowing()
            }
        }
    }

    private fun adIconShowing() {
        try {
            // Checked again at ready time, because the count or time may have changed since
            // loading began.
            initAdToday()
            if (adCanShowing())
                vdBinding?.apply {
                    tvAdTitle.visible(true)
                    imageAdCover.visible(true)
                    // The label shows uses so far against max_count, which is 5 when there is no
                    // config.
                    videoTimes.text = "More Coins (${cacheData.todayTimes}/${RobotApplication.rewardAdConfig?.max_count ?: 5})"
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * When the last reward time is not today, the daily count is reset to 0.
     */
    private fun initAdToday() {
        if (!DateUtils.isToday(cacheData.getRewardTime)) {
            cacheData.todayTimes = 0
        } else {
            println("===messageFragment=====today=")
        }
    }

    /**
     * Both limits must pass: fewer than max_count uses today, and more than interval_minute × 60
     * seconds since the last reward. With the defaults, a reward 200 s ago gives 200 > 300, which
     * is false, so the entry stays hidden.
     */
    private fun adCanShowing(): Boolean {
        if (cacheData.todayTimes < (RobotApplication.rewardAdConfig?.max_count ?: 5)) {
            if ((System.currentTimeMillis() / 1000 - cacheData.getRewardTime / 1000) > (RobotApplication.rewardAdConfig?.interval_minute
                    ?: 5) * 60
            ) {
                return true
            }
        }
        return false
    }
}
