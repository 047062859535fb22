/*
 * Anchor search screen. It loads the saved query history into the label view and runs a search
 * through SceneViewModel when a label is tapped or the keyboard's search action fires. Results
 * arrive on aiListFlow, are copied into aiListData and shown in a two-column grid. Tapping a
 * result opens PickerGameRoomActivity. searchHistory is the in-memory history, written to
 * cacheData as JSON after each typed search and after clearing. initView must run before any
 * listener or emission reaches mAdapter, because it is lateinit and assigned there.
 */
package com.telrerel.greenglass.activitys

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.gson.Gson
import com.rendaria.normal.tools.GridSpacingItemDecoration
import com.rendaria.normal.tools.cacheData
import com.rendaria.normal.tools.dip2px
import com.telrerel.greenglass.R
import com.telrerel.greenglass.activitys.game.PickerGameRoomActivity
import com.telrerel.greenglass.adapters.PickerHomeListAdapter
import com.telrerel.greenglass.databinding.ObacSearchActivityBinding
import com.telrerel.greenglass.enity.AnchorDetail
import com.telrerel.greenglass.enity.AnchorList
import com.telrerel.greenglass.parents.BaseViewModelActivity
import com.telrerel.greenglass.viewModel.SceneViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PickerSearchActivity : BaseViewModelActivity<ObacSearchActivityBinding, SceneViewModel>() {


    override fun getLayoutRes(): Int {
        return R.layout.obac_search_activity
    }

    private lateinit var mAdapter: PickerHomeListAdapter
    private var searchHistory = mutableListOf<String>()
    private var aiListData = mutableListOf<AnchorDetail>()

    override fun initView() {
        vdBinding?.apply {
            etSearch.requestFocus()
            // The null-or-empty check covers both a missing cached value and an empty JSON array,
            // so the label view is only set when there is history.
            val labels = Gson().fromJson(
                cacheData.searchBill, Array<String>::class.java
            )
            if (!labels.isNullOrEmpty()) {
                searchHistory.addAll(labels)
                // Collapsing through a LinkedHashSet drops later duplicates and keeps the
                // most-recent-first order written on each search.
                val set = LinkedHashSet(searchHistory)
                searchHistory.clear()
                searchHistory.addAll(set)
                this.labels.setLabels(searchHistory)
            }

            mAdapter = PickerHomeListAdapter()
            // The cover falls back to profile.cover when chat_cover is null or empty. The anchor
            // id, cover and mood are passed as the extras roleId, cover and intro.
            mAdapter.itemClick = { anchor, _ ->
                val bundle = Bundle()
                bundle.putInt("roleId", anchor.id)
                bundle.putString(
                    "cover", if (anchor.chat_cover.isNullOrEmpty()) anchor.profile.cover else anchor.chat_cover
                )
                bundle.putString("intro", anchor.profile.mood)
                sendActivity(PickerGameRoomActivity(), bundle)
            }
            // The span count of 2 must match the first argument of the spacing decoration below,
            // or the gaps will not line up with the columns.
            listview.layoutManager = GridLayoutManager(this@PickerSearchActivity, 2)
            listview.isNestedScrollingEnabled = false
            listview.setHasFixedSize(true)
            mAdapter.setItemAnimation(BaseQuickAdapter.AnimationType.ScaleIn)
            listview.addItemDecoration(GridSpacingItemDecoration(2, dip2px(11f), false))
            listview.adapter = mAdapter
        }

        lifecycleScope.launch {
            // collectLatest drops work on an older emission when a newer one arrives, and null
            // emissions are skipped.
            mViewModel.aiListFlow.collectLatest { listResponse ->
                listResponse?.let {
                    applyAiList(listResponse)
                }
            }
        }
    }

    private fun applyAiList(listResponse: AnchorList?) {
        try {
            listResponse?.let {
                aiListData.clear()
                if (!it.anchors.isNullOrEmpty()) aiListData.addAll(it.anchors)
                // The same list instance is submitted on every update after being cleared and
                // refilled in place; BaseQuickAdapter.submitList redraws it all the same.
                mAdapter.submitList(aiListData)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun setListener() {
        super.setListener()
        vdBinding?.apply {
            cancel.setOnClickListener {
                finish()
            }

            // A label tap reruns that query but does not add it to searchHistory again.
            labels.setOnLabelClickListener { labelView, _, _ ->
                val name = labelView.text.toString()
                etSearch.setText(name)
                searchAi(name)
            }

            etSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val name = etSearch.text.toString()
                    // Blank queries are ignored. Each new query goes to the front, so searching
                    // "cat" then "dog" saves ["dog","cat"]. Repeats stay in the list until the
                    // next initView collapses them.
                    if (name.isNotEmpty()) {
                        searchAi(name)
                        searchHistory.add(0, name)
                        cacheData.saveSearchBill(Gson().toJson(searchHistory))
                    }
                }
                // Returning false leaves the editor action unconsumed, so the default IME handling
                // still runs.
                false
            }
        }
    }

    /**
     * This clears the list, the labels and the stored value together, which leaves an empty JSON
     * array in cacheData.
     */
    fun deleteSearchHis(view: View) {
        searchHistory.clear()
        vdBinding?.labels?.setLabels(searchHistory)
        cacheData.saveSearchBill(Gson().toJson(searchHistory))
    }

    private fun searchAi(name: String) {
        // Every query is sent with 1 as the second argument.
        mViewModel.searchList(name, 1)
    }

    override val mViewModel by viewModels<SceneViewModel>()
}
