/*
 * Binds a list of Follower items into ObacFollowedItemViewBinding rows and turns a tap on a row
 * into a launch of PickerGameRoomActivity. Each bind reads the follower's profile mood once and
 * uses that one value in three places: which of textIntro and aiLine is made visible, the
 * formatted intro text, and the "intro" extra sent with the follower's id as "roleId".
 */
package com.telrerel.greenglass.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.rendaria.normal.tools.setDefineClickListener
import com.rendaria.normal.tools.visible
import com.telrerel.greenglass.R
import com.telrerel.greenglass.activitys.game.PickerGameRoomActivity
import com.telrerel.greenglass.databinding.ObacFollowedItemViewBinding
import com.telrerel.greenglass.enity.Follower

/**
 * Followed characters; a tap opens the chat room with the character.
 */
class PickerFollowedAdapter : BaseQuickAdapter<Follower, DataBindingHolder<ObacFollowedItemViewBinding>>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<ObacFollowedItemViewBinding> {
        return DataBindingHolder(ObacFollowedItemViewBinding.inflate(LayoutInflater.from(context), parent, false))
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<ObacFollowedItemViewBinding>,
        position: Int,
        item: Follower?
    ) {
        val binding = holder.binding
        binding.bean = item
        // As in the home list: the intro line when the character has a mood, aiLine otherwise.
        val mood = item?.profile?.mood
        binding.textIntro.visible(mood != null)
        binding.aiLine.visible(mood == null)
        if (mood != null) binding.textIntro.text = holder.itemView.context.getString(R.string.list_intro).format(mood)
        holder.itemView.setDefineClickListener {
            // A null item makes the tap do nothing, so a row bound without data never starts the
            // activity.
            val follower = item ?: return@setDefineClickListener
            val context = holder.itemView.context
            context.startActivity(Intent(context, PickerGameRoomActivity::class.java).apply {
                putExtra("roleId", follower.id)
                // When the row showed aiLine the mood is null, so "intro" is put with a null
                // value.
                putExtra("intro", mood)
            })
        }
    }

    /**
     * Ids equal positions, so an id belongs to a slot and not to a follower: after items move, the
     * same id names a different follower.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
