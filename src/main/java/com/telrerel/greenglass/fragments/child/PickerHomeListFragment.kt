/*
 * Shows one tab of a two-column grid of AnchorDetail cards and pages through it using the page
 * numbers kept in PickerParentHomeFragment.pageMap, with one entry per queryType. initView sets up
 * the grid and subscribes to the view model and the event bus. getData marks this tab as current
 * and makes the first request. Each request is sent only while this tab is the current one.
 * Results from aiListFlow either replace or extend the list depending on isRefresh. Bus events
 * either reload the tab or patch the cover of the card last tapped.
 */
package com.telrerel.greenglass.fragments.child

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.rendaria.normal.tools.GridSpacingItemDecoration
import com.rendaria.normal.tools.dip2px
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrerel.greenglass.R
import com.telrerel.greenglass.activitys.game.PickerGameRoomActivity
import com.telrerel.greenglass.adapters.PickerHomeListAdapter
import com.telrerel.greenglass.databinding.OabcRecycleviewLayoutBinding
import com.telrerel.greenglass.enity.AnchorDetail
import com.telrerel.greenglass.enity.AnchorList
import com.telrerel.greenglass.enity.GifChatCover
import com.telrerel.greenglass.fragments.PickerParentHomeFragment
import com.telrerel.greenglass.parents.BaseViewModelFragment
import com.telrerel.greenglass.viewModel.HomeViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PickerHomeListFragment: BaseViewModelFragment<OabcRecycleviewLayoutBinding, HomeViewModel>() {

    companion object {

        /**
         * queryType goes into the arguments bundle and is read back in initView, so it survives
         * the fragment being recreated.
         */
        fun newInstance(queryType:Int): PickerHomeListFragment {
            val fragment = PickerHomeListFragment()
            val bundle = Bundle()
            bundle.putInt("queryType", queryType)//给碎片注入参数
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.oabc_recycleview_layout
    override val mViewModel: HomeViewModel by viewModels()
    private var queryType = 0
    private var firstLoad = 0

    private lateinit var mAdapter: PickerHomeListAdapter
    override fun initView(view: View) {

        // A missing argument falls back to 0, the "recommend" query. request reads
        // pageMap[queryType] with !!, so this entry must exist before any request is made.
        queryType = arguments?.getInt("queryType") ?: 0 //接收参数
        PickerParentHomeFragment.pageMap[queryType] = 1

        viewBinding?.let {
            mAdapter = PickerHomeListAdapter().also {
                // The tapped position is saved so that a later cover update can redraw just that
                // card rather than reloading the list.
                it.itemClick = { anchorDetail, i ->
                    nowCheckPosition = i
                    sendActivity(PickerGameRoomActivity(),Bundle().also {
                        it.putInt("roleId",anchorDetail.id)
                        it.putString("intro",anchorDetail.profile.mood)
                    })
                }
            }

            val layoutManager = GridLayoutManager(requireContext(), 2)
            it.listview.setLayoutManager(layoutManager)
            // With a zero change duration, the notifyItemChanged call made on a cover update
            // redraws the card without the default cross-fade.
            it.listview.itemAnimator?.changeDuration = 0
            it.listview.setNestedScrollingEnabled(false)

            it.listview.setHasFixedSize(true)
            mAdapter.setHasStableIds(true)

            it.listview.addItemDecoration(GridSpacingItemDecoration(2,dip2px(11F), false))
            it.listview.adapter = mAdapter
        }
        viewModelSub()
        remoteEventSub()
    }

    /**
     * 远程刷新订阅
     */
    private fun remoteEventSub(){
        // A position of -1 means no card has been tapped since the last refresh. In that case the
        // tab goes back to page 1 and reloads. Otherwise only the cover field m of the tapped item
        // is replaced and that one cell is rebound.
        LiveEventBus.get<GifChatCover>("noticeCoverUpdate").observe(this){ cover ->
            if(nowCheckPosition == -1){
                //刷新
                PickerParentHomeFragment.pageMap[queryType] = 1
                isRefresh = true
                request()
            }else{
                //更新指定item
                aiListData[nowCheckPosition].chat_cover_obj?.m = cover.m
                mAdapter.notifyItemChanged(nowCheckPosition)
            }
        }

        // A type of 1 makes the next result replace the list. Any other value makes it append. The
        // page sent is whatever pageMap currently holds for this tab.
        LiveEventBus.get<Int>("noticeRefreshOrLoadMore").observe(this){ type ->
            isRefresh = type == 1
            request()
        }
    }


    private fun viewModelSub(){

        lifecycleScope.launch {
            // Null emissions are ignored. isRefresh is read when a result arrives, not when the
            // request was made.
            mViewModel.aiListFlow.collectLatest { result ->

                result?.let {
                    if (isRefresh) {
                        refreshList(it)
                    } else {
                        appendList(it)
                    }
                }
            }
        }

    }

    /**
     * nowPagePosition is set before request() so that request's tab guard passes. firstLoad = 1
     * makes the next refreshList hide the shimmer placeholder.
     */
    override fun getData() {
        super.getData()

        PickerParentHomeFragment.nowPagePosition = queryType
        firstLoad = 1
        request()
        viewBinding?.let {
            it.listview.setDemoLayoutReference(R.layout.obac_shimmer_ai_layout) // 设置默认加载视图
            it.listview.showShimmerAdapter()
        }
    }

    /**
     * Passed unchanged to every request and never modified in this class.
     */
    private var hasNSFW:Int? = 0


    private val aiListData: MutableList<AnchorDetail> = ArrayList()


    private fun request(){

        // Each branch fetches only when its tab is the shared current tab. For example, with
        // queryType 3 and nowPagePosition 3, it requests flag "hot" at page pageMap[3]. If the
        // user has moved to tab 5, tab 3 sends nothing. A queryType outside 0..6 never sends a
        // request.
        when(queryType){
            0->{
                if(PickerParentHomeFragment.nowPagePosition == 0){
                    mViewModel.reqAiList(
                        order = "recommend",
                        hasNSFW = hasNSFW,
                        page = PickerParentHomeFragment.pageMap[0]!!
                    )
                }

            }
            1->{
                if(PickerParentHomeFragment.nowPagePosition == 1){
                    mViewModel.reqAiList(
                        gender = 2,
                        hasNSFW = hasNSFW,
                        page = PickerParentHomeFragment.pageMap[1]!!
                    )
                }
            }
            2->{
                if(PickerParentHomeFragment.nowPagePosition == 2){
                    mViewModel.reqAiList(
                        gender = 1,
                        hasNSFW = hasNSFW,
                        page = PickerParentHomeFragment.pageMap[2]!!
                    )
                }
            }
            3->{
                if(PickerParentHomeFragment.nowPagePosition == 3){
                    mViewModel.reqAiList(
                        flag = "hot",
                        hasNSFW = hasNSFW,
                        page = PickerParentHomeFragment.pageMap[3]!!
                    )
                }
            }
            4->{
                if(PickerParentHomeFragment.nowPagePosition == 4){
                    mViewModel.reqAiList(
                        flag = "new",
                        hasNSFW = hasNSFW,
                        page = PickerParentHomeFragment.pageMap[4]!!
                    )
                }
            }
            5->{
                if(PickerParentHomeFragment.nowPagePosition == 5){
                    mViewModel.reqAiList(
                        flag = "rate",
                        hasNSFW = hasNSFW,
                        page = PickerParentHomeFragment.pageMap[5]!!
                    )
                }
            }
            6->{
                if(PickerParentHomeFragment.nowPagePosition == 6){
                    mViewModel.reqAiList(
                        flag = "rank",
                        hasNSFW = hasNSFW,
                        page = PickerParentHomeFragment.pageMap[6]!!
                    )
                }
            }
        }

    }

    /**
     * Starts true, so the first result after getData replaces the list instead of appending to it.
     */
    var isRefresh = true
    private var nowCheckPosition : Int = -1 //当前的条目位置
    /**
     * Replaces the whole list with one response. Null or empty anchors leave an empty grid. Any
     * exception is caught and printed, so the list keeps whatever state it reached.
     */
    internal fun refreshList(listResponse: AnchorList?) {
        try {
            if (listResponse == null) return
            aiListData.clear() //清空
            // The tapped position belongs to the old list; a cover update now reloads instead.
            nowCheckPosition = -1
            if (!listResponse.anchors.isNullOrEmpty()) {
                aiListData.addAll(listResponse.anchors) //如需改为倒序,自行添加
            }
            // The same list instance is submitted every time; BaseQuickAdapter.submitList redraws
            // it all the same.
            mAdapter.submitList(aiListData)

            // 骨架屏只出现一次
            if (firstLoad == 1) {
                // Clearing the flag first means later refreshes skip this block. The shimmer is
                // hidden one second after the first data arrives. viewBinding is null-checked
                // again because the view may be gone by then.
                firstLoad = 0
                lifecycleScope.launch {
                    delay(1000)
                    viewBinding?.listview?.hideShimmerAdapter()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    internal fun appendList(listResponse: AnchorList?) {
        try {
            if (listResponse == null) return
            // A page with no anchors leaves the current list and adapter untouched. A null anchors
            // list throws here, and the catch below absorbs it.
            if (listResponse.anchors!!.size > 0) {
                aiListData.addAll(listResponse.anchors) //如需改为倒序,自行添加
                mAdapter.submitList(aiListData)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
