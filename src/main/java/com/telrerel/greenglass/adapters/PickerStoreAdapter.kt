/*
 * Lists store Items with data binding. Each row hands its whole item to the layout as the bean
 * variable, so what a row displays is set in the layout, not here.
 */
package com.telrerel.greenglass.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrerel.greenglass.databinding.ObacStoreItemViewBinding
import com.telrerel.greenglass.enity.Item

class PickerStoreAdapter(list: MutableList<Item>) :
    BaseQuickAdapter<Item, DataBindingHolder<ObacStoreItemViewBinding>>(list) {

    override fun onBindViewHolder(holder: DataBindingHolder<ObacStoreItemViewBinding>, position: Int, item: Item?) {
        holder.binding.apply {
            // A null item is passed through to the layout as it is.
            this.bean = item
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ObacStoreItemViewBinding> {
        return DataBindingHolder(ObacStoreItemViewBinding.inflate(LayoutInflater.from(context),parent,false))
    }

    /**
     * Ids follow position, so an item that moves in the list is given a new id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
