/*
 * Shows Media covers, one per row, and opens an image viewer for a tapped card. Each row loads its
 * cover with Coil into the card image. A tap builds a TransferConfig that binds that same image
 * view and cover URL, using Glide as the viewer's loader. The config is applied to the Transferee
 * passed in.
 */
package com.telrerel.greenglass.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.hitomi.tilibrary.transfer.TransferConfig
import com.hitomi.tilibrary.transfer.Transferee
import com.rendaria.normal.tools.setDefineClickListener
import com.telrerel.greenglass.R
import com.telrerel.greenglass.databinding.ObacMyCardsItemLayoutBinding
import com.telrerel.greenglass.enity.Media
import com.vansz.glideimageloader.GlideImageLoader

/**
 * The Transferee comes from the owner and is shared by every row; each tap applies a fresh config
 * to it before showing.
 */
class PickerMyCardsAdapter(val list:List<Media>,private val transferee:Transferee) :
    BaseQuickAdapter<Media, DataBindingHolder<ObacMyCardsItemLayoutBinding>>(list) {

    override fun onBindViewHolder(
        holder: DataBindingHolder<ObacMyCardsItemLayoutBinding>,
        position: Int,
        item: Media?
    ) {
        // The config is built at tap time from the item bound to this holder; show is skipped if
        // apply returns null.
        holder.itemView.setDefineClickListener {
            transferee.apply(
                TransferConfig.build()
                    .setImageLoader(GlideImageLoader.with(holder.itemView.context))
                    .bindImageView(holder.binding.card, item?.cover)
            )?.show()
        }
        // The placeholder image stays in the card until the cover has loaded.
        holder.binding.card.load(item?.cover){
            placeholder(R.mipmap.eobc_list_item_def)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ObacMyCardsItemLayoutBinding> {
        return DataBindingHolder(ObacMyCardsItemLayoutBinding.inflate(LayoutInflater.from(context),parent,false))
    }


}
