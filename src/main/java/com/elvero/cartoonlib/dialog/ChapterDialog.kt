/*
 * Shows a comic's chapters as a five-column grid in a bottom sheet and reports taps through
 * callbacks. setChapters has to run before the sheet is created, since onCreate reads the list
 * once for the header count and the adapter. Tapping an unlocked chapter calls jumpToChapter and
 * dismisses. Tapping a locked one records it and opens the unlock pane, whose video and coin
 * buttons call their callbacks for that chapter and clear its locked flag. One mutable list backs
 * the adapter and is edited in place, then resubmitted.
 */
package com.elvero.cartoonlib.dialog

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter4.util.setOnDebouncedItemClick
import com.rendaria.normal.tools.GridSpacingItemDecoration
import com.rendaria.normal.tools.dip2px
import com.rendaria.normal.tools.getCacheData
import com.rendaria.normal.tools.setDefineClickListener
import com.rendaria.normal.tools.toast
import com.rendaria.normal.tools.visible
import com.elvero.cartoonlib.adapters.ChapterListAdapter
import com.elvero.cartoonlib.bean.Chapter
import com.elvero.cartoonlib.databinding.CartoonChapterListDialogBinding
import com.elvero.cartoonlib.parent.AdUtil

class ChapterDialog(activity: Context) : BaseBottomDialog(activity) {

    private val mAdapter by lazy { ChapterListAdapter() }
    private val chapters = mutableListOf<Chapter>()
    var binding: CartoonChapterListDialogBinding? = null
    var jumpToChapter: ((Chapter) -> Unit)? = null
    var playVideoBack: ((Chapter) -> Unit)? = null
    var coinUnlockBack: ((Chapter) -> Unit)? = null
    /**
     * clickChapter and clickPosition hold the last tapped chapter so the unlock buttons know
     * which one to unlock; they stay null and -1 until a tap.
     */
    private var clickChapter: Chapter? = null
    private var clickPosition: Int = -1
    override fun setContentLayout(): Int {
        return 2
    }

    /**
     * Inflates the view binding directly into bottomPopupContainer; binding stays null until this
     * runs, which is why later code goes through binding?.
     */
    override fun addInnerContent() {
        binding =
            CartoonChapterListDialogBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        bottomPopupContainer.addView(binding?.root)
    }

    override fun onCreate() {
        super.onCreate()
        binding?.apply {
            tvChapterNum.text="Chapters (${chapters.size})"
            chapterList.layoutManager = GridLayoutManager(context, 5)
            chapterList.addItemDecoration(GridSpacingItemDecoration(5, dip2px(11f), false))
            chapterList.adapter = mAdapter
            mAdapter.submitList(chapters)
            ivReverse.setOnClickListener {
                chapters.reverse()
                mAdapter.submitList(chapters)
            }
            // Unlocks the chapter recorded by the last tap; the pane is hidden and the sheet
            // dismissed even if no chapter was tapped.
            unlockOfVideo.setDefineClickListener {
                clickChapter?.let {
                    playVideoBack?.invoke(it)
                    chapters[clickPosition].apply {
                        locked = false
                    }
                }
                unlockChapterUi.visible(false)
                this@ChapterDialog.dismiss()
            }
            unlockOfCoin.setDefineClickListener {
                // unlocking by coins needs a balance of at least 40
                if (getCacheData().balance.toInt() >= 40){
                    clickChapter?.let {
                        coinUnlockBack?.invoke(it)
                        chapters[clickPosition].apply {
                            locked = false
                        }
                    }
                    unlockChapterUi.visible(false)
                    this@ChapterDialog.dismiss()
                }else{
                    toast("Your balance is insufficient")
                }
            }
        }
        // Taps within the 1000 ms debounce window are dropped. Every accepted tap records the
        // chapter and its position before branching on locked.
        mAdapter.setOnDebouncedItemClick(1000L) { adapter, _, position ->
            val item = adapter.getItem(position) as Chapter
            clickChapter = item
            clickPosition = position
            if (item.locked) {
                // Ad-unlockable chapters show the video button only once the ad load callback
                // fires; otherwise the pane opens without that step.
                if (item.unlock_by_ad) {
                    AdUtil.loadAd(
                        context,
                        2
                    ) {
                        binding?.unlockOfVideo?.visible(true)
                    }
                }
                binding?.unlockChapterUi?.visible(true)

            } else {
                jumpToChapter?.invoke(item)
                binding?.unlockChapterUi?.visible(false)
                dismiss()
            }
            // Whatever the branch, the tapped position becomes the only highlighted chapter.
            chapters.forEach {
                it.nowShowPosition = false
            }
            chapters[position].apply {
                nowShowPosition = true
            }
            mAdapter.submitList(chapters)
        }
    }

    fun setChapters(list: List<Chapter>) {
        chapters.addAll(list)
    }

    override fun onDismiss() {
        super.onDismiss()
        binding?.unlockOfVideo?.visible(false)
        binding?.unlockChapterUi?.visible(false)
    }
    /**
     * Matches on each chapter's index field, not list position, so it survives a reverse. For
     * index 3, only the chapter whose index is 3 is highlighted, and none is if no chapter has it.
     */
    fun updateChapterShowPosition(index:Int){
        chapters.forEach {
            it.nowShowPosition =false
            if (it.index == index)it.nowShowPosition = true
        }
        mAdapter.submitList(chapters)
    }
}
