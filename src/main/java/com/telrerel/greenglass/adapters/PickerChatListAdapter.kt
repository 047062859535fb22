/*
 * Each bind sets the row's bean and both listeners afresh, so a recycled holder acts for the item
 * it now shows.
 */
package com.telrerel.greenglass.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.rendaria.normal.oracalib.OtherUserTable
import com.rendaria.normal.tools.setDefineClickListener
import com.telrerel.greenglass.activitys.game.PickerGameRoomActivity
import com.telrerel.greenglass.databinding.ObacConversationItemViewBinding

/**
 * Conversation rows: a tap opens the chat room with that character, the slid-out hide button
 * hands the row position to hideCallBack.
 */
class PickerChatListAdapter : BaseQuickAdapter<OtherUserTable, DataBindingHolder<ObacConversationItemViewBinding>>() {

    /**
     * Null until setHideCallBack is called; a hide tap before then does nothing.
     */
    private var hideCallBack: ((Int) -> Unit)? = null

    fun setHideCallBack(back: (Int) -> Unit) {
        hideCallBack = back
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ObacConversationItemViewBinding> {
        return DataBindingHolder(ObacConversationItemViewBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ObacConversationItemViewBinding>,
        position: Int,
        item: OtherUserTable?
    ) {
        holder.binding.bean = item
        holder.binding.deleteHide.setOnClickListener {
            // layoutPosition is read at tap time, so the callback gets the row's current place
            // even if rows moved after binding.
            hideCallBack?.invoke(holder.layoutPosition)
        }
        holder.itemView.setDefineClickListener {
            // A null item ignores the tap.
            val user = item ?: return@setDefineClickListener
            val context = holder.itemView.context
            context.startActivity(Intent(context, PickerGameRoomActivity::class.java).apply {
                putExtra("roleId", user.userId)
                putExtra("intro", user.intro)
            })
        }
    }

    /**
     * Ids equal positions, so an id belongs to a slot rather than a conversation, and it changes
     * when rows are hidden or reordered.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
