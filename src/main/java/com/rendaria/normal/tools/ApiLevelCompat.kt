package com.rendaria.normal.tools

import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.view.WindowManager

import com.telrerel.greenglass.core.RobotApplication

/**
 * Calls to platform APIs newer than the lowest API level the app runs on
 * */
object ApiLevelCompat {
    /**
     * Wraps the flags overload of registerReceiver, which exists only on newer API levels, so
     * callers can keep the call out of their own bodies.
     */
    @JvmStatic
    fun registerReceiver(application: RobotApplication, receiver: BroadcastReceiver?, filter: IntentFilter?, flags: Int): Intent? {
        // This overload exists from API 26, so check the level first. From API 34, receivers of
        // non-system broadcasts must pass RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED.
        return application.registerReceiver(receiver, filter, flags)
    }

    /**
     * layoutInDisplayCutoutMode exists from API 28; the caller must check the level first.
     */
    @JvmStatic
    fun setLayoutInDisplayCutoutMode(lp: WindowManager.LayoutParams, layoutInDisplayCutoutMode: Int) {
        lp.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode
    }
}
