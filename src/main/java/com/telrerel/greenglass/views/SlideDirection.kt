package com.telrerel.greenglass.views

/**
 * The swipe direction that clears the screen in ClearScreenLayout; the opposite swipe restores it.
 */
enum class SlideDirection {
    /**
     * RIGHT is the default in ClearScreenLayout.
     */
    LEFT, RIGHT
}
