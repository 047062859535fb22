/*
 * Robolectric tests of the character detail screens against TestServer: the detail sheet opened
 * from the chat room, the cards tab of PickerAiDetailActivity, and the card manager. detail
 * fetches a character's AnchorDetail through AppService, either to pass as an extra or to check
 * what the server stored. cards opens the detail screen on its cards tab and returns the card-list
 * fragment once it holds more than one entry. tapCard and popup click a card and read the popup it
 * opens. Coin balances and follow state are then checked on TestServer.
 */
package com.telrerel.greenglass

import android.Manifest
import android.content.ContentUris
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrerel.greenglass.activitys.PickerCardManagerActivity
import com.telrerel.greenglass.activitys.PickerStoreActivity
import com.telrerel.greenglass.activitys.aiInfo.PickerAiDetailActivity
import com.telrerel.greenglass.activitys.aiInfo.PickerAiDetailDialog
import com.telrerel.greenglass.activitys.game.PickerGameRoomActivity
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.enity.AnchorDetail
import com.telrerel.greenglass.enity.GifChatCover
import com.telrerel.greenglass.fragments.aiInfo.PickerAiInfoFragment
import com.telrerel.greenglass.fragments.aiInfo.PickerCardListFragment
import java.io.ByteArrayOutputStream
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import standin.AppRunner
import standin.TestServer
import standin.TestServer.waitFor

@RunWith(AppRunner::class)
class AiDetailTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun detail(id: Int) = runBlocking { AppService.api.userDetail(id).appData<AnchorDetail>()!! }

    /** The detail screen on the cards tab, as PickerAiDetailActivity reads its extras; gives its card list once loaded. */
    private fun cards(id: Int): PickerCardListFragment {
        // With checkCard set to 1 the screen opens on its cards tab, which the fragment lookup
        // below relies on.
        val intent = Intent(app, PickerAiDetailActivity::class.java).putExtra("DetailData", detail(id)).putExtra("checkCard", 1)
        val screen = Robolectric.buildActivity(PickerAiDetailActivity::class.java, intent).setup().get()
        // More than one entry means the cards have arrived next to the cover.
        waitFor { screen.supportFragmentManager.fragments.any { it is PickerCardListFragment && it.data.size > 1 } }
        return screen.supportFragmentManager.fragments.filterIsInstance<PickerCardListFragment>().single()
    }

    private fun tapCard(cards: PickerCardListFragment, position: Int) {
        val list = cards.viewBinding!!.listview
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun popup(): View = shadowOf(app).latestPopupWindow!!.contentView

    /**
     * J8: the chat room's header opens the detail sheet: tags, the intro translated into the French locale,
     * the comments flying by; follow and unfollow reach the server.
     */
    @Test
    @Config(qualifiers = "fr")
    fun detailSheetShowsAboutMeAndFollows() {
        TestServer.login()
        // The comments fly by without end: frames run only as the clock is stepped.
        ShadowChoreographer.setPaused(true)
        // Each check first advances the paused clock by 16 ms, one frame's worth, so frame
        // callbacks run step by step while waitFor polls.
        val frames = { condition: () -> Boolean -> waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); condition() } }
        val intent = Intent(app, PickerGameRoomActivity::class.java).putExtra("roleId", 101)
        val room = Robolectric.buildActivity(PickerGameRoomActivity::class.java, intent).setup().get()
        frames { room.mViewModel.aiInfo != null }
        room.headClick(room.vdBinding!!.root) // the header image's android:onClick
        // The sheet is shown under the tag infoDialog, and its about tab is a child fragment, so
        // both must exist before the views are read.
        frames { room.supportFragmentManager.findFragmentByTag("infoDialog")?.childFragmentManager?.fragments?.any { it is PickerAiInfoFragment } == true }
        val sheet = room.supportFragmentManager.findFragmentByTag("infoDialog") as PickerAiDetailDialog
        val about = sheet.childFragmentManager.fragments.filterIsInstance<PickerAiInfoFragment>().single().viewBinding!!
        assertEquals(listOf("Gentle", "Books"), (0 until about.labelNsfw.childCount).map { (about.labelNsfw.getChildAt(it) as TextView).text.toString() })
        // The intro is set only after the text comes back in the fr locale, so it is awaited
        // instead of read once.
        frames { about.tvIntro.text.toString() == "[fr] A cheerful librarian who loves old maps." }
        frames { about.danMuView.childCount > 0 }
        assertEquals("Lovely to talk to.", about.danMuView.getChildAt(0).findViewById<TextView>(R.id.tv_content).text.toString())

        val follow = sheet.binding!!.txtFollow
        follow.performClick()
        frames { follow.text.toString() == "Following" }
        assertTrue(detail(101).is_following)
        Thread.sleep(500)
        follow.performClick()
        frames { follow.text.toString() == "Follow" }
        assertFalse(detail(101).is_following)
    }

    /**
     * J8: the cards tab lists the cover and the character's cards, paging adds none twice; a card is
     * unlocked for its coins after the confirmation; unlocking all with too few coins opens the store.
     */
    @Test
    fun cardsUnlockOneAndSendToTheStoreWhenShort() {
        val userId = TestServer.login()
        val cards = cards(103)
        val b = cards.viewBinding!!
        // Four entries are the cover plus three cards. Unlocking the 12-coin card later lowers the
        // unlock-all price from 92 to 80.
        assertEquals(4, cards.data.size)
        assertEquals("x92", b.unlockAllPrice.text.toString())
        val screen = cards.requireActivity() as PickerAiDetailActivity
        var paged = false
        LiveEventBus.get<Int>("detailLoadMoreOVerEvent").observe(screen) { paged = true }
        screen.vdBinding!!.refreshLayout.autoLoadMore()
        waitFor { paged }
        // Load-more signals that it is done, but the count stays at 4, so no card was added twice.
        assertEquals(4, cards.data.size)

        tapCard(cards, 2)
        assertEquals("Unlock for 12 coins?", popup().findViewById<TextView>(R.id.tv_tips).text.toString())
        popup().findViewById<View>(R.id.confirm).performClick()
        waitFor { cards.data[2].is_unlocked && b.unlockAllPrice.text.toString() == "x80" }
        // A balance of 38 after paying 12 means the account started with 50.
        assertEquals(38, TestServer.server.balance(userId))

        // Unlock-all now costs 80 against 38 coins, so the confirm shows a toast and opens the
        // store without charging anything.
        b.relativeUnlock.performClick()
        popup().findViewById<View>(R.id.confirm).performClick()
        assertEquals("Not enough coins", ShadowToast.getTextOfLatestToast())
        assertEquals(PickerStoreActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals(38, TestServer.server.balance(userId))
    }

    /**
     * J9: an unlocked card opens in the card manager; "set as backdrop" stores it on the server and goes
     * back to the chat room with it; download saves the image to the pictures and closes the file.
     */
    @Test
    fun cardManagerSetsTheBackdropAndSavesTheImage() {
        TestServer.login()
        val cards = cards(103)
        // The card at position 1 is already unlocked, so tapping it starts the card manager
        // instead of showing the unlock popup.
        tapCard(cards, 1)
        val opened = shadowOf(cards.requireActivity()).nextStartedActivity
        assertEquals(PickerCardManagerActivity::class.java.name, opened.component!!.className)
        // The recorded intent is replayed so the manager is built with the same extras.
        val manager = Robolectric.buildActivity(PickerCardManagerActivity::class.java, opened).setup().get()
        manager.findViewById<View>(R.id.btn_set_backdrop).performClick()
        waitFor { shadowOf(manager).peekNextStartedActivity() != null }
        val room = shadowOf(manager).nextStartedActivity
        assertEquals(PickerGameRoomActivity::class.java.name, room.component!!.className)
        val card = room.getParcelableExtra("GifChatCover", GifChatCover::class.java)!!
        // The backdrop passed back to the room must match the chat_cover the server now holds for
        // character 103.
        assertEquals(card.thumb, detail(103).chat_cover)

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        var closed = false
        val saved = object : ByteArrayOutputStream() { override fun close() { closed = true } }
        // The stream records close() instead of closing, and is registered under the images URI
        // with id 1, so the download writes its bytes into it.
        shadowOf(app.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved)
        manager.findViewById<View>(R.id.download).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Successfully saved！" }
        assertTrue(saved.size() > 0)
        // Both checks show that the image bytes were written and that the stream was closed
        // afterwards.
        assertTrue(closed)
    }
}
