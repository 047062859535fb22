/*
 * Runs the VIP purchase page: it picks an offer from the cached app rights, connects the buy
 * button to the billing helper, shows the user's current VIP status and fills a banner with the
 * equity pages. Purchases that finish now and purchases found in billing history both go through
 * postServer. postServer builds the receipt JSON, caches it as a recharge ticket and passes it to
 * the view model. vipManager sets rightId and price, and postServer reads them later, so a
 * purchase reported before an offer is chosen is sent with right_id 0 and price 0.0.
 */
package com.telrerel.greenglass.activitys

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.android.billingclient.api.Purchase
import com.rendaria.normal.enuns.ApplyRightsCode
import com.rendaria.normal.netClient.httpScope
import com.rendaria.normal.tools.setDefineClickListener
import com.rendaria.normal.tools.visible
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrerel.greenglass.R
import com.telrerel.greenglass.adapters.PickerVipPageAdapter
import com.telrerel.greenglass.core.AppHeartMessage
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.databinding.ObacVipViewPageBinding
import com.telrerel.greenglass.enity.PickerEquityBean
import com.telrerel.greenglass.enity.UserInfoBean
import com.telrerel.greenglass.enity.VipEquity
import com.telrerel.greenglass.parents.BaseViewModelActivity
import com.telrerel.greenglass.pay.PayOrderCache
import com.telrerel.greenglass.pay.PayUtil
import com.telrerel.greenglass.viewModel.HomeViewModel
import com.youth.banner.indicator.CircleIndicator
import org.json.JSONObject

class PickerVipViewActivity : BaseViewModelActivity<ObacVipViewPageBinding, HomeViewModel>() {
    /**
     * Id of the chosen right; it stays 0 until vipManager finds an active, unused right.
     */
    private var rightId: Int = 0
    private var price: Double = 0.0

    override val mViewModel: HomeViewModel by viewModels<HomeViewModel>()

    private val pay: PayUtil by lazy {
        PayUtil()
    }

    override fun getLayoutRes(): Int = R.layout.obac_vip_view_page

    override fun initView() {
        vdBinding?.iamgeBack?.setOnClickListener { finish() }

        // The observer is tied to this activity's lifecycle and re-fetches the VIP status each
        // time the event is posted.
        LiveEventBus.get<Any>("userInfoRobotUpdate").observe(this) {
            refreshUserVipInfo()
        }

        // Both listeners use the same postServer path, so a purchase restored from history is
        // posted the same way as a new one.
        pay.setOnPayListener { purchase, code, purchase_order_id, orderId ->
            postServer(purchase, code, purchase_order_id, orderId)
        }

        pay.setOnHistoryBillListener { purchase, code, purchase_order_id, orderId ->
            postServer(purchase, code, purchase_order_id, orderId)
        }

        val rights=AppHeartMessage.appRights
        // When there are no cached rights, vipManager never runs, so no price is set and the
        // equity banner is not built.
        if (rights!=null) vipManager(rights)

        refreshUserVipInfo()
    }

    private fun vipManager(rightsList: List<PickerEquityBean.Rights>) = vdBinding?.apply {
        var rights: PickerEquityBean.Rights? = null
        if (!rightsList.isEmpty()) {
            val timestamp = System.currentTimeMillis()
            val stamp = timestamp / 1000
            var item: PickerEquityBean.Rights?
            // The first FIRSTTOKEN/VIPTOKEN right decides; it is kept only while active and unused
            for (element in rightsList) {
                item = element
                if (item.right == null) continue
                // A right with another code is skipped, but the first FIRSTTOKEN or VIPTOKEN right
                // ends the loop even when it yields null. For example, an expired FIRSTTOKEN
                // placed before a valid VIPTOKEN leaves rights null.
                rights = if (item.right.code == ApplyRightsCode.FIRSTTOKEN.code) {
                    // The valid window is [available_at, expired_at) in seconds. With available_at
                    // 100 and expired_at 200, a stamp of 200 gives null.
                    if (stamp < item.available_at || stamp >= item.expired_at) {
                        null
                    } else if (!item.is_used) {
                        item
                    } else null
                } else if (item.right.code == ApplyRightsCode.VIPTOKEN.code) {
                    if (stamp < item.available_at || stamp >= item.expired_at) {
                        null
                    } else if (!item.is_used) {
                        item
                    } else null
                } else continue
                break
            }

            rights?.let { current ->
                if (!current.is_used) {
                    rightId = current.id
                    // A null price becomes 0.0. A price of "9.99" shows as "$9.99, grab it now".
                    price = current.right.desc.price?.toDouble() ?: 0.0
                    vipPrice.text = "$$price, grab it now"
                    tvBuyVip.setDefineClickListener {
                        pay.pay(this@PickerVipViewActivity, current.right.desc.token_code, 1, price)
                    }
                } else {
                    tvBuyVip.visible(false)
                }
            }
        } else {
            // An empty rights list hides the button, and refreshUserVipInfo may show it again
            // later.
            tvBuyVip.visible(false)
        }

        vipRightList(rights?.right?.desc)
    }

    private fun refreshUserVipInfo(){
        httpScope {
            setOnStart{
                AppService.api.userInfo()
                    .appData<UserInfoBean?>()?.profile?.vip?.let {
                        try {
                            // Both values are in seconds. If expired_at is 1000 and now is 999,
                            // the VIP header is shown and the button is hidden; an expired_at of
                            // 999 or earlier shows the button.
                            if (it.expired_at != null && it.expired_at > (System.currentTimeMillis() / 1000)) {
                                vdBinding?.apply {
                                    ivTopVip.setImageResource(R.mipmap.eobc_vip_top_bg)
                                    tvBuyVip.visible(false)
                                }
                            }else{
                                vdBinding?.tvBuyVip?.visible(true)
                            }
                        }catch (e:Exception){ e.printStackTrace()}
                    } ?: vdBinding?.tvBuyVip?.visible(true) // no VIP info: offer the purchase
            }
        }
    }

    private fun postServer(
        purchase: Purchase,
        code: String,
        purchase_order_id: String,
        orderId: String
    ) {
        val mParam = JSONObject()
        val receipt = JSONObject()
        mParam.put("code", code)
        receipt.put("purchaseToken", purchase.purchaseToken)
        receipt.put("order_id", purchase_order_id)
        mParam.put("receipt", receipt)
        mParam.put("right_id",rightId)

        // The same code, price and orderId are given to the cache and to the view model post.
        PayOrderCache.setRechargeTicket(2,code,mParam.toString(),price,orderId)

        mViewModel.payPostToService(mParam, 2, code, price, orderId)
    }

    private fun vipRightList(desc: PickerEquityBean.Rights.Right.Desc?) {
        val iconIds= intArrayOf(
            R.mipmap.eobc_vip_equity1,R.mipmap.eobc_vip_equity2,
            R.mipmap.eobc_vip_equity3,R.mipmap.eobc_vip_equity4,
            R.mipmap.eobc_vip_equity5,R.mipmap.eobc_vip_equity6,
            R.mipmap.eobc_vip_equity7)
        // The string array needs at least seven entries, one for each icon, or the loop below
        // throws an index error.
        val names = resources.getStringArray(R.array.vip_right_menu)
        val equities:MutableList<VipEquity> = mutableListOf()
        for (index in iconIds.indices) {
            equities.add(VipEquity(names[index],iconIds[index]))
        }

        val pages: MutableList<String> = mutableListOf()
        // Gives ceil(7 / 4) = 2 empty page placeholders. The count is taken before the VIP
        // removal, so it stays 2 even when only six items remain.
        for (rev in 0 until Math.ceil(equities.size * 1.0 / 4).toInt()) pages.add("")

        // VIP users drop the first equity; for other users, that equity's name is rebuilt from
        // desc.
        if (AppHeartMessage.vip){
            equities.removeAt(0)
        }else{
            // If desc is null, both sides are null and equal, so the first branch runs. For
            // token_amount 120 and original 100, the sale is (20 / 100f * 100).toInt() = 20, which
            // gives "Get 120 Free Gems(20% Sale)".
            if (desc?.token_amount == desc?.original_token_amount)
                equities[0].name="Get ${desc?.token_amount} Free Gems"
            else
                equities[0].name="Get ${desc!!.token_amount} Free Gems(${((desc.token_amount-desc.original_token_amount)/desc.original_token_amount.toFloat()*100).toInt()}% Sale)"
        }

        val adapter=PickerVipPageAdapter(this,pages,equities)
        vdBinding?.viewpager?.setAdapter(adapter, true)
            ?.setIntercept(false)
            ?.setIndicator(CircleIndicator(this))
            ?.setIndicatorNormalColor(ContextCompat.getColor(this, R.color.indicator_normal))
            ?.setIndicatorSelectedColor(ContextCompat.getColor(this, R.color.indicator_selector))
            ?.setUserInputEnabled(true)
            ?.addBannerLifecycleObserver(this)
    }
}
