/*
 * Shows one page of at most four VipEquity entries, taken from a list shared by all pages. mIndex
 * picks the page, and a local position p reads list[p + mIndex*4].
 */
package com.telrerel.greenglass.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrerel.greenglass.databinding.ObacEquityListItemLayoutBinding
import com.telrerel.greenglass.enity.VipEquity

class PickerVipEquityAdapter(val mIndex: Int = 0, val list: List<VipEquity>) :
    RecyclerView.Adapter<PickerVipEquityAdapter.VipHolder>() {
    private val mPageSize = 4

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VipHolder {
        val binding =
            ObacEquityListItemLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VipHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        // For example, page 1, position 0 gives id 4, matching the list index it shows.
        return (position+(mIndex*mPageSize)).toLong() // 确保每个 item 有唯一 ID
    }

    override fun getItemCount(): Int {
        // The last page gets whatever is left over. With mIndex 2 and 10 items, (2+1)*4 = 12 is at
        // least 10, so the count is 10-8 = 2 and the rows show list[8] and list[9]. Earlier pages
        // always get 4.
        return if((mIndex+1)*mPageSize >= list.size) list.size-mIndex*mPageSize else mPageSize
    }

    override fun onBindViewHolder(holder: VipHolder, position: Int) {
        holder.binding.ivEquity.setImageResource(list[position+mIndex*mPageSize].img)
        holder.binding.tvEquity.text = list[position+mIndex*mPageSize].name

    }

    inner class VipHolder(val binding: ObacEquityListItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root)
}
