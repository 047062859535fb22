/*
 * Shows the user's cards in a two-column grid that loads one page at a time. Pull-to-refresh and
 * load-more set `page` and `isRefresh`, then ask the view model for that page. A coroutine
 * collects each result: a refresh replaces the list and a load-more appends to it. A Transferee
 * instance is made at startup, given to the adapter and destroyed with the activity.
 */
package com.telrerel.greenglass.activitys

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.hitomi.tilibrary.transfer.Transferee
import com.rendaria.normal.tools.GridSpacingItemDecoration
import com.rendaria.normal.tools.dip2px
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.telrerel.greenglass.R
import com.telrerel.greenglass.adapters.PickerMyCardsAdapter
import com.telrerel.greenglass.databinding.EobcMyCardsViewBinding
import com.telrerel.greenglass.enity.Media
import com.telrerel.greenglass.parents.BaseViewModelActivity
import com.telrerel.greenglass.viewModel.MyCardViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PickerMyCardActivity : BaseViewModelActivity<EobcMyCardsViewBinding, MyCardViewModel>() {
    override val mViewModel: MyCardViewModel by viewModels()

    override fun getLayoutRes() = R.layout.eobc_my_cards_view
    /**
     * Starts at 1; a refresh resets it to 1 and each load-more adds one, so the second load-more
     * asks for page 3.
     */
    private var page = 1
    //数据源
    var data: MutableList<Media> = mutableListOf()
    /**
     * Read by the collector to choose between replacing and appending, so it must be set before
     * each request.
     */
    var isRefresh = true
    lateinit var mAdapter: PickerMyCardsAdapter
    private var mTransferee: Transferee? = null
    override fun initView() {
        setParentMarginTop()
        // Must be assigned before the adapter is built below, because the adapter receives it with
        // a non-null assertion.
        mTransferee = Transferee.getDefault(this)
        showLoadingDialog()
        mViewModel.getMyCardData(page)
        mAdapter = PickerMyCardsAdapter(data, mTransferee!!)
        vdBinding?.apply {
            refresh.setRefreshHeader(MaterialHeader(this@PickerMyCardActivity))
            refresh.setRefreshFooter(BallPulseFooter(this@PickerMyCardActivity))
            refresh.setOnRefreshListener {
                page = 1
                isRefresh = true
                mViewModel.getMyCardData(page)
            }
            refresh.setOnLoadMoreListener {
                page += 1
                isRefresh = false
                mViewModel.getMyCardData(page)
            }
            // The span count of 2 here matches the 2 passed to the spacing decoration below.
            listview.layoutManager = GridLayoutManager(this@PickerMyCardActivity, 2)
            listview.itemAnimator?.changeDuration = 0
            listview.setHasFixedSize(true)
            // 11 dp is converted to pixels for the gap between grid items.
            var dividerSpace = 11f.dip2px()
            listview.addItemDecoration(
                GridSpacingItemDecoration(
                    2,
                    dividerSpace,
                    false
                )
            )
            listview.isNestedScrollingEnabled = false
            listview.adapter = mAdapter
        }
        subVm()
    }

    private fun subVm() {
        lifecycleScope.launch {
            // Each emission also closes the loading dialog shown in initView.
            mViewModel.cardDataFlow.collectLatest {
                dismissLoadingDialog()
                // For a refresh, the old items are dropped and the header is stopped. Otherwise
                // the footer is stopped and the new page is appended. For example, page 1 holds 10
                // items and page 2 brings 10 more, giving 20 in total.
                if (isRefresh) {
                    data.clear()
                    vdBinding?.refresh?.finishRefresh()
                } else {
                    vdBinding?.refresh?.finishLoadMore()
                }
                data.addAll(it.medias)
                // The whole list may have been replaced, so the full set is refreshed.
                mAdapter.notifyDataSetChanged()
            }
        }
    }


    override fun setListener() {
        super.setListener()
        vdBinding?.apply {
            toolbar.setNavigationOnClickListener {
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the image viewer that the adapter used.
        mTransferee?.apply {
            destroy()
        }
    }

}
