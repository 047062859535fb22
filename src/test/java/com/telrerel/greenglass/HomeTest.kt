package com.telrerel.greenglass

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.elvero.cartoonlib.dialog.RecommendComicDialog
import com.elvero.cartoonlib.ui.CartoonListMainActivity
import com.elvero.cartoonlib.ui.ReaderActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.rendaria.normal.tools.cacheData
import com.telrerel.greenglass.activitys.MainActivity
import com.telrerel.greenglass.activitys.PickerSearchActivity
import com.telrerel.greenglass.activitys.PickerVipViewActivity
import com.telrerel.greenglass.activitys.game.PickerGameRoomActivity
import com.telrerel.greenglass.adapters.PickerHomeListAdapter
import com.telrerel.greenglass.enity.Ad
import com.telrerel.greenglass.fragments.PickerParentHomeFragment
import com.telrerel.greenglass.fragments.child.PickerHomeListFragment
import com.telrerel.greenglass.store.AppStart
import com.youth.banner.Banner
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import standin.AppRunner
import standin.TestServer
import standin.TestServer.waitFor

@RunWith(AppRunner::class)
class HomeTest {

    /**
     * Null until home() runs, so closeMain() does nothing in a test that never opens the main
     * screen.
     */
    private var main: ActivityController<MainActivity>? = null

    /** Closed after each test: left open, its retry of kept receipts would run on into the next tests. */
    @After
    fun closeMain() {
        // Walks the activity back down its lifecycle in order, so its timers and observers stop
        // before the next test starts.
        main?.pause()?.stop()?.destroy()
    }

    /** The main screen of a guest logged in as the app announces it; gives its home tab. */
    private fun home(installed: Boolean = false): PickerParentHomeFragment {
        // Logged in before the activity is built, so MainActivity is created with the session
        // already in place.
        AppStart.login(installed)
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The home tab is looked up by its class name as the fragment tag; the cast fails if it is
        // ever added under another tag.
        return main!!.get().supportFragmentManager.findFragmentByTag(PickerParentHomeFragment::class.java.name) as PickerParentHomeFragment
    }

    /** The characters the checked category's list holds once its placeholder rows are gone. */
    private fun names(home: PickerParentHomeFragment): List<String> {
        val tabs = home.viewBinding!!.rgHome
        // The checked button's position among rgHome's children is matched against each list's
        // "queryType", so the button order must follow those values.
        val tab = tabs.indexOfChild(tabs.findViewById(tabs.checkedRadioButtonId))
        var list: RecyclerView? = null
        // Each round moves the main looper 200 ms on, so delayed loads can run. The list is looked
        // up afresh each time because a newly checked tab adds its fragment later, and the hidden
        // lists of earlier tabs are skipped.
        waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            list = home.childFragmentManager.fragments.filterIsInstance<PickerHomeListFragment>()
                .find { it.requireArguments().getInt("queryType") == tab && !it.isHidden }?.viewBinding?.listview
            list?.adapter is PickerHomeListAdapter
        }
        return (list!!.adapter as PickerHomeListAdapter).items.map { it.profile.nickname.toString() }
    }

    private fun tapBanner(banner: Banner<*, *>, type: Int) {
        // The banner loops, so adapter positions are offset by startPosition. With startPosition 1
        // and the wanted ad at index 2, the page is 3. first throws when no ad has that link type.
        val position = banner.startPosition + (0 until banner.realCount).first { (banner.adapter.getData(it) as Ad).link?.type == type }
        // No smooth scroll, so the page is laid out at once rather than after an animation.
        banner.setCurrentItem(position, false)
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child.
        val pages = banner.viewPager2.getChildAt(0) as RecyclerView
        waitFor { pages.findViewHolderForAdapterPosition(position) != null }
        pages.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * J6: the banner's links open their page or the comic list; the rights show the first-recharge offer and
     * the return gift; the seven tabs list by their filters, load more and refresh keep one copy of each.
     */
    @Test
    fun homeShowsBannersCategoriesAndOffers() {
        val home = home()
        val b = home.viewBinding!!
        val main = home.requireActivity()
        // Tapping before all three ads arrive would find no page of the wanted type.
        waitFor { b.appBanner.realCount == 3 }
        tapBanner(b.appBanner, 2)
        // nextStartedActivity takes the intent off the queue, so each check sees only what the tap
        // just before started.
        val page = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.dataString!!.endsWith("/page/event"))
        tapBanner(b.appBanner, 3)
        assertEquals(CartoonListMainActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        waitFor { b.ivFirst.visibility == View.VISIBLE && b.returnGift.visibility == View.VISIBLE }
        assertEquals("$0.99 Get", b.tvPrice.text.toString())
        // Closed, the return gift pops up again with the next rights, once even when two come at once.
        (home.childFragmentManager.findFragmentByTag("giftDialog") as DialogFragment).dismissNow()
        repeat(2) { LiveEventBus.get<String>("RefreshRobotAllRights").post("1") }
        // Runs both posted events before the dialogs are counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, home.childFragmentManager.fragments.count { it.tag == "giftDialog" })
        b.ivFirst.performClick()
        assertEquals(PickerVipViewActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // The default tab lists all four characters; each filter below keeps two of them.
        assertEquals(listOf("Aria", "Kai", "Mira", "Leo"), names(home))
        for ((tab, shown) in listOf(b.mbFemale to "Aria Mira", b.mbMale to "Kai Leo", b.mbHot to "Aria Kai", b.mbNew to "Kai Mira")) {
            tab.performClick()
            assertEquals(shown, names(home).joinToString(" "))
        }
        b.mbRate.performClick()
        assertEquals("Leo", names(home)[0])
        b.mbRank.performClick()
        assertEquals("Kai", names(home)[0])
        // Load-more and refresh are given real time to return. Four names afterwards show that
        // neither left a duplicate row.
        b.refresh.autoLoadMore()
        Thread.sleep(300)
        b.refresh.autoRefresh()
        Thread.sleep(300)
        assertEquals(4, names(home).size)
    }

    /** J7: a keyword search lists the matches and opens the chat room; the search is kept as a label until the history is cleared. */
    @Test
    fun searchFindsOpensAndKeepsHistory() {
        TestServer.login()
        val search = Robolectric.buildActivity(PickerSearchActivity::class.java).setup().get()
        val b = search.vdBinding!!
        b.etSearch.setText("sea")
        b.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { b.listview.childCount == 1 }
        b.listview.getChildAt(0).performClick()
        val room = shadowOf(search).nextStartedActivity
        assertEquals(PickerGameRoomActivity::class.java.name, room.component!!.className)
        assertEquals(102, room.getIntExtra("roleId", 0))

        val again = Robolectric.buildActivity(PickerSearchActivity::class.java).setup().get().vdBinding!!
        assertEquals("sea", (again.labels.getChildAt(0) as TextView).text.toString())
        ((again.root as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(1).performClick()
        assertEquals(0, again.labels.childCount)
        assertEquals(0, Robolectric.buildActivity(PickerSearchActivity::class.java).setup().get().vdBinding!!.labels.childCount)
    }

    /**
     * J32: once the home banner offers comics, leaving a chat room recommends one (release mode), not again
     * within the hour, and again on a new day; reading opens it.
     */
    @Test
    fun mainRecommendsAComicWithinItsLimits() {
        // Cleared first, so a true left by an earlier test cannot satisfy the wait below at once.
        MainActivity.isShowRecommendComic = false
        val home = home(installed = true) // released build: init names no region
        waitFor { MainActivity.isShowRecommendComic }
        val main = home.requireActivity()
        val closeRoom = { LiveEventBus.get<String>("refreshRobotMessageRecent").post("1") } // what a chat room posts as it closes
        closeRoom()
        waitFor { ShadowDialog.getShownDialogs().any { it is RecommendComicDialog && it.isShowing } }
        val dialog = ShadowDialog.getShownDialogs().filterIsInstance<RecommendComicDialog>().single()
        dialog.findViewById<TextView>(com.elvero.cartoonlib.R.id.mb_continue_read).performClick()
        val reader = shadowOf(main).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, reader.component!!.className)
        assertEquals("c0cc2aba", reader.getStringExtra("comicCode"))

        // A second close within the hour: the wait and idle give any recommendation time to
        // appear, and the show count stays at 1.
        closeRoom()
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        assertEquals(1, cacheData.recommendComicShowTimes)

        // Shown twice, last 25 hours ago (90,000,000 ms): a new day, so the dialog shows again and
        // the count restarts at 1.
        cacheData.recommendComicShowTimes = 2
        cacheData.recommendComicShowTime = System.currentTimeMillis() - 25 * 3600_000L
        closeRoom()
        waitFor { dialog.isShowing }
        assertEquals(1, cacheData.recommendComicShowTimes)
        assertEquals(1, (main as MainActivity).mViewModel.comicFlowData.subscriptionCount.value) // one collector, however often it was asked
    }
}
