package com.telrerel.greenglass.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.rendaria.normal.oracalib.GameMessage
import com.rendaria.normal.tools.copyContentToClip
import com.rendaria.normal.tools.setDefineClickListener
import com.telrerel.greenglass.databinding.ObacGameRoomLeftItemBinding
import com.telrerel.greenglass.databinding.ObacGameRoomRightItemBinding

/**
 * Chat rows: isComing 1 is the character's message on the left (translate, delete), any other
 * value the user's own message on the right (copy, delete, resend).
 */
class PickerGameRoomAdapter(chatData: MutableList<GameMessage>) :
    BaseQuickAdapter<GameMessage, DataBindingHolder<ViewDataBinding>>(chatData) {

    /**
     * Each callback holds one handler; setting it again replaces the earlier one.
     */
    private var translateCallBack: ((Int, GameMessage) -> Unit)? = null
    private var deleteSingleCall: ((GameMessage) -> Unit)? = null
    private var reSendCallBack: ((GameMessage) -> Unit)? = null

    fun setTranslateCallBack(back: (Int, GameMessage) -> Unit) {
        translateCallBack = back
    }

    fun setDeleteSingleCall(back: (GameMessage) -> Unit) {
        deleteSingleCall = back
    }

    fun setReSendCallBack(back: (GameMessage) -> Unit) {
        reSendCallBack = back
    }

    /**
     * The library also asks for the type of a cached row it attaches again while its position is
     * unknown (-1, after a full refresh with stable ids): it gets no type of its own.
     */
    override fun getItemViewType(position: Int, list: List<GameMessage>): Int {
        // A missing row or a position of -1 gives 0. That is not 1, so it builds the right-side
        // layout.
        return list.getOrNull(position)?.isComing ?: 0
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ViewDataBinding> {
        val inflater = LayoutInflater.from(context)
        // Only 1 builds the left layout; every other type builds the right one.
        return if (viewType == 1) {
            DataBindingHolder(ObacGameRoomLeftItemBinding.inflate(inflater, parent, false))
        } else {
            DataBindingHolder(ObacGameRoomRightItemBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ViewDataBinding>,
        position: Int,
        item: GameMessage?
    ) {
        // A null item returns without binding, so a recycled row keeps its previous content.
        val message = item ?: return
        // The binding class, not isComing, decides which buttons get handlers.
        when (val binding = holder.binding) {
            is ObacGameRoomLeftItemBinding -> {
                binding.bean = message
                binding.ivTranslate.setDefineClickListener {
                    // The position is read at tap time, so the translation goes to the row as it
                    // stands now.
                    translateCallBack?.invoke(holder.layoutPosition, message)
                }
                binding.imageDelete.setDefineClickListener { deleteSingleCall?.invoke(message) }
            }
            is ObacGameRoomRightItemBinding -> {
                binding.bean = message
                // A message with null content copies an empty string.
                binding.imageCopy.setDefineClickListener { copyContentToClip(message.content ?: "") }
                binding.imageDelete.setDefineClickListener { deleteSingleCall?.invoke(message) }
                binding.ivResend.setDefineClickListener { reSendCallBack?.invoke(message) }
            }
        }
    }

    /**
     * The id is the position, as in the other list adapters.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
