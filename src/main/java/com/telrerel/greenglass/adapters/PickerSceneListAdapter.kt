/*
 * Lists Scenario entries and highlights the one whose index equals nowIndex with a checked
 * background. Each row's token label shows "Using" when the token count is 0 and the number
 * otherwise. Changing nowIndex does not redraw rows by itself. Rows pick up the new value only
 * when they are bound again.
 */
package com.telrerel.greenglass.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.telrerel.greenglass.R
import com.telrerel.greenglass.databinding.ObacSceneListItemBinding
import com.telrerel.greenglass.enity.Scenario

class PickerSceneListAdapter(val list:List<Scenario>) :
    BaseQuickAdapter<Scenario, DataBindingHolder<ObacSceneListItemBinding>>(list) {

    /**
     * Matched against each Scenario's index field, not the row position, so it must use the same
     * numbering as the data.
     */
    var nowIndex = 1

    override fun onBindViewHolder(
        holder: DataBindingHolder<ObacSceneListItemBinding>,
        position: Int,
        item: Scenario?
    ) {
        holder.binding.bean = item
        // For example, token 0 shows "Using" and token 30 shows "30".
        holder.binding.tvToken.text = if(item?.token == 0) "Using" else "${item?.token}"

        // Clearing the background in the else branch matters because rows are recycled; without it
        // a reused row would keep the highlight.
        if(item?.index == nowIndex){
            holder.binding.sceneView.setBackgroundResource(R.drawable.eobc_scene_item_checked)
        }else{
            holder.binding.sceneView.background = null
        }

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ObacSceneListItemBinding> {
        return DataBindingHolder(ObacSceneListItemBinding.inflate(LayoutInflater.from(context),parent,false))
    }

}
