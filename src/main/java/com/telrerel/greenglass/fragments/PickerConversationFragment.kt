/*
 * Shows a swipeable list of conversation partners read from the local database and lets the user
 * hide one. initView builds the list, subscribes to four event-bus events that each trigger a
 * reload, then loads once. Each reload empties the list, reads rows on a one-thread IO dispatcher,
 * reverses them and drops role 9, then fills chatData on the main thread and shows the empty
 * placeholder when nothing remains. Hiding a row also posts "deleteConversation", which this
 * fragment observes, so a full reload follows.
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

class PickerConversationFragment : BaseBindingFragment<ObacChatlistLayoutBinding>() {
    /**
     * Assigned only inside initView when viewBinding is non-null; loadConversationList touches it
     * first, so it needs that assignment to have happened.
     */
    private lateinit var mAdapter: PickerChatListAdapter
    /**
     * Row positions from the hide callback index straight into this list, so it must stay in the
     * adapter's order.
     */
    private val chatData: MutableList<OtherUserTable> = mutableListOf()
    // One read at a time, so the reloads finish in the order they started.
    private val dbReads = Dispatchers.IO.limitedParallelism(1)

    override fun getLayoutId(): Int = R.layout.obac_chatlist_layout


    override fun initView(view: View) {
        viewBinding?.let { binding ->
            mAdapter = PickerChatListAdapter()
            // The callback receives a row position. With 5 rows and position 1 hidden, 4 remain
            // and rows 1 to 3 are rebound with their new positions.
            mAdapter.setHideCallBack {
                SqlHelp.setUserShowing(chatData[it].userId,0)
                chatData.removeAt(it)
                mAdapter.notifyItemRemoved(it)
                mAdapter.notifyItemRangeChanged(it, chatData.size - it)
                binding.swipeList.closeMenu()
                LiveEventBus.get<String>("deleteConversation").post("1")
            }
            binding.swipeList.layoutManager = LinearLayoutManager(requireContext())
            (binding.swipeList.itemAnimator)?.changeDuration = 0
            binding.swipeList.itemAnimator = null
            mAdapter.setHasStableIds(true)
            binding.swipeList.adapter = mAdapter
        }


        LiveEventBus.get<Any>("deleteConversation").observe(this) {
            loadConversationList()
        }

        LiveEventBus.get<Any>("refreshConversationList").observe(this) {
            loadConversationList()
        }

        LiveEventBus.get<Any>("refreshRobotMessageRecent").observe(this) {
            loadConversationList()
        }

        LiveEventBus.get<Any>("noticeIntroUpdate").observe(this) {
            loadConversationList()
        }


        loadConversationList()
    }

    fun loadConversationList() {
        // The list shows empty until the read finishes.
        chatData.clear()
        mAdapter.notifyDataSetChanged()
        lifecycleScope.launch {
            val users = withContext(dbReads) { getConversationData() }
            // Rows come back in the reverse of the database order, so [A, B, C] is shown as [C, B,
            // A].
            users.reverse()
            // 过滤角色为 9 的用户
            val iterator = users.iterator()
            // Removing through the iterator keeps the loop valid; removing from users directly
            // would throw ConcurrentModificationException.
            while (iterator.hasNext()) {
                if (iterator.next().role == 9) {
                    iterator.remove()
                }
            }
            withContext(Dispatchers.Main) {
                chatData.clear() // a reload started meanwhile has added its rows already
                chatData.addAll(users)
                viewBinding?.ivNoChat?.let {
                    it.visible(chatData.size == 0)
                }

                mAdapter.submitList(chatData)
            }
        }
    }

    /**
     * runBlocking holds the calling thread until the read returns. It is called on dbReads, so
     * that thread is an IO thread, not the main one.
     */
    private fun getConversationData(): MutableList<OtherUserTable> {
        var chatInfo:MutableList<OtherUserTable> = mutableListOf()

        runBlocking {
            val users = SqlHelp.getOtherUserTable()
            chatInfo.addAll(users)
        }
        return chatInfo
    }

    companion object {
        fun newInstance(): PickerConversationFragment {
            return PickerConversationFragment()
        }
    }
}
