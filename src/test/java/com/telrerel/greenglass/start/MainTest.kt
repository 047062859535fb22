package com.telrerel.greenglass.start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import com.jeremyliao.liveeventbus.LiveEventBus
import com.rendaria.normal.enuns.ApplyRightsCode
import com.rendaria.normal.enuns.ChatMessageCode
import com.rendaria.normal.oracalib.SqlHelp
import com.rendaria.normal.tools.cacheData
import com.telrerel.greenglass.R
import com.telrerel.greenglass.activitys.MainActivity
import com.telrerel.greenglass.activitys.PickerCheckInActivity
import com.telrerel.greenglass.activitys.game.PickerGameRoomActivity
import com.telrerel.greenglass.appHeart.AppHeartService
import com.telrerel.greenglass.core.AppHeartMessage
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.core.RobotApplication
import com.telrerel.greenglass.fragments.PickerMessageFragment
import com.telrerel.greenglass.fragments.PickerMineFragment
import com.telrerel.greenglass.fragments.PickerParentHomeFragment
import com.telrerel.greenglass.startUp.OneSignalStarUp
import com.telrerel.greenglass.store.AppStart
import com.telrerel.greenglass.store.AppStart.server
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowPowerManager
import standin.AppRunner
import standin.TestServer.waitFor

@RunWith(AppRunner::class)
class MainTest {
    /**
     * These are kept so close() can tear down whatever a test built, even when it fails midway.
     * Null means never built or already destroyed.
     */
    private var main: ActivityController<MainActivity>? = null
    private var heart: ServiceController<AppHeartService>? = null

    @After
    fun close() {
        heart?.destroy()
        main?.pause()?.stop()?.destroy()
    }

    /** The main screen of a signed-in guest and the heartbeat service it starts, whose socket gets bound at the server. */
    private fun mainBound(id: Int): MainActivity {
        OneSignalStarUp().create(RuntimeEnvironment.getApplication()) // as the app's startup does
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Setting up the main screen only records the service start. The test builds the service
        // itself from that recorded intent.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(AppHeartService::class.java.name, started.component!!.className)
        // startCommand is called with flags 0 and startId 1.
        heart = Robolectric.buildService(AppHeartService::class.java, started).create().startCommand(0, 1)
        // The screen is returned only once the server reports this user's socket bound.
        waitFor { server.bound(id) }
        return main!!.get()
    }

    /**
     * Calls an API method with a JSON string body, blocking the test thread until it answers.
     */
    private fun post(call: suspend (okhttp3.RequestBody) -> Unit, json: String) =
        runBlocking { call(json.toRequestBody("application/json".toMediaType())) }

    /** J5: the tabs switch fragments, the profile dot follows its flag; the heartbeat service's socket is bound (`POST pusher/bind`) and reconnects when dropped; `GET ini` is kept and the check-in opens when not checked today. */
    @Test
    fun tabsSocketIniAndCheckIn() {
        val id = AppStart.login()
        val main = mainBound(id)
        val fragments = main.supportFragmentManager
        // Only visible fragments count, so each tab switch should leave exactly one in the list.
        fun shown() = listOf(PickerParentHomeFragment::class.java, PickerMessageFragment::class.java, PickerMineFragment::class.java)
            .filter { fragments.findFragmentByTag(it.name)?.isVisible == true }
        assertEquals(listOf(PickerParentHomeFragment::class.java), shown())
        main.vdBinding!!.mbMessage.performClick()
        AppStart.idle(1)
        assertEquals(listOf(PickerMessageFragment::class.java), shown())
        main.vdBinding!!.mbMine.performClick()
        AppStart.idle(1)
        assertEquals(listOf(PickerMineFragment::class.java), shown())
        assertFalse(main.vdBinding!!.mineDot.isShown)
        cacheData.showProfileDot = true // as the chat room sets it, then tells the main screen
        LiveEventBus.get<Int>("NoticeProfileRedDotUpdate").post(1)
        AppStart.idle(1)
        assertTrue(main.vdBinding!!.mineDot.isShown)

        // Both values come from GET ini: the reward-ad config and the contact page address.
        assertTrue(RobotApplication.rewardAdConfig != null && cacheData.getContactUs.endsWith("page/contact"))
        // The check-in screen must be started, because this guest has not checked in today.
        AppStart.intentOf(PickerCheckInActivity::class.java)

        heart!!.get().webSocketClient!!.closeBlocking() // the connection drops: the next heartbeat reconnects and binds again
        // The drop is awaited first. Otherwise the old binding would satisfy the wait for the
        // rebind.
        waitFor { !server.bound(id) }
        // Moves the clock on so the next heartbeat falls due and reconnects.
        AppStart.idle(10)
        waitFor { server.bound(id) }
        heart!!.destroy() // the service gone, the CPU may sleep again
        // Set to null so close() does not destroy the service a second time.
        heart = null
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
    }

    /** J26: the stand-in's pushes over the bound socket: a reply (NEW_MESSAGE, shown as the in-app notice, which opens its chat room) and a greeting (NEW_MESSAGE_AI) land in Room with conversation rows and the unread badge; a paid VIP offer updates the balance (UPDATE_ACCOUNT), VIP state (REFRESH_USERINFO) and rights (RIGHTS). */
    @Test
    fun socketPushesReachTheApp() {
        val id = AppStart.login()
        Robolectric.buildActivity(MainActivity::class.java).setup().pause().stop().destroy() // an earlier main screen, gone: the next one shows the notices
        val main = mainBound(id)
        cacheData.setMessageTime(1) // synced before: later messages arrive unread
        post({ AppService.api.sendMessage(it) }, """{"to":101,"content":{"type":${ChatMessageCode.TEXTMESSAGE.code},"text":"hi"}}""")
        post({ AppService.api.touchUser(it) }, """{"user_id":102}""")
        // The badge counts two unread: the reply from 101 and the greeting from 102.
        waitFor { main.vdBinding!!.msgDot.visibility == View.VISIBLE && main.vdBinding!!.msgDot.text == "2" }
        assertEquals("You said: hi", runBlocking { SqlHelp.getChatMessages(id, 101) }.last().content)
        fun notice() = main.findViewById<ViewGroup>(android.R.id.content).children.firstOrNull { // the in-app notice over the screen
            it.findViewById<TextView>(R.id.at_name)?.text?.toString() == "Aria" && it.findViewById<TextView>(R.id.at_message).text.toString() == "You said: hi"
        }
        waitFor { notice() != null }
        notice()!!.performClick()
        assertEquals(101, AppStart.intentOf(PickerGameRoomActivity::class.java).getIntExtra("roleId", 0))
        // Both senders get a conversation row, sorted here because their order is not fixed.
        assertEquals(listOf(101, 102), runBlocking { SqlHelp.getOtherUserTable() }.map { it.userId }.sorted())
        assertEquals(server.balance(id).toString(), cacheData.balance)

        val rights = AppHeartMessage.appRights!!
        val vip = rights.first { it.right.code == ApplyRightsCode.VIPTOKEN.code }
        post({ AppService.api.rechargeMoney(it) }, """{"code":"${vip.right.desc.token_code}","right_id":${vip.id}}""")
        server.markPaid(server.lastTradeNo())
        // The identity check (!==) requires a new rights list, replacing the one read before the
        // purchase.
        waitFor { AppHeartMessage.vip && AppHeartMessage.appRights !== rights && cacheData.balance == server.balance(id).toString() }
    }
}
