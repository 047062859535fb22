/*
 * Drives a banner whose page strings only set how many pages there are. Each page's content comes
 * from equityList. On every bind, the page's grid gets a fresh PickerVipEquityAdapter with the
 * banner position as its page index, so page n shows equities 4n to 4n+3.
 */
package com.telrerel.greenglass.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrerel.greenglass.databinding.ObacVipEquityPageItemBinding
import com.telrerel.greenglass.enity.VipEquity
import com.youth.banner.adapter.BannerAdapter

class PickerVipPageAdapter(context: Context,pages: MutableList<String>,private val equityList: MutableList<VipEquity>) :
    BannerAdapter<String, PickerVipPageAdapter.BannerHolder>(pages) {
    /**
     * The grid layout manager is built with this context, not the parent's.
     */
    var context: Context=context
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): BannerHolder {
        val binding =
            ObacVipEquityPageItemBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return BannerHolder(binding)
    }

    override fun onBindView(holder: BannerHolder?, data: String?, position: Int, size: Int) {
        holder?.binding?.apply {
            // A new two-column layout manager and adapter are set on every bind. This replaces
            // whatever page a recycled holder showed before.
            listview.layoutManager = GridLayoutManager(context, 2)
            listview.adapter=PickerVipEquityAdapter(position,equityList)
        }
    }

    inner class BannerHolder(val binding: ObacVipEquityPageItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
