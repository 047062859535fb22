/*
 * Binds each AnchorDetail to a home list row through data binding. The row's bean is set, and an
 * intro line appears only when the profile has a mood. A label strip collects an NSFW flag plus
 * the tag names. Taps go to the itemClick callback with the row's current layout position.
 */
package com.telrerel.greenglass.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.rendaria.normal.tools.visible
import com.telrerel.greenglass.R
import com.telrerel.greenglass.databinding.ObacHomeListItemBinding
import com.telrerel.greenglass.enity.AnchorDetail

class PickerHomeListAdapter : BaseQuickAdapter<AnchorDetail, DataBindingHolder<ObacHomeListItemBinding>>() {

    /**
     * Set by the owner and called with the tapped item and its layout position; while it is null,
     * taps do nothing.
     */
    var itemClick:((bean:AnchorDetail,index:Int)->Unit)? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ObacHomeListItemBinding> {
        return DataBindingHolder(ObacHomeListItemBinding.inflate(LayoutInflater.from(context),parent,false))
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ObacHomeListItemBinding>,
        position: Int,
        item: AnchorDetail?
    ) {
        val binding = holder.binding
        binding.bean = item
        // With a mood, the intro text replaces aiLine; otherwise aiLine shows and the intro is
        // hidden, so a recycled row never keeps the other state.
        if (item?.profile?.mood != null) {
            binding.textIntro.visible(true)
            binding.textIntro.text = holder.itemView.context.getString(R.string.list_intro).format(item.profile.mood)
            binding.aiLine.visible(false)
        }else{
            binding.aiLine.visible(true)
            binding.textIntro.visible(false)
        }

        // "NSFW" comes first, then each tag name in order; for example, is_nsfw true with tags A
        // and B gives NSFW, A, B.
        val labels = arrayListOf<String>()
        if(item!!.is_nsfw){
            labels.add("NSFW")
        }
        item.tags?.forEach {
            labels.add(it.name)
        }

        // The label view is hidden when neither the flag nor any tag adds a label.
        if(labels.isEmpty()){
            binding.labelNsfw.visible(false)
        }else{
            binding.labelNsfw.visible(true)
            binding.labelNsfw.setLabels(labels)
        }

        // layoutPosition is read at click time, not captured at bind time, so it reflects moves
        // made since the row was bound.
        holder.itemView.setOnClickListener {
            itemClick?.invoke(item,holder.layoutPosition)
        }

    }

    /**
     * The item id equals the position, so ids follow a row's place in the list rather than which
     * item it holds.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
