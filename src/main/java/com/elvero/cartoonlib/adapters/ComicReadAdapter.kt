/*
 * Shows a comic chapter's page images, one row per ImageUrl, each loaded from its url with Coil.
 * Rows are inflated from a data-binding layout in onCreateViewHolder and filled in
 * onBindViewHolder.
 */
package com.elvero.cartoonlib.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.elvero.cartoonlib.R
import com.elvero.cartoonlib.bean.ImageUrl
import com.elvero.cartoonlib.databinding.CartoonComicImageItemBinding

class ComicReadAdapter :
    BaseQuickAdapter<ImageUrl, DataBindingHolder<CartoonComicImageItemBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<CartoonComicImageItemBinding>,
        position: Int,
        item: ImageUrl?
    ) {
        holder.binding.imageComic.run {
            // The placeholder shows while the page loads, so a recycled row doesn't go on showing
            // an earlier page's image in the meantime.
            load(item?.url){
                placeholder(R.mipmap.cartoon_place_image)
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<CartoonComicImageItemBinding> {
        return DataBindingHolder(
            CartoonComicImageItemBinding.inflate(
                LayoutInflater.from(
                    context
                ), parent, false
            )
        )
    }

}
