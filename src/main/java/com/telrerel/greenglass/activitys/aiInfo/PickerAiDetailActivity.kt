/*
 * Shows the detail screen for one AnchorDetail passed in the intent, with two pages in a
 * ViewPager2 and an animated hearts progress bar. initView reads the extras, shows the loading
 * dialog, requests the detail by id and wires load-more so that only page 1 reaches the card list
 * through LiveEventBus. subVm collects the view model's flows: each detail emission rebuilds both
 * fragments, updates the hearts and dismisses the dialog. Follow clicks go through the view model,
 * and its result flows update is_following and broadcast the new state.
 */
package com.telrerel.greenglass.activitys.aiInfo

import android.animation.ValueAnimator
import android.os.Build
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.rendaria.normal.tools.setDefineClickListener
import com.rendaria.normal.tools.visible
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.telrerel.greenglass.R
import com.telrerel.greenglass.databinding.ObacAiinfoActivityBinding
import com.telrerel.greenglass.enity.AnchorDetail
import com.telrerel.greenglass.fragments.aiInfo.PickerAiInfoFragment
import com.telrerel.greenglass.fragments.aiInfo.PickerCardListFragment
import com.telrerel.greenglass.parents.BaseViewModelActivity
import com.telrerel.greenglass.viewModel.DetailViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 *
 * 模特详情
 *
 *
 *
 */

class PickerAiDetailActivity : BaseViewModelActivity<ObacAiinfoActivityBinding, DetailViewModel>() {
    /**
     * When the extra is missing this stays null and every request sends id 0.
     */
    var mDetailData: AnchorDetail? = null
    override val mViewModel: DetailViewModel by viewModels()
    /**
     * Read from the "checkCard" extra with a default of -1; only the value 1 pre-selects the card
     * tab in addTab.
     */
    private var checkCard = 0
    override fun getLayoutRes(): Int = R.layout.obac_aiinfo_activity

    override fun initView() {
        // API 33 added the typed getParcelableExtra overload, and older releases need the untyped
        // one.
        mDetailData =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra("DetailData",
                AnchorDetail::class.java) else intent.getParcelableExtra<AnchorDetail?>("DetailData")
        val follow = intent.getBooleanExtra("follow", false)
        checkCard=intent.getIntExtra("checkCard",-1)
        // The "follow" extra overrides whatever follow state the parcel carried.
        mDetailData?.is_following = follow
        showLoadingDialog()
        mViewModel.reqDetailData(id = mDetailData?.id ?: 0)
        vdBinding?.run {
            viewModel = mViewModel
            bean = mDetailData
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setRefreshFooter(BallPulseFooter(this@PickerAiDetailActivity))
            // Load-more is forwarded as "detailLoadMoreEvent" only on page index 1; on page 0 the
            // footer is stopped at once so it does not keep spinning.
            refreshLayout.setOnLoadMoreListener {
                if (viewpager2.currentItem==1){
                    LiveEventBus.get<String>("detailLoadMoreEvent").post("1")
                }else{
                    refreshLayout.finishLoadMore()
                }
            }

            // The card list answers on "detailLoadMoreOVerEvent": 1 finishes with success, and any
            // other value calls finishLoadMore with no argument.
            LiveEventBus.get<Int>("detailLoadMoreOVerEvent").observe(this@PickerAiDetailActivity) {
                if (it == 1) {
                    refreshLayout.finishLoadMore(true)
                }else{
                    refreshLayout.finishLoadMore()
                }
            }
        }

        subVm()
    }

    private fun subVm() {
        lifecycleScope.launch {
            // collectLatest cancels an unfinished block when a newer value arrives. Hearts fall
            // back to 0 when the detail or its hearts is null, and the value is stored in
            // mDetailData before addTab so the new fragments see it.
            mViewModel.detailDataFlow.collectLatest {
                val hearts = it?.hearts?.value ?: 0
                mDetailData?.hearts?.value = hearts
                addTab()
                vdBinding?.tvHeartNum?.run { text = hearts.toString() }
                lovelyProgress(hearts)
                dismissLoadingDialog()
            }
        }
        lifecycleScope.launch {
            mViewModel.followingFlow.collectLatest {
                followChange(true, getString(R.string.follow_success))
            }
        }
        lifecycleScope.launch {
            mViewModel.cancelFollowFlow.collectLatest {
                followChange(false, getString(R.string.cancel_follow))
            }
        }

    }

    /**
     * Runs for both follow and unfollow results, so listeners on "clickToFollowing" always receive
     * the new state.
     */
    fun followChange(isFollow: Boolean, tips: String) {
        mDetailData?.is_following = isFollow
        LiveEventBus.get<Boolean>("clickToFollowing").post(isFollow)
        showSnack(tips)
    }

    fun lovelyProgress(progress: Int) {
        // ofInt with a single value animates from 0 to that value, so 40 hearts climbs from 0 to
        // 40 over 1000 ms.
        val animator = ValueAnimator.ofInt(progress)
        animator.duration = 1000
        animator.addUpdateListener {
            try {
                vdBinding?.progress?.progress = it.animatedValue as Int
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        animator.start()
    }

    override fun setListener() {
        super.setListener()
        vdBinding?.run {
            // The choice uses the local flag, which only changes once the view model's result flow
            // emits.
            txtFollow.setDefineClickListener {
                if (mDetailData?.is_following == true) {
                    mViewModel.disFollow(id = mDetailData?.id ?: 0)
                } else {
                    mViewModel.following(id = mDetailData?.id ?: 0)
                }
            }
            // The radio group drives the pager because addTab turns off swiping.
            rgCard.setOnCheckedChangeListener { _, checkedId ->
                if (checkedId == R.id.mb_about_me) {
                    viewpager2.setCurrentItem(0)
                } else if (checkedId == R.id.mb_card) {
                    viewpager2.setCurrentItem(1)
                    //点击之后就应该去掉
                    cardRed.visible(false)
                }
            }
        }
    }

    private val fragmentList = ArrayList<Fragment>()

    /**
     * Runs on every detail emission: the list is cleared and a new adapter is set, so the pages
     * are new instances that hold the latest mDetailData.
     */
    fun addTab(): ObacAiinfoActivityBinding? = vdBinding?.apply {
        fragmentList.clear()
        fragmentList.add(PickerAiInfoFragment.newInstance(mDetailData))
        fragmentList.add(PickerCardListFragment.newInstance(mDetailData))
        viewpager2.setAdapter(object : FragmentStateAdapter(
            supportFragmentManager, lifecycle
        ) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
        })
        viewpager2.viewPager2.isUserInputEnabled = false
        // Checking mbCard fires the rgCard listener, which moves the pager to page 1 and hides
        // cardRed.
        if (checkCard==1){
            mbCard.isChecked=true
        }
    }

}
