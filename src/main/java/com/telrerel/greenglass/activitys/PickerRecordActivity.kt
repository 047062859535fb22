/*
 * Shows a paged list of Expend records and loads further pages when the user pulls up at the
 * bottom. initView builds the adapter over the shared data list, sets up the refresh layout for
 * load-more only, requests page 1 and starts collecting results. Each result from rechargeFlow is
 * appended to data, and page is shared by refreshRecord and that collector.
 */
package com.telrerel.greenglass.activitys

import android.annotation.SuppressLint
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.telrerel.greenglass.R
import com.telrerel.greenglass.adapters.PickerRecordAdapter
import com.telrerel.greenglass.databinding.ObacTokenBillViewBinding
import com.telrerel.greenglass.enity.Expend
import com.telrerel.greenglass.parents.BaseViewModelActivity
import com.telrerel.greenglass.viewModel.RecordViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PickerRecordActivity : BaseViewModelActivity<ObacTokenBillViewBinding, RecordViewModel>() {

    override fun getLayoutRes(): Int = R.layout.obac_token_bill_view

    override val mViewModel: RecordViewModel by viewModels()

    /**
     * Number of the most recently requested page, starting at 1.
     */
    private var page = 1

    lateinit var recordAdapter: PickerRecordAdapter

    /**
     * Rows from every loaded page are appended here in arrival order, then the adapter is told to
     * redraw.
     */
    var data: MutableList<Expend> = ArrayList<Expend>()

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // The dialog closes after a fixed 500 ms, whether or not the request has answered.
        showLoadingDialog()
        lifecycleScope.launch {
            delay(500)
            dismissLoadingDialog()
        }


        recordAdapter = PickerRecordAdapter(data)

        vdBinding?.apply {


            vm = mViewModel
            // Pull-to-refresh is off, so the footer's load-more is the only way to fetch later
            // pages.
            refresh.setEnableRefresh(false)
            refresh.setRefreshFooter(BallPulseFooter(this@PickerRecordActivity))
            refresh.setOnLoadMoreListener {
                refreshRecord()
            }
            listview.layoutManager = LinearLayoutManager(this@PickerRecordActivity)
            listview.itemAnimator?.changeDuration = 0
            recordAdapter.setHasStableIds(true)
            listview.adapter = recordAdapter
            recordAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.SlideInRight)

        }
        // The first page's rows arrive only through rechargeFlow, which subVm collects.
        mViewModel.reqRecordData(page)
        subVm()

    }

    private fun subVm() {
        lifecycleScope.launch {
            mViewModel.rechargeFlow.collectLatest {
                if (it != null) {
                    // A result whose expends is null adds no rows but still ends the load-more as
                    // a success.
                    it.expends?.let {
                        data.addAll(it)
                        recordAdapter.notifyDataSetChanged()
                    }
                    vdBinding?.refresh?.finishLoadMore()
                } else {
                    // A null emission ends the footer's loading state as failed, so load-more can
                    // be triggered again, for the same page.
                    page--
                    vdBinding?.refresh?.finishLoadMore(false)
                }

            }
        }
    }

    private fun refreshRecord() {

        // The page number is advanced before the result arrives; a failed request steps it back.
        page++
        mViewModel.reqRecordData(page)
    }

}
