package com.rendaria.normal.tools

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * adjustResize does nothing in a full-screen activity: this shrinks the content view to the part
 * the soft keyboard leaves visible, and gives it the whole height back when the keyboard goes.
 */
class AndroidBug5497Workaround private constructor(activity: Activity) {

    companion object {
        @JvmStatic
        fun assistActivity(activity: Activity) {
            AndroidBug5497Workaround(activity)
        }
    }

    /**
     * This throws if the content view has no child yet, so call it after setContentView.
     */
    private val child: View = (activity.findViewById<View>(android.R.id.content) as FrameLayout).getChildAt(0)
    private var usableHeightPrevious = 0

    init {
        child.viewTreeObserver.addOnGlobalLayoutListener {
            val visible = Rect()
            child.getWindowVisibleDisplayFrame(visible)
            val usableHeight = visible.bottom
            // The layout is only redone on a change, since requestLayout itself triggers another
            // global layout pass.
            if (usableHeight != usableHeightPrevious) {
                val fullHeight = child.rootView.height
                // Example: root 2000 px and visible bottom 1200 leaves 800 covered, which is more
                // than 500, so the height becomes 1200. A 100 px bar keeps 2000.
                child.layoutParams.height = if (fullHeight - usableHeight > fullHeight / 4) usableHeight else fullHeight
                child.requestLayout()
                usableHeightPrevious = usableHeight
            }
        }
    }
}
