package com.telrerel.greenglass.store

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.widget.PopupWindow
import com.elvero.cartoonlib.parent.InterstitialAdUtil
import com.facebook.internal.FacebookInitProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.rendaria.normal.netClient.Http
import com.rendaria.normal.tools.cacheData
import com.telrerel.greenglass.activitys.MainActivity
import com.telrerel.greenglass.activitys.account.PickerOpenActivity
import com.telrerel.greenglass.core.AppHeartMessage
import com.telrerel.greenglass.core.RobotApplication
import okhttp3.OkHttpClient
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import standin.TestServer
import standin.TestServer.waitFor
import java.time.Duration

/** The app started for the store's tests, and the waits they need. */
object AppStart {
    val server get() = TestServer.server

    /**
     * The app as in a new process: Robolectric runs every test in one, so the earlier tests' screens
     * and apps leave the event bus, the app's startup subscribes again and its statics start empty.
     */
    fun fresh() {
        // Read only for its side effect: the server is up before any request below or in the test.
        server
        // The earlier test's requests end first: an answer for the earlier user landing after the reset
        // would stand as this user's rights, VIP state or messages.
        val calls = (Http.retrofit.callFactory() as OkHttpClient).dispatcher
        // Five seconds by the wall clock at most. Calls still running after that are left to
        // finish on their own.
        val end = System.nanoTime() + 5_000_000_000
        while (calls.runningCallsCount() + calls.queuedCallsCount() > 0 && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
        // This is LiveEventBusCore's private map of channels. Clearing it drops every observer
        // that the screens of earlier tests registered.
        val bus = LiveEventBusCore::class.java.getDeclaredField("bus").apply { isAccessible = true }
        (bus.get(LiveEventBusCore.get()) as MutableMap<*, *>).clear()
        // This comes after the clear, so the startup's subscriptions land on the emptied bus
        // instead of being wiped with it.
        AppHeartMessage.start()
        AppHeartMessage.vip = false
        AppHeartMessage.appRights = null
        RobotApplication.tokens = null
        RobotApplication.rewardAdConfig = null
        RobotApplication.last = null
        RobotApplication.insetScreenAd = null
        RobotApplication.isNewUser = false
        RobotApplication.onceSubNotice = false
        RobotApplication.showNotification = true
        InterstitialAdUtil.adBean = InterstitialAdUtil.AdBean()
        // idle() moves the device's clock ahead of real time in every test, so it is set back to
        // the wall clock.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
    }

    /** The launcher as the home screen starts it, its window not shown (see StartApp); gives the screen it opens. */
    fun launch(): String {
        val app = RuntimeEnvironment.getApplication()
        val open = Robolectric.buildActivity(PickerOpenActivity::class.java).create().start().resume()
        var next: Intent? = null
        // The launcher starts its next screen later, not within resume(), so the loop polls for
        // it.
        waitFor { shadowOf(app).nextStartedActivity?.also { next = it } != null }
        open.pause().stop().destroy()
        // If no screen was started within waitFor's ten seconds, the assertion there fails first.
        return next!!.component!!.className
    }

    /**
     * A new guest logged in and announced as AccountViewModel does, in a new process (see [fresh]); when
     * [installed], the launcher has run first as on a new install (`POST init` keeps the release flag).
     * The Facebook SDK is started as its init provider does. Waits for the user's rights.
     */
    fun login(installed: Boolean = false): Int {
        fresh()
        if (installed) launch()
        val id = TestServer.login()
        cacheData.setLogin(true)
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        LiveEventBus.get<String>("newUserEvent").post("")
        LiveEventBus.get<String>("loginRobotSuccess").post("1")
        waitFor { AppHeartMessage.appRights != null && RobotApplication.isNewUser }
        return id
    }

    fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** The intent of the next activity of this type the app starts (the device's time runs until it does). */
    fun intentOf(type: Class<out Activity>): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var intent: Intent? = null
        // nextStartedActivity removes each intent it returns, so intents of other types are
        // consumed and lost.
        until {
            intent = app.nextStartedActivity
            intent?.component?.className == type.name
        }
        return intent!!
    }

    fun <T : Activity> started(type: Class<T>): T = Robolectric.buildActivity(type, intentOf(type)).setup().get()

    fun popup(): PopupWindow? = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    /** Lets [seconds] of the device's time pass, a second at a time, with answers from the server coming in. */
    fun idle(seconds: Int) = repeat(seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The 20 ms lets answers from the server's threads reach the main looper before the next
        // second.
        Thread.sleep(20)
    }

    /** A second between two taps, for the listeners that drop a tap too soon after the last (by the wall clock). */
    fun tapGap() {
        idle(1)
        // idle() moves only the device's clock, so the wall clock is made to pass a real second as
        // well.
        Thread.sleep(1000)
    }

    /** Lets the device's time run until the condition holds (at most five minutes of it). */
    fun until(condition: () -> Boolean) {
        var left = 300
        while (!condition()) {
            // The check runs before each idle, so up to 300 seconds pass before it throws
            // IllegalStateException.
            check(left-- > 0) { "timed out" }
            idle(1)
        }
    }

    /**
     * Reads Robolectric's captured log for the tag. A purchase event that carries this id as
     * transaction_id counts as reported.
     */
    fun purchaseReported(orderId: String) = ShadowLog.getLogsForTag("FirebaseAnalytics")
        .any { it.msg.startsWith("purchase") && it.msg.contains("transaction_id=$orderId") }
}
