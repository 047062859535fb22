/*
 * Shows the followed list in a two-column grid that grows by paging: pulling up the footer raises
 * the view model's page and fetches again, and each emission of followedData ends the footer's
 * loading state. The view model owns the adapter, so this fragment only starts loads and never
 * fills the list itself.
 */
package com.telrerel.greenglass.fragments

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendaria.normal.tools.GridSpacingItemDecoration
import com.rendaria.normal.tools.dip2px
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.telrerel.greenglass.R
import com.telrerel.greenglass.databinding.ObacConversationListLayoutBinding
import com.telrerel.greenglass.parents.BaseViewModelFragment
import com.telrerel.greenglass.viewModel.FollowManagerViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class PickerFollowedFragment : BaseViewModelFragment<ObacConversationListLayoutBinding, FollowManagerViewModel>() {
    companion object {
        fun newInstance() = PickerFollowedFragment()
    }

    override val mViewModel: FollowManagerViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.obac_conversation_list_layout

    override fun initView(view: View) {
        // The first fetch uses whatever page the view model starts with, and later pages come only
        // from load-more.
        mViewModel.getMyFollowed()
        viewBinding?.apply {
            // Pull-down refresh is off, so only the footer's load-more can start a fetch.
            refresh.setEnableRefresh(false)
            refresh.setRefreshFooter(BallPulseFooter(requireContext()))
            refresh.setOnLoadMoreListener {
                // The page is raised before the fetch so the request asks for the next page.
                mViewModel.page++
                mViewModel.getMyFollowed()
            }
            listview.apply {
                layoutManager = GridLayoutManager(requireContext(), 2)
                itemAnimator?.changeDuration = 0
                setHasFixedSize(true)
                // The span count of 2 must match the layout manager's so the spacing lines up with
                // the columns.
                addItemDecoration(GridSpacingItemDecoration(2,dip2px(11f),false))
                adapter = mViewModel.mAdapter
            }
            (listview.layoutParams as ViewGroup.MarginLayoutParams).apply {
                marginStart = dip2px(20f)
                marginEnd = dip2px(20f)
                // Assigning the params back makes the changed margins take effect.
                listview.layoutParams = this
            }
        }
        lifecycleScope.launch {
            // Each new batch of followed data ends the pending load-more
            mViewModel.followedData.collectLatest {
                viewBinding?.refresh?.finishLoadMore()
            }
        }
    }

}
