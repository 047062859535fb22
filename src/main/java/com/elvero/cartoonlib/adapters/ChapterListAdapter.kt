/*
 * Shows chapter rows whose number and background reflect the chapter's index, its lock state and
 * whether it is the chapter now shown. Rows are inflated once in onCreateViewHolder and refilled
 * in onBindViewHolder as they scroll back into view.
 */
package com.elvero.cartoonlib.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.elvero.cartoonlib.R
import com.elvero.cartoonlib.bean.Chapter
import com.elvero.cartoonlib.databinding.CartoonChapterListItemBinding

class ChapterListAdapter :
    BaseQuickAdapter<Chapter, DataBindingHolder<CartoonChapterListItemBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<CartoonChapterListItemBinding>,
        position: Int,
        item: Chapter?
    ) {
        // A null item shows the number 0.
        holder.binding.tvChapterUm.text = "${item?.index ?: 0}"
        // Two flags choose among four backgrounds: locked and current uses bg4, locked only uses
        // bg3, current only uses bg1, and neither uses bg2, which a null item also gets. Every
        // branch sets a background, so a recycled row never keeps the previous chapter's look.
        if (item?.locked == true){
            // The check above proves item is non-null here, so no safe call is needed.
            if (item.nowShowPosition){
                holder.binding.rlChapterBg.apply {
                    setBackgroundResource(R.mipmap.chapter_list_item_bg4)
                }
            }else{
                holder.binding.rlChapterBg.apply {
                    setBackgroundResource(R.mipmap.chapter_list_item_bg3)
                }
            }
        }else{
            if (item?.nowShowPosition == true){
                holder.binding.rlChapterBg.apply {
                    setBackgroundResource(R.drawable.chapter_list_item_bg1)
                }
            }else{
                holder.binding.rlChapterBg.apply {
                    setBackgroundResource(R.drawable.chapter_list_item_bg2)
                }
            }
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<CartoonChapterListItemBinding> {
        return DataBindingHolder(
            CartoonChapterListItemBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

}
