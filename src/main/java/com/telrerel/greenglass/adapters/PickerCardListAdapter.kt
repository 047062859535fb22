package com.telrerel.greenglass.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.rendaria.normal.tools.setDefineClickListener
import com.telrerel.greenglass.activitys.PickerCardManagerActivity
import com.telrerel.greenglass.databinding.ObacCardListItemBinding
import com.telrerel.greenglass.enity.Media

/**
 * A tap on an unlocked card opens it in the card manager for this character; a locked card goes
 * to onCardBack with its position, which decides how to unlock it.
 */
class PickerCardListAdapter(data: MutableList<Media>, private val aiId: Int?) :
    BaseQuickAdapter<Media, DataBindingHolder<ObacCardListItemBinding>>(data) {

    /**
     * Only one handler is kept; a later setOnCardBack replaces the earlier one.
     */
    private var onCardBack: ((Media, Int) -> Unit)? = null

    fun setOnCardBack(back: (Media, Int) -> Unit) {
        onCardBack = back
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ObacCardListItemBinding> {
        return DataBindingHolder(ObacCardListItemBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ObacCardListItemBinding>,
        position: Int,
        item: Media?
    ) {
        holder.binding.bean = item
        holder.itemView.setDefineClickListener {
            // A null item makes the tap do nothing.
            val media = item ?: return@setDefineClickListener
            if (media.is_unlocked) {
                val context = holder.itemView.context
                context.startActivity(Intent(context, PickerCardManagerActivity::class.java).apply {
                    putExtra("GifChatCover", media.obj)
                    // The value -1 is passed when the character id is unknown.
                    putExtra("userId", aiId ?: -1)
                })
            } else {
                // The layout position is read at tap time, not when the row was bound, so it stays
                // right after rows move.
                onCardBack?.invoke(media, holder.layoutPosition)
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
