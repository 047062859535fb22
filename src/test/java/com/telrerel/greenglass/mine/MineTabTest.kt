/*
 * Covers the Mine tab and the screens it opens: the account header (name, id, balance, member
 * banner, red dot), the feedback dialog, unlocked cards with paging, followed characters and the
 * language switch. Each test signs in through TestServer, seeds server state with AppService.api
 * calls whose JSON comes from body(), and reaches the tab through mineTab(). Results are read from
 * views, from the activities recorded by Robolectric's shadows, from toasts and from what the
 * server recorded. opens() pops one recorded start per call, so its checks depend on each click
 * starting exactly one activity.
 */
package com.telrerel.greenglass.mine

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.rendaria.normal.tools.cacheData
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.telrerel.greenglass.R
import com.telrerel.greenglass.activitys.MainActivity
import com.telrerel.greenglass.activitys.PickerCompleteInfoActivity
import com.telrerel.greenglass.activitys.PickerFollowActivity
import com.telrerel.greenglass.activitys.PickerLanguageActivity
import com.telrerel.greenglass.activitys.PickerMyCardActivity
import com.telrerel.greenglass.activitys.PickerSettingActivity
import com.telrerel.greenglass.activitys.PickerStoreActivity
import com.telrerel.greenglass.activitys.PickerVipViewActivity
import com.telrerel.greenglass.activitys.game.PickerGameRoomActivity
import com.telrerel.greenglass.core.AppHeartMessage
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.fragments.PickerFollowedFragment
import com.telrerel.greenglass.fragments.PickerMineFragment
import com.telrerel.greenglass.pop.PickerAppFeedbackDialog
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.AppRunner
import standin.TestServer
import standin.TestServer.waitFor

/**
 * Builds a JSON request body from key/value pairs, e.g. body("aid" to 101) sends {"aid":101}.
 */
private fun body(vararg kv: Pair<String, Any>) = JSONObject(mapOf(*kv)).toString().toRequestBody("application/json".toMediaType())

@RunWith(AppRunner::class)
class MineTabTest {

    /** What the app's login leaves behind (the rights loaded), then the main screen on its Mine tab. */
    private fun mineTab(): PickerMineFragment {
        // Posting the login event starts the app's post-login loading; waiting for the rights
        // makes sure they exist before the main screen is built.
        LiveEventBus.get<String>("loginRobotSuccess").post("1")
        waitFor { AppHeartMessage.appRights != null }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.mb_mine).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Forgets what building and switching tabs started, so a caller's checks see only the
        // activities its own clicks start.
        shadowOf(main).clearNextStartedActivities()
        return main.supportFragmentManager.findFragmentByTag(PickerMineFragment::class.java.name) as PickerMineFragment
    }

    // Clicks, idles so that a start posted to the main looper runs, and returns the class of the
    // next activity started through the application, or null if there is none.
    private fun opens(view: View): String? {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className
    }

    /** Like waitFor, with the clock moving on so the refresh layout's animations end. */
    private fun waitAnimated(condition: () -> Boolean) = waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); condition() }

    /** J13: name, id, coins, the red dot (set by the first chat room, cleared by opening the profile) and the member banner from GET user; each entry opens its screen; the avatar opens full screen. */
    @Test
    fun mineTabShowsTheAccountAndOpensItsScreens() {
        val id = TestServer.login()
        // The recharge, once marked paid at the server, is what the header's balance and member
        // banner are expected to reflect.
        runBlocking { AppService.api.rechargeMoney(body("code" to "com.chat.susan.app.6")) }
        TestServer.server.markPaid(TestServer.server.lastTradeNo())
        // Set locally so that the expected name is known to be "Guest" followed by the id.
        cacheData.setUserName("Guest$id")
        val mine = mineTab()
        // The profile arrives from GET user asynchronously; the header cannot be checked before it
        // does.
        waitFor { mine.profile != null }
        val b = mine.viewBinding!!
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Guest$id" to "ID:$id", b.mineName.text.toString() to b.mineId.text.toString())
        assertEquals(cacheData.balance, b.ctDiamond.text.toString())
        assertTrue(b.imageToVip.isShown)
        // Comparing constant states checks that the banner shows that exact drawable resource, not
        // just some image.
        assertEquals(ContextCompat.getDrawable(mine.requireContext(), R.mipmap.eobc_vip_member_cover)!!.constantState, b.imageToVip.drawable.constantState)
        val main = mine.requireActivity() as MainActivity
        assertFalse(b.profileRed.isShown || main.vdBinding!!.mineDot.isShown)
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(PickerGameRoomActivity::class.java, Intent(app, PickerGameRoomActivity::class.java).putExtra("roleId", 101))
            .setup().pause().stop().destroy() // the first chat room sets the dot
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(b.profileRed.isShown && main.vdBinding!!.mineDot.isShown)
        // Cleared so that the next recorded start is the profile screen opened by the click below.
        shadowOf(app).clearNextStartedActivities()
        b.clProfile.performClick()
        val profile = shadowOf(app).nextStartedActivity
        assertEquals(PickerCompleteInfoActivity::class.java.name, profile.component!!.className)
        // Built from the very intent the click recorded, so it gets the same extras the Mine tab
        // handed over.
        Robolectric.buildActivity(PickerCompleteInfoActivity::class.java, profile).setup() // opening the profile clears it
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(b.profileRed.isShown || main.vdBinding!!.mineDot.isShown)
        // A freshly built main screen also hides the dot, so the cleared state is kept beyond the
        // existing views.
        assertFalse(Robolectric.buildActivity(MainActivity::class.java).setup().get().vdBinding!!.mineDot.isShown)

        assertEquals(PickerMyCardActivity::class.java.name, opens(b.mineCard))
        assertEquals(PickerFollowActivity::class.java.name, opens(b.mineFollow))
        assertEquals(PickerLanguageActivity::class.java.name, opens(b.mineLanguage))
        assertEquals(PickerSettingActivity::class.java.name, opens(b.mineSettings))
        assertEquals(PickerStoreActivity::class.java.name, opens(b.rlStore))
        assertEquals(PickerVipViewActivity::class.java.name, opens(b.imageToVip))
        b.mineHead.performClick()
        // The avatar opens a dialog rather than an activity.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /** J17: empty feedback is refused with a notice and not sent; typed feedback is sent with its reason. */
    @Test
    fun feedbackRefusesEmptyTextAndSendsTheRest() {
        val id = TestServer.login()
        val mine = mineTab()
        mine.viewBinding!!.mineFeedback.performClick()
        val dialog = mine.childFragmentManager.findFragmentByTag("Feedback") as PickerAppFeedbackDialog
        val view = dialog.requireView()
        view.findViewById<View>(R.id.confirm).performClick()
        // The clock moves on so the toast for the refused tap is posted before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(mine.getString(R.string.feedback_not_null), ShadowToast.getTextOfLatestToast())
        // Still added, so the empty tap neither sent nor closed the dialog.
        assertTrue(dialog.isAdded)

        view.findViewById<View>(R.id.ar_other).performClick()
        // The padding around the text must be trimmed: the server receives it without the spaces.
        view.findViewById<EditText>(R.id.et_feedback).setText("  The map screen is slow  ")
        Thread.sleep(500) // the button drops a tap within 500 ms of the last, by the wall clock
        view.findViewById<View>(R.id.confirm).performClick()
        waitFor { !dialog.isAdded }
        // single fails on zero or several entries from this user, so the refused tap must not have
        // sent anything.
        val sent = TestServer.server.feedback.single { it["user_id"].asInt == id }
        assertEquals("The map screen is slow", sent["content"].asString)
        // The reason is the text of the Other option picked above.
        assertEquals(mine.getString(R.string.Other), sent["reason"].asString)
        assertEquals(mine.getString(R.string.feedback_thank), ShadowToast.getTextOfLatestToast())
    }

    /** J18: the unlocked cards, a further page appended (none left) and a refresh replacing the list; a tap previews the card. */
    @Test
    fun myCardsListTheUnlockedCardsByPage() {
        TestServer.login()
        runBlocking {
            AppService.api.unlockCard(body("aid" to 101))
            // The expected list below shows the aid unlock adding cards 1011 to 1013 and the pid
            // unlock adding card 1021.
            AppService.api.unlockCard(body("pid" to 1021))
        }
        val cards = Robolectric.buildActivity(PickerMyCardActivity::class.java).setup().get()
        val b = cards.vdBinding!!
        // Waiting on both the data and the laid-out rows keeps the later tap on row 2 from finding
        // no child.
        waitFor { cards.data.size == 4 && b.listview.childCount == 4 }
        assertEquals(listOf(1011, 1012, 1013, 1021), cards.data.map { it.id })

        b.refresh.autoLoadMore()
        // Load more leaves isRefresh false; with no further page the count stays at 4.
        waitAnimated { !cards.isRefresh && b.refresh.state == RefreshState.None }
        assertEquals(4, cards.data.size)
        b.refresh.autoRefresh()
        // A refresh sets isRefresh and replaces the list, so the count again stays at 4 instead of
        // doubling.
        waitAnimated { cards.isRefresh && b.refresh.state == RefreshState.None }
        assertEquals(4, cards.data.size)

        b.listview.getChildAt(2).performClick()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    /** J19: the followed characters from GET user/followings; a tap opens the chat with one. */
    @Test
    fun followedCharactersAreListed() {
        TestServer.login()
        runBlocking {
            AppService.api.userFollow(body("user_id" to 103))
            // Followed 103 and then 101, while the list shows Mira before Aria, so the last follow
            // comes first; row 1 is therefore role 101.
            AppService.api.userFollow(body("user_id" to 101))
        }
        val follow = Robolectric.buildActivity(PickerFollowActivity::class.java).setup().get()
        val fragment = follow.supportFragmentManager.findFragmentByTag(PickerFollowedFragment::class.java.name) as PickerFollowedFragment
        val list = fragment.viewBinding!!.listview
        waitFor { list.childCount == 2 }
        assertEquals(listOf("Mira", "Aria"), fragment.mViewModel.followData.map { it.profile?.nickname })

        list.getChildAt(1).performClick()
        val chat = shadowOf(follow).nextStartedActivity
        assertEquals(PickerGameRoomActivity::class.java.name, chat.component!!.className)
        assertEquals(101, chat.getIntExtra("roleId", 0))
    }

    /** J20: a language picked becomes the app's locale and the main screen starts again in a new task. */
    @Test
    fun languageSetsTheAppLocaleAndRestartsMain() {
        TestServer.login()
        val language = Robolectric.buildActivity(PickerLanguageActivity::class.java).setup().get()
        // The cast makes the recycler's laid-out children reachable by position.
        val list = language.vdBinding!!.listview as RecyclerView
        // More than one row must be laid out before row 1 can be tapped.
        waitFor { list.childCount > 1 }
        list.getChildAt(1).performClick()
        assertEquals("es", AppCompatDelegate.getApplicationLocales().toLanguageTags())
        // The stored position matches the tapped row.
        assertEquals(1, cacheData.languagePosition)
        // Reads a row's name colour, which is how the chosen language is marked.
        val mark = { row: Int -> list.getChildAt(row).findViewById<TextView>(R.id.tvName).currentTextColor }
        waitFor { mark(1) == Color.WHITE }
        assertEquals(Color.parseColor("#5C5974"), mark(0)) // the language chosen before loses its mark
        val main = shadowOf(language).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The restart must carry exactly these two flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, main.flags)
    }
}
