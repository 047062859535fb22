package com.telrerel.greenglass.activitys.game

import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.InitializationProvider
import com.chad.library.adapter4.viewholder.DataBindingHolder
import com.rendaria.normal.tools.cacheData
import com.telrerel.greenglass.R
import com.telrerel.greenglass.activitys.MainActivity
import com.telrerel.greenglass.activitys.PickerSceneActivity
import com.telrerel.greenglass.activitys.PickerStoreActivity
import com.telrerel.greenglass.appHeart.AppHeartService
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.core.RobotApplication
import com.telrerel.greenglass.databinding.ObacConversationItemViewBinding
import com.telrerel.greenglass.fragments.PickerConversationFragment
import com.telrerel.greenglass.fragments.PickerFollowedConversationFragment
import com.telrerel.greenglass.fragments.PickerMessageFragment
import com.telrerel.greenglass.pop.PickerAiFeedbackDialog
import com.telrerel.greenglass.store.AppStart
import com.telrerel.greenglass.store.AppStart.intentOf
import com.telrerel.greenglass.store.AppStart.popup
import com.telrerel.greenglass.store.AppStart.server
import com.telrerel.greenglass.store.AppStart.until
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
import org.robolectric.annotation.Config
import standin.AppRunner
import standin.TestServer.waitFor

@RunWith(AppRunner::class)
class ChatRoomTest {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every screen built here, closed in close() last first, so rooms go before the main screen.
     */
    private val opened = mutableListOf<ActivityController<*>>()
    /**
     * Null unless mainOnline() ran.
     */
    private var service: ServiceController<AppHeartService>? = null

    /** Closed after each test: the heartbeat, the socket and the screens' timers would run on into later tests. */
    @After
    fun close() {
        // Reversed, so screens opened later are torn down before those they were opened from.
        opened.reversed().forEach { it.pause().stop().destroy() }
        service?.destroy()
    }

    /** A guest on the main screen with the heartbeat service it starts and the socket bound to the user; gives the main screen. */
    private fun mainOnline(): Pair<Int, MainActivity> {
        val id = AppStart.login()
        Robolectric.setupContentProvider(InitializationProvider::class.java) // OneSignal, as the app starts it
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { opened += it }.get()
        // MainActivity only asks for the heartbeat service. The test builds it from the same
        // intent and starts it as the system would.
        val start = shadowOf(app).nextStartedService
        assertEquals(AppHeartService::class.java.name, start.component!!.className)
        service = Robolectric.buildService(AppHeartService::class.java, start).create().startCommand(0, 1)
        // Replies come over the socket, so nothing is sent before the server has bound it to this
        // user.
        waitFor { server.bound(id) }
        return id to main
    }

    private fun room(intent: Intent) = Robolectric.buildActivity(PickerGameRoomActivity::class.java, intent).setup().also { opened += it }.get()

    private fun room(roleId: Int) = room(Intent(app, PickerGameRoomActivity::class.java).putExtra("roleId", roleId))

    private fun send(room: PickerGameRoomActivity, text: String) {
        room.vdBinding!!.editContent.setText(text)
        room.vdBinding!!.ivSend.performClick()
    }

    /** The chat row showing this text. */
    private fun row(room: PickerGameRoomActivity, text: String): View {
        val list = room.vdBinding!!.gameList
        var row: RecyclerView.ViewHolder? = null
        waitFor {
            val i = room.chatData.indexOfFirst { it.content == text }
            if (i >= 0) list.scrollToPosition(i)
            row = if (i >= 0) list.findViewHolderForAdapterPosition(i) else null
            row != null
        }
        return row!!.itemView
    }

    /**
     * Taps confirm on the popup shown last; fails if no popup is up.
     */
    private fun confirm() = popup()!!.contentView.findViewById<View>(R.id.confirm).performClick()

    private fun json(s: String) = s.toRequestBody("application/json".toMediaType())

    /**
     * The daily check-in adds 5 coins here: 0 becomes 5, and 10 becomes 15.
     */
    private fun checkIn() = runBlocking { AppService.api.dailySign(json("{}")) }

    private fun onServer(roleId: Int) = runBlocking { AppService.api.receiveMessage(roleId, null, null, null, null) }.data.messages!!

    /**
     * J10: an empty room gets the character's greeting; a message is sent and paid, the typing placeholder
     * shows, the reply comes over the socket; translate, copy and report; short of coins the send fails and
     * the store opens; the room opened again from Room resends it, the reply auto-translated; delete one, clear all;
     * a reply with an unpaired quote is shown whole.
     */
    @Test
    fun roomRepliesOverTheSocketAndResendsAFailedMessage() {
        val (id, _) = mainOnline()
        var room = room(101)
        val greeting = "Aria waves at you from behind a stack of atlases."
        until { room.chatData.singleOrNull()?.content == greeting }
        send(room, "Hello")
        // The typing placeholder shows before the reply arrives.
        waitFor { room.chatData.any { it.isShowAnim } }
        waitFor { room.chatData.last().content == "You said: Hello" }
        // A guest starts with 50 coins and a message costs 1: 50 - 1 = 49. The cached balance
        // catches up afterwards.
        assertEquals(49, server.balance(id))
        waitFor { cacheData.balance == "49" }

        row(room, "You said: Hello").findViewById<View>(R.id.iv_translate).performClick()
        waitFor { room.chatData.last().translate == "[en] You said: Hello" }
        row(room, "Hello").findViewById<View>(R.id.image_copy).performClick()
        assertEquals("Hello", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
        room.vdBinding!!.mtFeedback.performClick()
        val report = room.supportFragmentManager.findFragmentByTag("FbDialog") as PickerAiFeedbackDialog
        report.requireView().findViewById<View>(R.id.ar_report2).performClick()
        report.requireView().findViewById<View>(R.id.confirm).performClick()
        waitFor { server.reports.isNotEmpty() }
        // A report carries the id of the last message and the id of the character.
        assertEquals(room.chatData.last().message_id, server.reports.last()["msg_id"].asString)
        assertEquals(101, server.reports.last()["aid"].asInt)

        // Drains the balance to 0, so the next send is refused.
        server.spend(id, 49)
        waitFor { cacheData.balance == "0" }
        send(room, "Again")
        waitFor { room.chatData.last().isSendError }
        assertEquals(PickerStoreActivity::class.java.name, intentOf(PickerStoreActivity::class.java).component!!.className)
        // The room is closed so the next one is rebuilt from what Room kept.
        opened.removeLast().pause().stop().destroy()

        checkIn()
        room = room(101)
        // Greeting, "Hello", its reply and the failed "Again": the failed message survives the
        // reopen.
        waitFor { room.chatData.size == 4 && room.chatData.last().isSendError }
        room.vdBinding!!.ivTranslate.performClick() // auto translation on
        row(room, "Again").findViewById<View>(R.id.iv_resend).performClick()
        waitFor { room.chatData.last().content == "You said: Again" && room.chatData.last().translate == "[en] You said: Again" }
        assertFalse(room.chatData.any { it.isSendError || it.isSending })
        // 0 + 5 from the check-in - 1 for the resend = 4.
        assertEquals(4, server.balance(id))
        // The resent message is stored once on the server, in order.
        assertEquals(listOf(greeting, "Hello", "You said: Hello", "Again", "You said: Again"), onServer(101).map { it.content.text })

        row(room, "Hello").findViewById<View>(R.id.image_delete).performClick()
        confirm()
        waitFor { room.chatData.none { it.content == "Hello" } }
        assertFalse(onServer(101).any { it.content.text == "Hello" })
        Thread.sleep(1000) // new messages are fetched from the second after the last one seen
        room.vdBinding!!.mtDelete.performClick()
        confirm()
        room.vdBinding!!.mtFeedback.performClick() // no message left: the character alone is reported
        (room.supportFragmentManager.findFragmentByTag("FbDialog") as PickerAiFeedbackDialog).dismissNow()
        // Once everything is cleared, the character's greeting comes back on its own.
        until { room.chatData.singleOrNull()?.content == greeting }
        assertEquals(listOf(greeting), onServer(101).map { it.content.text })

        send(room, "Say \"one\" and \"two")
        val quoted = "You said: Say \"one\" and \"two"
        assertEquals(quoted, row(room, quoted).findViewById<TextView>(R.id.tv_message).text.toString())
        AppStart.tapGap()
        send(room, "One") // two messages before the first answer: each row gets its own id
        room.vdBinding!!.editContent.setText("Two")
        room.vdBinding!!.editContent.onEditorAction(EditorInfo.IME_ACTION_SEND) // the keyboard's send key
        fun sent() = room.chatData.filter { it.content == "One" || it.content == "Two" }
        until { sent().size == 2 && sent().none { it.isSending } }
        // The rows' ids must equal the ids the server gave the two messages, whichever order they
        // came back in.
        assertEquals(onServer(101).filter { it.content.text in setOf("One", "Two") }.map { it.msg_id }.sorted(), sent().map { it.message_id }.sorted())
    }

    /** J11: the scenes listed and translated; a paid one refused with the tip and the store when coins are short, switched once they suffice, opening with its own first line. */
    @Test
    @Config(qualifiers = "fr")
    fun paidSceneRefusedWhenShortThenSwitched() {
        val (id, _) = mainOnline()
        val room = room(102)
        // the opening line itself, not the typing placeholder: the next scene's is fetched from the second after it
        until { room.scenario != null && room.chatData.singleOrNull()?.content == "Kai ties the boat and grins at you." }
        // 50 - 40 leaves 10, short of the paid scene.
        server.spend(id, 40)
        waitFor { cacheData.balance == "10" }
        // The tap only records the intent; the scene list is then built from it.
        fun openScenes(): PickerSceneActivity {
            room.vdBinding!!.mtScene.performClick()
            return Robolectric.buildActivity(PickerSceneActivity::class.java, intentOf(PickerSceneActivity::class.java)).setup().also { opened += it }.get()
        }
        var scenes = openScenes()
        until { scenes.data.map { it.content } == listOf("[fr] Kai ties the boat and grins at you.", "[fr] Kai grips the wheel as the storm hits.") }
        val list = scenes.vdBinding!!.listview
        fun tap(position: Int) {
            waitFor { list.findViewHolderForAdapterPosition(position) != null }
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        tap(1)
        assertEquals(app.getString(R.string.unlock_scene_tip), popup()!!.contentView.findViewById<TextView>(R.id.tv_tips).text.toString())
        confirm()
        intentOf(PickerStoreActivity::class.java)
        // Refused: nothing is charged and the room stays on scene 1.
        assertEquals(10, server.balance(id))
        assertEquals(1, room.scenarioNow)

        checkIn()
        waitFor { cacheData.balance == "15" }
        AppStart.tapGap()
        scenes = openScenes()
        until { scenes.data.size == 2 }
        tap(1)
        confirm()
        until { room.scenarioNow == 2 }
        // The scene costs 15, all of the 15 coins after the check-in.
        assertEquals(0, server.balance(id))
        until { room.chatData.singleOrNull()?.content == "Kai grips the wheel as the storm hits." } // the new scene's opening line
    }

    /**
     * J12: two characters write while the app is open: the messages tab lists them with unread badges,
     * the followed one also under "followed"; opening one marks it read; one is hidden; the reward video
     * pays coins once, then waits out its interval.
     */
    @Test
    fun messagesTabBadgesHidesAndPaysARewardVideo() {
        val (id, main) = mainOnline()
        // Makes the character with this id write to the user.
        fun greet(aid: Int) = runBlocking { AppService.api.touchUser(json("""{"user_id":$aid}""")) }
        // Following 104 puts that character under "followed" too.
        runBlocking { AppService.api.userFollow(json("""{"user_id":104}""")) }
        main.vdBinding!!.mbMessage.performClick()
        AppStart.idle(1)
        val tab = main.supportFragmentManager.findFragmentByTag(PickerMessageFragment::class.java.name) as PickerMessageFragment
        fun rows(list: RecyclerView): List<ObacConversationItemViewBinding> {
            AppStart.idle(1)
            @Suppress("UNCHECKED_CAST")
            return (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as DataBindingHolder<ObacConversationItemViewBinding>).binding }
                .filter { it.bean!!.nickName in setOf("Aria", "Leo") } // other tests' sockets may still deliver to this app's Room
        }
        val chats = tab.childFragmentManager.fragments.filterIsInstance<PickerConversationFragment>().single().viewBinding!!.swipeList
        greet(101)
        until { rows(chats).map { it.bean!!.nickName } == listOf("Aria") }
        Thread.sleep(1500) // fetched from the second after the last one seen
        greet(104)
        // The newest conversation is listed first.
        until { rows(chats).map { it.bean!!.nickName } == listOf("Leo", "Aria") }
        // The badge shows exactly on rows whose read is above zero and holds that number.
        assertEquals(rows(chats).map { it.bean!!.read > 0 }, rows(chats).map { it.timeUnread.isShown })
        assertEquals(rows(chats).map { it.bean!!.read.toString() }, rows(chats).map { it.timeUnread.text.toString() })
        tab.viewBinding!!.mbFollowed.performClick()
        AppStart.idle(1)
        val followed = tab.childFragmentManager.fragments.filterIsInstance<PickerFollowedConversationFragment>().single().viewBinding!!.swipeList
        until { rows(followed).map { it.bean!!.nickName } == listOf("Leo") }
        tab.viewBinding!!.mbChatConversation.performClick()

        rows(chats)[0].root.performClick()
        // The tap starts the room with the character's roleId; the test then builds that room
        // itself.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(104, opened.getIntExtra("roleId", 0))
        room(opened)
        until { rows(chats)[0].bean!!.read == 0 }
        // Hides the second row, Aria's.
        rows(chats)[1].deleteHide.performClick()
        until { rows(chats).map { it.bean!!.nickName } == listOf("Leo") }

        waitFor { RobotApplication.rewardAdConfig != null }
        until { Thread.sleep(50); tab.viewBinding!!.videoAd.isShown } // checked every ten seconds by the wall clock
        tab.viewBinding!!.videoAd.performClick()
        until { server.balance(id) > 50 }
        // The video pays a single reward of 5 to 20 coins on top of 50.
        assertTrue(server.balance(id) in 55..70)
        assertEquals(1, cacheData.todayTimes)
        assertFalse(tab.viewBinding!!.videoAd.isShown)
        Thread.sleep(11_000) // the tab's next check, by the wall clock
        AppStart.idle(1)
        assertFalse(tab.viewBinding!!.videoAd.isShown)
    }
}
