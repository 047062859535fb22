/*
 * Shows the user's reading history as a three-column grid that loads one page per request.
 * initView builds the adapter and list, then asks for the first page. Each load-more raises page
 * and asks again. Every response's viewed entries are appended to cartoonData, and the whole list
 * is given to the adapter. Tapping a cell opens ReaderActivity with that book's code.
 */
package com.elvero.cartoonlib.ui

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.rendaria.normal.netClient.httpScope
import com.rendaria.normal.tools.GridSpacingItemDecoration
import com.rendaria.normal.tools.dip2px
import com.rendaria.normal.tools.visible
import com.elvero.cartoonlib.R
import com.elvero.cartoonlib.adapters.CartoonListAdapter
import com.elvero.cartoonlib.bean.Cimoc
import com.elvero.cartoonlib.databinding.CartoonListPageMainBinding
import com.elvero.cartoonlib.netApi.AppService
import com.elvero.cartoonlib.parent.CartoonParentActivity
import com.scwang.smart.refresh.footer.BallPulseFooter

class ReaderHistoryActivity : CartoonParentActivity<CartoonListPageMainBinding>() {

    /**
     * Starts at 1 and is raised before each load-more request, so it always names the page being
     * fetched.
     */
    private var page: Int = 1
    private lateinit var mAdapter: CartoonListAdapter

    /**
     * Holds every page loaded so far, oldest first.
     */
    private val cartoonData = mutableListOf<Cimoc>()

    override fun getLayoutRes(): Int = R.layout.cartoon_list_page_main

    override fun initView() {
        mAdapter = CartoonListAdapter()
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.getItem(position) as Cimoc
            sendActivity(ReaderActivity(), Bundle().apply {
                // If book is null, a null code is put under this key.
                putString("comicCode", data.book?.code)
            })
        }
        binding?.apply {
            textTitle.text = getString(R.string.my_history)
            imageHis.visible(false)
            cartoonList.layoutManager = GridLayoutManager(this@ReaderHistoryActivity, 3)
            cartoonList.addItemDecoration(GridSpacingItemDecoration(3, 10f.dip2px(), false))
            cartoonList.adapter = mAdapter
            // With pull-to-refresh off, rows are only ever added, and the footer alone drives
            // paging.
            smart.setEnableRefresh(false)
            smart.setRefreshFooter(BallPulseFooter(this@ReaderHistoryActivity))
            smart.setOnLoadMoreListener {
                page++
                reqReadHistoryData()
            }
        }
        reqReadHistoryData()
    }

    private fun reqReadHistoryData() {
        httpScope {
            setOnStart {
                //历史
                AppService.api.readHistory(page).appData()?.viewed?.let {
                    cartoonData.addAll(it)
                }
                // Also runs when viewed is null, resubmitting the rows already held.
                mAdapter.submitList(cartoonData)
            }
            setOnError {
                // A failed page is asked for again on the next load-more.
                page--
            }
            setOnComplete {
                // Ends the footer's loading state so the next load-more can fire.
                binding?.smart?.finishLoadMore()
            }
        }
    }

    override fun setListener() {
        super.setListener()
        binding?.apply {
            aiBack.setOnClickListener { finish() }
        }
    }
}
