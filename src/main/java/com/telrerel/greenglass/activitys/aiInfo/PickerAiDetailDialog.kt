/*
 * A bottom sheet that shows another user's detail: the caller hands in an AnchorDetail and a
 * follow flag through setAIDetailData before the view is built, and onViewCreated then reads them.
 * On view creation it asks DetailViewModel for fresh detail data by id, binds the bean, builds a
 * two-page ViewPager2 (info page, card list) and wires its listeners. Flows from the view model
 * drive the heart count, the progress bar and the follow state. LiveEventBus keys carry load-more
 * requests and their completion, nested-scroll hints, the heart value and follow changes out of
 * and back into the dialog.
 */
package com.telrerel.greenglass.activitys.aiInfo

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendaria.normal.oracalib.SqlHelp
import com.rendaria.normal.tools.setDefineClickListener
import com.rendaria.normal.tools.toast
import com.rendaria.normal.tools.visible
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.telrerel.greenglass.R
import com.telrerel.greenglass.databinding.ObacAiinfoActivityBinding
import com.telrerel.greenglass.enity.AnchorDetail
import com.telrerel.greenglass.fragments.aiInfo.PickerAiInfoFragment
import com.telrerel.greenglass.fragments.aiInfo.PickerCardListFragment
import com.telrerel.greenglass.viewModel.DetailViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.viewpager2.adapter.FragmentStateAdapter

/**

 * 选择器详情，用于点击其他大神详情
 */
class PickerAiDetailDialog : BottomSheetDialogFragment(){

    /**
     * Only copied into mDetailData.is_following in onViewCreated; later follow changes go through
     * followChange instead.
     */
    private var follow: Boolean = false
    private var mDetailData: AnchorDetail? = null
    private val mViewModel by viewModels<DetailViewModel>()
    /**
     * Latch for the nested-scroll hint: 0 means the scroller is at the top or the hint has not yet
     * been sent, 1 means "1" was already posted.
     */
    private var noticeChildTime = 0
    /**
     * Set in onCreateView and null before it, so every use goes through a safe call.
     */
    var binding:ObacAiinfoActivityBinding?=null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding= ObacAiinfoActivityBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet container is looked up only once the dialog is shown; it is then made
        // transparent so the layout's own background shows, and opened fully expanded.
        dialog.setOnShowListener {
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            bottomSheet.setBackgroundResource(android.R.color.transparent)
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * 接受外界的数据
     */
    fun setAIDetailData(mDetailData: AnchorDetail?, follow: Boolean) {
        // Stores the reference, so the is_following write in onViewCreated changes the caller's
        // object too.
        this.mDetailData = mDetailData
        this.follow = follow
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // With a null mDetailData nothing is set here and the next line requests id 0.
            mDetailData?.is_following= follow
            mViewModel.reqDetailData(mDetailData?.id ?: 0)
            this.viewModel=mViewModel
            this.bean=mDetailData
            // Page 0 starts selected, so load-more stays off until rgCard switches to the card
            // page.
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setEnableLoadMore(false)
            refreshLayout.setRefreshFooter(BallPulseFooter(requireContext()))
            // On page 1 the request goes out as "1" on detailLoadMoreEvent and the spinner waits
            // for detailLoadMoreOVerEvent; on any other page it is ended at once.
            refreshLayout.setOnLoadMoreListener {
                if (viewpager2.getCurrentItem() == 1) {
                    //加载更多
                    LiveEventBus.get<String>("detailLoadMoreEvent").post("1")
                } else {
                    refreshLayout.finishLoadMore()
                }
            }
            ivClose.setOnClickListener {
                dismiss()
            }
            // A value of 1 ends load-more with the success flag set to true; any other value uses
            // the plain finishLoadMore.
            LiveEventBus.get<Int>("detailLoadMoreOVerEvent").observe(this@PickerAiDetailDialog) {
                if (it == 1) {
                    refreshLayout.finishLoadMore(true)
                } else {
                    refreshLayout.finishLoadMore()
                }
            }
        }
        addTab()
        subVm()
        setListener()
    }

    private fun subVm() {
        lifecycleScope.launch {
            // A null detail or null hearts gives 0; for hearts 37 the value is posted on
            // lovelyValue, tvHeartNum shows "37" and the bar animates to 37.
            mViewModel.detailDataFlow.collectLatest {
                val value = it?.hearts?.value ?: 0
                LiveEventBus.get<Int>("lovelyValue").post(value)
                binding?.tvHeartNum?.text = value.toString()
                lovelyProgress(value)
            }
        }
        lifecycleScope.launch {
            // Any emission counts as a successful follow; the emitted value is ignored.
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
     *
     * @param isFollow 是否点击关注  true：确认关注  false 取消关注
     */
    private fun followChange(isFollow: Boolean, tips: String) {
        // Keeps the bean, the local SqlHelp record and listeners on clickToFollowing in step, then
        // toasts; with no detail the record is written for id 0.
        mDetailData?.is_following = isFollow
        SqlHelp.setUserFollowing(mDetailData?.id ?: 0, isFollow)
        LiveEventBus.get<Boolean>("clickToFollowing").post(isFollow)
        toast(tips)
    }


    /**
     *依据爱心的值设置进度条
     */
    private fun lovelyProgress(hearts: Int) {
        // The single value is the end value, so the bar animates up to hearts over 1000 ms.
        val animator = ValueAnimator.ofInt(hearts)
        animator.duration = 1000
        animator.addUpdateListener { valueAnimator: ValueAnimator ->
            try {
                // The cast and update are wrapped so a failure is printed instead of thrown.
                binding?.progress?.progress = valueAnimator.animatedValue as Int
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        animator.start()
    }

    private fun setListener() {
        binding?.apply {
            // Scrolling away from the top to, say, 120 posts 1 once; further scrolls post nothing
            // until scrollY is back at 0, which posts 0 and resets the latch.
            scroller.setOnVerticalScrollChangeListener { _, scrollY, _, _ ->
                if (scrollY == 0) {
                    noticeChildTime = 0
                    LiveEventBus.get<Int>("childRecycleViewIsNestedScroll").post(0)
                } else {
                    if (noticeChildTime == 0) {
                        LiveEventBus.get<Int>("childRecycleViewIsNestedScroll").post(1)
                        noticeChildTime = 1
                    }
                }
            }
            txtFollow.setDefineClickListener {
                // Calls disFollow only when the bean says following; a null bean or false calls
                // following, and the result comes back through the flows in subVm.
                if (mDetailData != null && mDetailData!!.is_following) {
                    mViewModel.disFollow(mDetailData?.id ?: 0)
                } else {
                    mViewModel.following(mDetailData?.id ?: 0)
                }
            }
            // The checked button picks the page and whether load-more is on; opening the card page
            // also hides cardRed.
            rgCard.setOnCheckedChangeListener { group, checkedId ->
                if (checkedId == R.id.mb_about_me) {
                    refreshLayout.setEnableLoadMore(false)
                    viewpager2.setCurrentItem(0)
                } else if (checkedId == R.id.mb_card) {
                    refreshLayout.setEnableLoadMore(true)
                    viewpager2.setCurrentItem(1)
                    //点开了主页就确认用户主动看过了
                    cardRed.visible(false)
                }
            }
        }
    }

    /**
     * Index 0 is the info page and index 1 the card list, matching the getCurrentItem check in the
     * load-more listener.
     */
    private val fragmentList = ArrayList<Fragment>()

    private fun addTab() = binding?.apply {
        // Cleared first so a rebuilt view does not append a second pair of pages.
        fragmentList.clear()
        fragmentList.add(PickerAiInfoFragment.newInstance(mDetailData))
        fragmentList.add(PickerCardListFragment.newInstance(mDetailData))
        viewpager2.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                // Hands out the prebuilt instances instead of creating new fragments per position.
                return fragmentList[position]
            }
        }
        // Swiping is off, so pages change only through rgCard or setCheckedTab.
        viewpager2.getViewPager2().setUserInputEnabled(false)
    }

    /**
     * 设置选中的标签页
     */
    fun setCheckedTab(tab: Int) {
        // Tab 1 checks the card button, any other value checks the about-me button, and load-more
        // is set to match; before onCreateView the binding is null and nothing happens.
        try {
            if (tab == 1) {
                binding?.mbCard?.setChecked(true)
                binding?.refreshLayout?.setEnableLoadMore(true)
            } else {
                binding?.mbAboutMe?.setChecked(true)
                binding?.refreshLayout?.setEnableLoadMore(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
