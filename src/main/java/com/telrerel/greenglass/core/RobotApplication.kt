package com.telrerel.greenglass.core

import android.app.Activity
import android.app.Application
import android.content.IntentFilter
import android.os.Build
import com.elvero.cartoonlib.parent.InterstitialAdUtil
import com.rendaria.normal.core.CoreConfig
import com.rendaria.normal.oracalib.SqlHelp
import com.rendaria.normal.tools.ApiLevelCompat
import com.telrerel.greenglass.appHeart.MySocketBroadCast
import com.telrerel.greenglass.enity.AdIni
import com.telrerel.greenglass.enity.AdTime
import com.telrerel.greenglass.enity.LastVersion
import com.telrerel.greenglass.enity.PickerEquityBean

/**
 * Sets up the context, database, socket receiver and event observers before any screen opens.
 */
class RobotApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        CoreConfig.context = this
        SqlHelp.initApplication(this)
        // The heartbeat service broadcasts every socket message inside this package only.
        val filter = IntentFilter("COM.TUMBLER.MANAGER.MESSAGE")
        // RECEIVER_NOT_EXPORTED exists from API 33; older versions use the two-argument register.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ApiLevelCompat.registerReceiver(this, MySocketBroadCast(), filter, RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(MySocketBroadCast(), filter)
        }
        // This runs last, after the database and receiver are ready.
        AppHeartMessage.start()
    }

    companion object {
        /**
         * The newest version the server reported at start.
         */
        var last: LastVersion? = null

        /**
         * Interstitial settings from ad/ini; switched off once the user has paid.
         */
        var insetScreenAd: AdIni? = null

        /**
         * The first-recharge or return-gift right being bought.
         */
        var tokens: PickerEquityBean.Rights? = null

        /**
         * Reward video limits from ini.
         */
        var rewardAdConfig: AdTime? = null

        var isNewUser = false

        var onceSubNotice = false

        /**
         * Off while a chat room is open, so its own messages show no notice.
         */
        var showNotification = true

        /**
         * Activities stay in this list until finishAllActivity empties it.
         */
        private val activities = mutableListOf<Activity>()

        fun addActivity(activity: Activity) {
            activities.add(activity)
        }

        fun finishAllActivity() {
            activities.forEach { it.finish() }
            // The list is cleared after finishing, so a second call finishes nothing.
            activities.clear()
        }

        /**
         * Shows an interstitial when the server enables one for this position.
         */
        fun insetScreenAd(pos: Int, activity: Activity) {
            val ad = insetScreenAd?.ad ?: return
            // A null enabled counts as on. The position must also be in the server's list.
            if (ad.enabled != false && ad.position.contains(pos)) {
                // The ad is shown from the load callback, so only after it has loaded.
                InterstitialAdUtil.loadAd(activity, ad.interval_minute) {
                    InterstitialAdUtil.showAd(activity)
                }
            }
        }
    }
}
