/*
 * Shows the followed users as a swipeable conversation list and keeps it in step with app-wide
 * events. initView builds the adapter and list, registers LiveEventBus observers that each call
 * loadConversationList, then loads once. Each load empties chatData at once, reads followed users
 * on dbReads, reverses them, drops role 9 and hands the rest to the adapter on the main thread.
 * Hiding a row calls SqlHelp.setUserShowing with 0, removes it locally and posts
 * deleteConversation, which this fragment also observes.
 */
package com.telrerel.greenglass.fragments

import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.rendaria.normal.oracalib.OtherUserTable
import com.rendaria.normal.oracalib.SqlHelp
import com.rendaria.normal.tools.visible
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrerel.greenglass.R
import com.telrerel.greenglass.adapters.PickerChatListAdapter
import com.telrerel.greenglass.databinding.ObacChatlistLayoutBinding
import com.telrerel.greenglass.parents.BaseBindingFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class PickerFollowedConversationFragment : BaseBindingFragment<ObacChatlistLayoutBinding>() {

    companion object {
        fun newInstance(): PickerFollowedConversationFragment {
            return PickerFollowedConversationFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.obac_chatlist_layout


    /**
     * Assigned in initView; loadConversationList uses it, so it must not run before initView.
     */
    lateinit var mAdapter: PickerChatListAdapter

    /**
     * The hide callback indexes this by the adapter position it gets, so it must hold the same
     * rows, in the same order, that the adapter shows.
     */
    val chatData = mutableListOf<OtherUserTable>()

    // One read at a time, so the reloads finish in the order they started.
    private val dbReads = Dispatchers.IO.limitedParallelism(1)

    override fun initView(view: View) {
        viewBinding?.apply {
            mAdapter = PickerChatListAdapter()
            mAdapter.setHideCallBack {
                SqlHelp.setUserShowing(chatData[it].userId, 0)
                chatData.removeAt(it)
                mAdapter.notifyItemRemoved(it)
                mAdapter.notifyItemRangeChanged(it, chatData.size - it)
                swipeList.closeMenu()
                // This fragment's own observer below also receives this, so a full reload follows
                // the local removal.
                LiveEventBus.get<String>("deleteConversation").post("1")
            }
            swipeList.layoutManager = LinearLayoutManager(requireContext())
            swipeList.itemAnimator?.changeDuration = 0
            swipeList.itemAnimator = null
            mAdapter.setHasStableIds(true)
            swipeList.adapter = mAdapter
        }

        // Bound to the fragment's lifecycle; every event rebuilds the whole list rather than
        // patching it.
        LiveEventBus.get<Any>("deleteConversation").observe(this) {
            loadConversationList()
        }

        LiveEventBus.get<Any>("refreshConversationList").observe(this) {
            loadConversationList()
        }

        LiveEventBus.get<Any>("clickToFollowing").observe(this) {
            loadConversationList()
        }

        LiveEventBus
                .get<Any>("refreshRobotMessageRecent")
                .observe(this) {
                    loadConversationList()
                }
        LiveEventBus
                .get<Any>("noticeIntroUpdate")
                .observe(this) {
                    loadConversationList()
                }

        loadConversationList()
    }

    fun loadConversationList() {
        // Cleared before the read starts, so the list shows empty until results arrive.
        chatData.clear()
        mAdapter.notifyDataSetChanged()
        lifecycleScope.launch {
            val result = withContext(dbReads) { getConversationData() }.toMutableList()
            // Rows A, B, C as returned end up shown as C, B, A.
            result.reverse()
            // Leave out users with role 9
            val iterator = result.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().role == 9) {
                    iterator.remove()
                }
            }
            withContext(Dispatchers.Main) {
                chatData.clear() // a reload started meanwhile has added its rows already
                chatData.addAll(result)
                // The empty-state view shows only when no rows remain after the role filter.
                viewBinding?.ivNoChat?.visible(chatData.size == 0)
                mAdapter.submitList(chatData)
            }
        }
    }

    private fun getConversationData(): MutableList<OtherUserTable> {
        val result = mutableListOf<OtherUserTable>()
        // Blocks the calling thread, which is the single dbReads thread when called from
        // loadConversationList.
        runBlocking {
            result.addAll(SqlHelp.getFollowUserTable())
        }
        return result
    }
}
