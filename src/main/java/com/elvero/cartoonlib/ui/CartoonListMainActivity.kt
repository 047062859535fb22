/*
 * Shows a three-column grid of comics loaded page by page from AppService. Each page is appended
 * to cartoonData and the whole list is resubmitted to the adapter. Tapping a cover, or choosing to
 * continue in the resume dialog, opens ReaderActivity with the comic's code. At most once per 24
 * hours, two seconds after opening, it fetches the read history and offers to resume the latest
 * comic at its locally saved chapter.
 */
package com.elvero.cartoonlib.ui

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.rendaria.normal.netClient.httpScope
import com.rendaria.normal.oracalib.SqlHelp
import com.rendaria.normal.tools.GridSpacingItemDecoration
import com.rendaria.normal.tools.cacheData
import com.rendaria.normal.tools.dip2px
import com.elvero.cartoonlib.R
import com.elvero.cartoonlib.adapters.CartoonListAdapter
import com.elvero.cartoonlib.bean.Cimoc
import com.elvero.cartoonlib.databinding.CartoonListPageMainBinding
import com.elvero.cartoonlib.dialog.LastReadPositionDialog
import com.elvero.cartoonlib.netApi.AppService
import com.elvero.cartoonlib.parent.CartoonParentActivity
import com.scwang.smart.refresh.footer.BallPulseFooter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CartoonListMainActivity : CartoonParentActivity<CartoonListPageMainBinding>() {
    /**
     * Current page number, starting at 1; raised by each load-more pull and lowered again when
     * that request fails.
     */
    @JvmField
    var page = 1
    @JvmField
    var cartoonData: MutableList<Cimoc> = ArrayList<Cimoc>()
    /**
     * Created on first access, which is in initView where its continueReader callback is set.
     */
    val lastDialog by lazy {
        LastReadPositionDialog(this@CartoonListMainActivity)
    }

    override fun getLayoutRes(): Int {
        return R.layout.cartoon_list_page_main
    }

    override fun initView() {
        // Dismissed in reqComicData's completion callback once the first page request ends.
        showLoadingDialog()
        mAdapter =
            CartoonListAdapter()
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item =
                adapter.getItem(position) as Cimoc
            val reader =
                ReaderActivity()
            val bundle = Bundle()
            bundle.putString("comicCode", item.book?.code)
            sendActivity(reader, bundle)
        }
        binding?.apply {
            // set并开始使用一个自定义的GridSpacingItemDecoration
            cartoonList.layoutManager = GridLayoutManager(this@CartoonListMainActivity, 3)
            cartoonList.addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    dip2px(10f),
                    false
                )
            )
            cartoonList.adapter = mAdapter
            // Pull-to-refresh is turned off, so new data comes only from the load-more footer.
            smart.setEnableRefresh(false)
            smart.setRefreshFooter(BallPulseFooter(this@CartoonListMainActivity))
            smart.setOnLoadMoreListener {
                // The page number is raised before the request and rolled back when it fails, so
                // the next pull asks for that page again.
                page++
                reqComicData()
            }
        }
        reqComicData()
        lastDialog.continueReader = {
            val reader =
                ReaderActivity()
            val bundle = Bundle()
            bundle.putString("comicCode", it)
            sendActivity(reader, bundle)
        }
        // Both times are in seconds, so 24 * 60 * 60 is 86400; with a stored time of 1000 and a
        // current time of 90000, the gap of 89000 lets the dialog be shown.
        if ((System.currentTimeMillis() / 1000) - cacheData.lastShowComicDialogTime > 24 * 60 * 60) {
            lifecycleScope.launch {
                delay(2000)
                readHistoryData()
            }
        }
    }

    /**
     * Assigned in initView before the first reqComicData call reads it.
     */
    lateinit var mAdapter: CartoonListAdapter
    private fun reqComicData() {
        httpScope {
            setOnStart {
                val data =
                    AppService.api.comicList(page).appData()
                data?.books?.apply {
                    // When the response has no books, the list stays the same but is still
                    // resubmitted.
                    cartoonData.addAll(this)
                }
                mAdapter.submitList(cartoonData)
            }
            setOnError {
                page--
            }
            setOnComplete {
                binding?.smart?.finishLoadMore()
                dismissLoadingDialog()
            }
        }
    }


    private fun readHistoryData() {
        httpScope {
            setOnStart {
                // Only the first viewed entry is used, and its code looks up this user's saved
                // chapter.
                AppService.api.readHistory(page, 1).appData()
                    ?.apply {
                        if (!viewed.isNullOrEmpty()) {
                            val comicEntity =
                                SqlHelp.queryComic(
                                    viewed[0].book?.code!!,
                                    cacheData.userId
                                )
                            lastDialog.setData(
                                viewed[0].book?.cover ?: "",
                                comicEntity?.chapterIndex ?: 1,
                                viewed[0].book?.code
                            )
                            lastDialog.show()
                        }
                    }
            }
            setOnComplete {
                // Saved in seconds to match the check in initView, so the history request waits
                // another day even when no dialog appeared.
                cacheData.lastShowComicDialogTime = (System.currentTimeMillis() / 1000)
            }
        }
    }

    override fun setListener() {
        super.setListener()
        binding?.apply {
            aiBack.setOnClickListener {
                finish()
            }
            imageHis.setOnClickListener {
                sendActivity(ReaderHistoryActivity())
            }
        }
    }

}
