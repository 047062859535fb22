package com.elvero.cartoonlib.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays out extraSpace screens beyond the visible ones on both ends, so the pages there are bound
 * (and their images requested) before they scroll in.
 */
class PreCacheLayoutManager(context: Context) : LinearLayoutManager(context) {
    /**
     * Counted in screens, not pixels. 0 or less keeps the default behaviour.
     */
    private var extraSpace = 0

    fun setExtraSpace(extraSpace: Int) {
        this.extraSpace = extraSpace
    }

    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        if (extraSpace > 0) {
            // For example, extraSpace 2 with a height of 1920 gives 3840 pixels at each end.
            val space = extraSpace * (if (orientation == VERTICAL) height else width)
            extraLayoutSpace[0] = space
            extraLayoutSpace[1] = space
        } else {
            // Uses LinearLayoutManager's own extra space instead.
            super.calculateExtraLayoutSpace(state, extraLayoutSpace)
        }
    }
}
