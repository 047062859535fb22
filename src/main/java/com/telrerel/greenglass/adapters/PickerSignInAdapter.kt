/*
 * Shows the daily check-in rows from a list of Checkins. For each row it picks a background, a
 * signed mark and whether the two reward views show, based on three things: whether the row's day
 * is checked, whether the row is today's position, and whether the user is VIP. setTodayPosition
 * stores the today index and VIP flag that every later bind reads. dailyClick fires only from
 * today's unchecked row in non-VIP mode.
 */
package com.telrerel.greenglass.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.rendaria.normal.tools.visible
import com.telrerel.greenglass.R
import com.telrerel.greenglass.databinding.ObacSignItem1Binding
import com.telrerel.greenglass.enity.Checkins

class PickerSignInAdapter(data: MutableList<Checkins>) :
    BaseQuickAdapter<Checkins, DataBindingHolder<ObacSignItem1Binding>>(data) {
    /**
     * This is compared with holder.layoutPosition, so until setTodayPosition is called the first
     * row counts as today.
     */
    private var todayPosition=0
    private var isVip=false
    var dailyClick: (() -> Unit)? =null

    /**
     * Only the stored state changes here; rows already on screen keep their old look until they
     * are bound again.
     */
    fun setTodayPosition(position: Int,vipUser: Boolean = false) {
        todayPosition=position
        isVip=vipUser
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ObacSignItem1Binding>,
        position: Int,
        item: Checkins?
    ) {
        holder.binding.apply {
            // A recycled holder drops the listener it may have got as today's row.
            relativeVipItem.setOnClickListener(null)
            // The day label comes from the row's position, not from the item, so position 0 shows
            // "Day 1".
            tvDay.text = "Day ${holder.layoutPosition+1}"
            tvDay1.text = "Day ${holder.layoutPosition+1}"
            // A null item prints "+null" here, then throws at the item!! check below.
            tvToken.text="+${item?.amount_normal}"
            tvToken1.text="+${item?.amount_vip}"
            // The VIP path hides the lock and styles relativeVipItem, while the non-VIP path shows
            // the lock and styles relativeItem.
            if(isVip){
                ivLock.visible(false)
                // A checked day shows only the signed mark, even when it is today's row.
                if (item!!.checked){
                    ivSigned.visible(true)
                    vipView.visible(false)
                    normalView.visible(false)
                    relativeVipItem.setBackgroundResource(R.mipmap.eobc_sign_item_bg1_normal)
                }else{
                    ivSigned.visible(false)
                    // An unchecked today row gets the check background and hides both reward
                    // views. Any other unchecked row shows both reward views on the normal
                    // background.
                    if(todayPosition==holder.layoutPosition){
                        vipView.visible(false)
                        normalView.visible(false)
                        relativeVipItem.setBackgroundResource(R.mipmap.eobc_sign_item_bg1_check)
                    }else{
                        vipView.visible(true)
                        normalView.visible(true)
                        relativeVipItem.setBackgroundResource(R.mipmap.eobc_sign_item_bg1_normal)
                    }
                }
            }else{
                ivLock.visible(true)
                if (item!!.checked){
                    ivSigned.visible(true)
                    vipView.visible(false)
                    normalView.visible(false)
                    relativeItem.setBackgroundResource(R.mipmap.eobc_sign_item_bg1_normal)
                }else{
                    ivSigned.visible(false)
                    // For example, with today set to 2, only the third row reaches this branch
                    // while it is unchecked.
                    if(todayPosition==holder.layoutPosition){
                        vipView.visible(false)
                        normalView.visible(false)
                        relativeItem.setBackgroundResource(R.mipmap.eobc_sign_item_bg1_check)
                        // Only the non-VIP path on today's unchecked row sets a listener.
                        relativeVipItem.setOnClickListener {
                            dailyClick?.invoke()
                        }
                    }else{
                        vipView.visible(true)
                        normalView.visible(true)
                        relativeItem.setBackgroundResource(R.mipmap.eobc_sign_item_bg1_normal)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<ObacSignItem1Binding> {
        return DataBindingHolder(
            ObacSignItem1Binding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )
    }
}
