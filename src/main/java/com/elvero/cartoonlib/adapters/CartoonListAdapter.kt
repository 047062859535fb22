/*
 * Shows a list of Cimoc entries, each row with a cover image loaded by Coil and a title, both read
 * from the entry's book. BaseQuickAdapter calls onCreateViewHolder to inflate a row binding and
 * onBindViewHolder to fill that row for each position.
 */
package com.elvero.cartoonlib.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.elvero.cartoonlib.bean.Cimoc
import com.elvero.cartoonlib.databinding.CartoonListItemBinding

class CartoonListAdapter :
    BaseQuickAdapter<Cimoc, DataBindingHolder<CartoonListItemBinding>>() {


    override fun onBindViewHolder(
        holder: DataBindingHolder<CartoonListItemBinding>,
        position: Int,
        item: Cimoc?
    ) {
        // Cover and title are both set on every bind, so a recycled row never keeps the previous
        // entry's values.
        holder.binding.imageCover.run {
            load(item?.book?.cover)
        }
        holder.binding.tvTitle.apply {
            text = item?.book?.name
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<CartoonListItemBinding> {
        return DataBindingHolder(
            CartoonListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

}
