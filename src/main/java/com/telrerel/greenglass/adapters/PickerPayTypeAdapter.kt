/*
 * Shows a row of payment-type logos, one per AppToken, choosing the icon variant from the checked
 * state. Nothing here changes hasChecked, so the owner must update the flag and notify the adapter
 * for a logo to switch.
 */
package com.telrerel.greenglass.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrerel.greenglass.databinding.ObacThirdPayTypeItemBinding
import com.telrerel.greenglass.enity.AppToken

class PickerPayTypeAdapter : BaseQuickAdapter<AppToken,DataBindingHolder<ObacThirdPayTypeItemBinding>>() {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ObacThirdPayTypeItemBinding>,
        position: Int,
        item: AppToken?
    ) {
        // A null item counts as unchecked and loads the normal icon; for example, hasChecked true
        // loads icon.selected.
        if(item?.hasChecked ?: false){
            holder.binding.logo.load(item?.icon?.selected)
        }else{
            holder.binding.logo.load(item?.icon?.normal)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ObacThirdPayTypeItemBinding> {
        return DataBindingHolder(ObacThirdPayTypeItemBinding.inflate(LayoutInflater.from(context),parent,false))
    }

    /**
     * The item id equals the position, so an item's id changes when rows before it are inserted or
     * removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

}
