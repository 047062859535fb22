/*
 * Builds the home screen: it loads a banner, hosts seven list children that a radio group switches
 * between, and shows first-recharge and return-gift entry points based on the user's rights.
 * Pull-to-refresh and load-more do not load data here. They update a per-tab page number in
 * companion state and post an event for the children to act on. Banner data arrives through the
 * view model's flow. Rights are evaluated once at setup and again whenever a rights-refresh event
 * is posted.
 */
package com.telrerel.greenglass.fragments

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.rendaria.normal.enuns.ApplyRightsCode
import com.rendaria.normal.tools.setDefineClickListener
import com.rendaria.normal.tools.visible
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.elvero.cartoonlib.ui.CartoonListMainActivity
import com.telrerel.greenglass.R
import com.telrerel.greenglass.activitys.MainActivity
import com.telrerel.greenglass.activitys.PickerSearchActivity
import com.telrerel.greenglass.activitys.PickerVipViewActivity
import com.telrerel.greenglass.core.AppHeartMessage
import com.telrerel.greenglass.core.RobotApplication
import com.telrerel.greenglass.databinding.ObacHomeParentFragmentBinding
import com.telrerel.greenglass.enity.Ad
import com.telrerel.greenglass.enity.PickerEquityBean
import com.telrerel.greenglass.enity.UserBackRechargeData
import com.telrerel.greenglass.fragments.child.PickerHomeListFragment
import com.telrerel.greenglass.parents.BaseViewModelFragment
import com.telrerel.greenglass.pop.PickerUserBackDialog
import com.telrerel.greenglass.viewModel.HomeViewModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import coil.load
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class PickerParentHomeFragment : BaseViewModelFragment<ObacHomeParentFragmentBinding, HomeViewModel>(),
    RadioGroup.OnCheckedChangeListener {

    /**
     * One dialog instance is created lazily and reused, so the data set by firstRechargeManager
     * persists between manual opens and automatic pop-ups.
     */
    private val backDialog by lazy { PickerUserBackDialog() }
    private val fragmentList = arrayListOf<Fragment>()
    /**
     * The child currently shown; switchFragment hides it before showing or adding the next one.
     */
    private var fragment: Fragment? = null

    companion object {
        /**
         * Index of the selected tab, 0 to 6, matching positions in fragmentList; onCheckedChanged
         * sets it.
         */
        var nowPagePosition = 0
        /**
         * Maps a tab index to its page number; refresh sets the entry to 1 and load-more
         * increments it.
         */
        var pageMap = hashMapOf<Int, Int>()
        fun newInstance(): PickerParentHomeFragment {
            return PickerParentHomeFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.obac_home_parent_fragment

    override val mViewModel: HomeViewModel by viewModels()

    override fun initView(view: View) {

        // The request's result is consumed by subVm through bannerFlow.
        mViewModel.requestBanner()

        viewBinding?.let {
            it.rgHome.setOnCheckedChangeListener(this)

            // The list is cleared first, so running initView again rebuilds the seven children
            // instead of appending another seven.
            fragmentList.clear()
            fragmentList.add(PickerHomeListFragment.newInstance(0))
            fragmentList.add(PickerHomeListFragment.newInstance(1))
            fragmentList.add(PickerHomeListFragment.newInstance(2))
            fragmentList.add(PickerHomeListFragment.newInstance(3))
            fragmentList.add(PickerHomeListFragment.newInstance(4))
            fragmentList.add(PickerHomeListFragment.newInstance(5))
            fragmentList.add(PickerHomeListFragment.newInstance(6))
            // Checking this button fires onCheckedChanged and shows child 0, so it must come after
            // the listener is set and the list is filled.
            it.mbPopular.isChecked = true

            it.ivFirst.setDefineClickListener {
                // VIP users post an event; everyone else is sent to the VIP screen.
                if (AppHeartMessage.vip) LiveEventBus.get<String>("dailyCheckThreeDayOn").post("")
                else sendActivity(PickerVipViewActivity())
            }
            it.btnSearch.setDefineClickListener {
                sendActivity(PickerSearchActivity())
            }
            it.refresh.setRefreshHeader(MaterialHeader(requireContext()))
            it.refresh.setRefreshFooter(BallPulseFooter(requireContext()))

            it.refresh.setOnRefreshListener {
                // Here it is the refresh layout, not the binding; the header closes after 1500 ms
                // whatever the children do.
                it.finishRefresh(1500)
                // Refresh resets the current tab to page 1 and posts 1; load-more below posts 2.
                pageMap[nowPagePosition] = 1
                LiveEventBus.get<Int>("noticeRefreshOrLoadMore").post(1)
            }
            //上拉加载更多
            it.refresh.setOnLoadMoreListener {
                it.finishLoadMore(1500)
                //保存页码
                pageMap[nowPagePosition] = pageMap[nowPagePosition]!! + 1
                LiveEventBus.get<Int>("noticeRefreshOrLoadMore").post(2)
            }

            it.returnGift.setDefineClickListener {
                backDialog.show(childFragmentManager, "giftDialog")
            }
        }
        subEvent()
        subVm()
        // Forwards the dialog's chosen code and price as a buyGift event.
        backDialog.payBack = { code, price ->
            LiveEventBus.get<UserBackRechargeData>("buyGift")
                .post(UserBackRechargeData(code, price))
        }
    }

    private fun subVm() {
        lifecycleScope.launch {
            // collectLatest drops an unfinished handling when a newer banner value arrives.
            mViewModel.bannerFlow.collectLatest {
                if (it == null || it.ads == null) {
                    viewBinding?.let { binding -> binding.appBanner.visible(false) }
                    return@collectLatest
                }
                // Any ad whose link type is 3 sets a flag on MainActivity.
                val item = it.ads.find { it.link != null && it.link!!.type == 3 }
                if (item != null) {
                    MainActivity.isShowRecommendComic = true
                }
                // The banner is hidden for an empty ad list and shown otherwise.
                viewBinding?.let { binding -> binding.appBanner.visible(it.ads.size != 0) }
                viewBinding?.run {
                    appBanner.setAdapter(object : BannerImageAdapter<Ad>(it?.ads) {
                        override fun onBindView(
                            holder: BannerImageHolder?,
                            data: Ad?,
                            position: Int,
                            size: Int
                        ) {
                            holder?.imageView?.run {
                                load(data?.media_url) {
                                    placeholder(R.color.color_463D65)
                                }
                            }

                        }
                    })?.setOnBannerListener { data, position ->
                        try {

                            data as Ad
                            // Clicks go by link type: 1 does nothing, 2 opens the link's URL
                            // through ACTION_VIEW, and any other type, including a missing link,
                            // opens CartoonListMainActivity.
                            if (data.link?.type == 1) {
                                // type 1 links need no action here
                            } else if (data.link?.type == 2//链接
                            ) {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.link?.url)))
                            } else {
                                //启动我们的动漫列表
                                sendActivity(CartoonListMainActivity())
                            }
                        } catch (e: Exception) {
                            // Errors thrown while handling a click, such as the cast or starting
                            // an activity, are printed and do not crash the screen.
                            e.printStackTrace()
                        }
                    }?.setIntercept(true)?.setUserInputEnabled(true)
                        ?.addBannerLifecycleObserver(this@PickerParentHomeFragment)
                }

            }
        }
    }

    private fun subEvent() {
        // Each time this event is posted, the rights are evaluated again, so the recharge and gift
        // views follow the latest rights.
        LiveEventBus.get<Any>("RefreshRobotAllRights")
            .observe(this) {
                AppHeartMessage.appRights?.run {
                    firstRechargeManager(this)
                }
            }
        // Also runs at once with whatever rights are already loaded.
        AppHeartMessage.appRights?.run {
            firstRechargeManager(this)
        }
    }

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.mb_popular -> {
                nowPagePosition = 0
                switchFragment(fragmentList[0])
            }

            R.id.mb_female -> {
                nowPagePosition = 1
                switchFragment(fragmentList[1])
            }

            R.id.mb_male -> {
                nowPagePosition = 2
                switchFragment(fragmentList[2])
            }

            R.id.mb_hot -> {
                nowPagePosition = 3
                switchFragment(fragmentList[3])
            }

            R.id.mb_new -> {
                nowPagePosition = 4
                switchFragment(fragmentList[4])
            }

            R.id.mb_rate -> {
                nowPagePosition = 5
                switchFragment(fragmentList[5])
            }

            R.id.mb_rank -> {
                nowPagePosition = 6
                switchFragment(fragmentList[6])
            }


        }
    }

    /**
     * A child that is not yet added is added on top of the hidden current one. A child that is
     * already added is shown while the current one is hidden. That branch commits only when a
     * current child exists.
     */
    private fun switchFragment(targetFragment: Fragment) {
        val transaction = childFragmentManager.beginTransaction()
        if (!targetFragment.isAdded) {
            fragment?.apply { transaction.hide(this) }
            transaction.add(R.id.fl_list_content, targetFragment, targetFragment.javaClass.name)
            transaction.commit()
        } else {
            fragment?.run {
                transaction
                    .hide(this)
                    .show(targetFragment)
                    .commit()
            }
        }
        // Recorded even when no transaction was committed.
        fragment = targetFragment
    }

    /**
     * Returns the binding, or null when the view is gone, in which case nothing is updated.
     */
    private fun firstRechargeManager(rightsList: List<PickerEquityBean.Rights>) =
        viewBinding?.let {
            var tokenRights: PickerEquityBean.Rights? = null
            if (rightsList.isNotEmpty()) {
                //获取首充
                var now = System.currentTimeMillis() / 1000
                val backGiftList = arrayListOf<PickerEquityBean.Rights>()

                for (rights in rightsList) {
                    val right = rights.right ?: continue
                    if (right.code == ApplyRightsCode.BACKTOKEN.code) {
                        // The window includes available_at and excludes expired_at. With
                        // available_at 100 and expired_at 200, a now of 199 is inside and 200 is
                        // not.
                        if (now >= rights.available_at && now < rights.expired_at) {
                            backGiftList.add(rights)
                        }
                    }
                    if (right.code == ApplyRightsCode.BACKDRAWTOKEN.code) {
                        if (now >= rights.available_at && now < rights.expired_at) {
                            backGiftList.add(rights)
                        }
                    }
                    // Because the loop breaks at the first FIRSTTOKEN, return gifts listed after
                    // it are never collected. For [BACKTOKEN, FIRSTTOKEN, BACKDRAWTOKEN], only the
                    // BACKTOKEN entry is collected.
                    if (right.code != ApplyRightsCode.FIRSTTOKEN.code) {
                        continue
                    }
                    //如果在可用时间内且没有使用过
                    if (now >= rights.available_at && now < rights.expired_at && !rights.is_used) {
                        tokenRights = rights
                    }
                    // the scan ends at the first FIRSTTOKEN entry
                    break
                }

                if (tokenRights != null && !tokenRights.is_used) {//没有买
                    if (!AppHeartMessage.vip) {
                        //首次充值
                        val data = tokenRights.right
                        // The price is printed as a Double, so a price of 9.9 shows "$9.9 Get",
                        // and a missing price shows "$0.0 Get".
                        it.tvPrice.text = "$${(data?.desc?.price?.toDouble() ?: 0.0)} Get"
                        it.ivFirst.visible(true)
                    } else {
                        it.ivFirst.visible(false)
                    }
                } else {
                    it.ivFirst.visible(false)
                }

                if (backGiftList.isNotEmpty()) {
                    it.returnGift.visible(true)
                    // The dialog gets the collected gifts before it is shown, whether
                    // automatically below or by tapping returnGift.
                    backDialog.setData(backGiftList)
                    // The dialog pops up on its own whenever return gifts exist and it is not
                    // already added (shown at once, so rights applied twice add it once).
                    if (!backDialog.isAdded)
                        backDialog.showNow(childFragmentManager, "giftDialog")

                } else {
                    it.returnGift.visible(false)

                }


            } else {
                // An empty rights list hides the first-recharge badge but leaves returnGift as it
                // was.
                it.ivFirst.visible(false)
            }
            // Stored globally on every call, including null when there is no usable first-recharge
            // right or the list is empty.
            RobotApplication.tokens = tokenRights
            return@let it
        }
}
