/*
 * Lists Expend records, one per row, handing each record to the row layout through data binding so
 * the layout decides what is shown. The list passed to the constructor is the adapter's data.
 */
package com.telrerel.greenglass.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.rendaria.normal.tools.setDefineClickListener
import com.telrerel.greenglass.databinding.ObacTokenItemLayoutBinding
import com.telrerel.greenglass.enity.Expend
import com.telrerel.greenglass.enity.Media

class PickerRecordAdapter(val list:List<Expend>) :
    BaseQuickAdapter<Expend, DataBindingHolder<ObacTokenItemLayoutBinding>>(list) {

    var onCardBack:((Media?,Int)->Unit)? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ObacTokenItemLayoutBinding> {
        return DataBindingHolder(ObacTokenItemLayoutBinding.inflate(LayoutInflater.from(context),parent,false))
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ObacTokenItemLayoutBinding>,
        position: Int,
        item: Expend?
    ) {
        // Setting bean is the only binding step; all row content comes from the layout's
        // expressions on the Expend.
        holder.binding.bean = item
        holder.itemView.setDefineClickListener {

        }
    }

    /**
     * Using the position as the id means an item's id shifts when rows before it are added or
     * removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
