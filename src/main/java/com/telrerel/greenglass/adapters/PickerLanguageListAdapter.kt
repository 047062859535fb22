/*
 * Shows a list of languages, with a check icon and text colour marking the selected one, and lets
 * the user pick exactly one by tapping. The list passed in is both the adapter's data and the
 * object changed on tap. isSelect flags are rewritten there and the whole list is redrawn. Then
 * itemCall receives the position and that entry's tag.
 */
package com.telrerel.greenglass.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrerel.greenglass.R
import com.telrerel.greenglass.databinding.ObacLanguageItemBinding
import com.telrerel.greenglass.enity.PickerLanguageBean

/**
 * The constructor list is kept as a property and read directly by position in binding and in
 * clicks, so it must be the same list the adapter displays.
 */
class PickerLanguageListAdapter(val list:List<PickerLanguageBean>) :
    BaseQuickAdapter<PickerLanguageBean, DataBindingHolder<ObacLanguageItemBinding>>(list) {

    /**
     * Called after the selection has changed, with the tapped position and that entry's tag.
     */
    var itemCall:((Int,String)->Unit)? = null

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ObacLanguageItemBinding> {
        return DataBindingHolder(ObacLanguageItemBinding.inflate(LayoutInflater.from(context),parent,false))
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ObacLanguageItemBinding>,
        position: Int,
        item: PickerLanguageBean?
    ) {
        // The row is read from list by position rather than from item.
        val bean = list[position]
        holder.binding.run {
            tvName.text = bean.name
            // Both branches set the icon and the colour, so a recycled row always shows its own
            // entry's state.
            if(bean.isSelect){
                ivCheck.setImageResource(R.mipmap.eobc_language_checked)
                tvName.setTextColor(Color.WHITE)
            }else{
                ivCheck.setImageResource(R.mipmap.eobc_language_df)
                tvName.setTextColor(Color.parseColor("#5C5974"))
            }
        }

        // Single selection: every entry is cleared, then the tapped one is set, and every row is
        // redrawn so the one selected before loses its mark.
        holder.itemView.setOnClickListener {
            for (e in list) e.isSelect = false
            list[position].isSelect = true
            notifyDataSetChanged()
            // The callback runs after notifyDataSetChanged, so the flags already hold the new
            // selection when it is called.
            itemCall?.invoke(position,bean.tag)
        }
    }


}
