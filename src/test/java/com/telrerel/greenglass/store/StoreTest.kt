package com.telrerel.greenglass.store

import android.net.Uri
import android.view.ViewGroup
import android.widget.TextView
import android.webkit.WebResourceRequest
import androidx.recyclerview.widget.RecyclerView
import com.rendaria.normal.tools.cacheData
import com.rendaria.normal.view.LoadingDialog
import com.telrerel.greenglass.activitys.MainActivity
import com.telrerel.greenglass.activitys.PickerRecordActivity
import com.telrerel.greenglass.activitys.PickerStoreActivity
import com.telrerel.greenglass.activitys.PickerWeb
import com.telrerel.greenglass.adapters.PickerStoreAdapter
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.core.RobotApplication
import com.telrerel.greenglass.fragments.PickerMineFragment
import com.telrerel.greenglass.store.AppStart.idle
import com.telrerel.greenglass.store.AppStart.server
import com.telrerel.greenglass.store.AppStart.started
import com.telrerel.greenglass.store.AppStart.until
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.AppRunner
import standin.TestServer.waitFor

@RunWith(AppRunner::class)
class StoreTest {

    /** The store as the mine tab opens it. */
    private fun openStore(main: MainActivity): PickerStoreActivity {
        main.vdBinding!!.mbMine.performClick()
        // A second of device time lets the tab's fragment be added before it is looked up by its
        // class name as tag.
        idle(1)
        val mine = main.supportFragmentManager.findFragmentByTag(PickerMineFragment::class.java.name) as PickerMineFragment
        mine.viewBinding!!.rlStore.performClick()
        // started waits for the app to start the store activity, then builds that activity from
        // the intent it was given.
        return started(PickerStoreActivity::class.java)
    }

    private fun codes(packs: RecyclerView): List<String> {
        // The adapter can hold items before the list lays them out; waiting for children and no
        // pending layout lets the callers' getChildAt taps reach real rows.
        waitFor { packs.adapter!!.itemCount > 0 && packs.childCount > 0 && !packs.isLayoutRequested }
        return (packs.adapter as PickerStoreAdapter).items.map { it.code }
    }

    /** J21: packs by pay type; the free pack is claimed; a Google Play purchase finds no store and stays unpaid; records and contact entries. */
    @Test
    fun packsByPayTypeFreeClaimAndUnpaidPlayPurchase() {
        // The launcher runs first, as on a new install, so init's answer is kept before the store
        // opens.
        val id = AppStart.login(installed = true)
        val main = AppStart.main()
        // The contact URL must be cached before the store opens, since the last step compares the
        // web page's url extra with it.
        waitFor { cacheData.getContactUs.isNotEmpty() }
        val store = openStore(main).vdBinding!!
        assertEquals(listOf("free_daily", "com.chat.susan.app.1", "com.chat.susan.app.2", "com.chat.susan.app.3"), codes(store.storeList))

        // Row 0 is free_daily; claiming it takes the new guest's balance from 50 to 60.
        store.storeList.getChildAt(0).performClick()
        waitFor { server.balance(id) == 60 }
        // The trade number is read after the free claim, so any trade the Play tap opens would
        // show against it.
        val trades = server.lastTradeNo()
        // Without this gap the next tap could come too soon after the last one and be dropped.
        AppStart.tapGap()
        store.storeList.getChildAt(1).performClick()
        idle(2)
        // With no store to answer, the loading dialog stays up, no trade is opened, the balance
        // stays 60 and no receipt is cached.
        assertTrue(ShadowDialog.getLatestDialog() is LoadingDialog && ShadowDialog.getLatestDialog().isShowing)
        assertEquals(trades, server.lastTradeNo())
        assertEquals(60, server.balance(id))
        assertEquals("", cacheData.rechargeSmallTicket)

        waitFor { store.payTypeList.childCount == 2 }
        // Pay type 1 switches the list to the card packs.
        store.payTypeList.getChildAt(1).performClick() // seven packs, one more than the icons
        assertEquals(listOf("card_100", "card_550", "card_1200", "card_2500", "card_5200", "card_11000", "card_24000"), codes(store.storeList))

        store.toRecord.performClick()
        started(PickerRecordActivity::class.java)
        store.contactUs.performClick()
        assertEquals(cacheData.getContactUs, started(PickerWeb::class.java).intent.getStringExtra("url"))
    }

    /** J21: third-party pay opens the checkout; its success page starts polling, unpaid until the test marks the trade paid. */
    @Test
    fun thirdPartyPayIsPaidOnlyWhenMarked() {
        val id = AppStart.login(installed = true)
        val store = openStore(AppStart.main()).vdBinding!!
        codes(store.storeList)
        waitFor { store.payTypeList.childCount == 2 }
        store.payTypeList.getChildAt(1).performClick()
        codes(store.storeList)
        // Row 0 of the card list is card_100.
        store.storeList.getChildAt(0).performClick()

        val web = started(PickerWeb::class.java)
        // Opening the checkout has already made the trade, and the loaded page ends with its
        // number.
        val trade = server.lastTradeNo()
        val page = web.vdBinding!!.contains
        assertTrue(shadowOf(page).lastLoadedUrl.endsWith("checkout/$trade"))
        val success = web.intent.getStringExtra("success")!!
        // Feeds the success URL to the page's WebViewClient as a main-frame navigation, which
        // closes the page and starts polling.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(success)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertTrue(web.isFinishing)
        // Twelve seconds of polling on an unpaid trade: nothing is reported and the balance stays
        // 50.
        idle(12)
        assertFalse(AppStart.purchaseReported("com.chat.susan.app.1"))
        assertEquals(50, server.balance(id))

        server.markPaid(trade)
        until { AppStart.purchaseReported("com.chat.susan.app.1") } // reported as the Play pack of the same price
        // card_100 adds 100 to the starting 50.
        assertEquals(150, server.balance(id))
    }

    /** J21: the reward video shows while under the daily count and once the interval since the last one has passed; the server pays it. */
    @Test
    fun rewardVideoFollowsItsLimits() {
        val id = AppStart.login()
        val main = AppStart.main()
        // The store shows the ad cover only once the reward ad config has loaded.
        waitFor { RobotApplication.rewardAdConfig != null }
        var store = openStore(main).vdBinding!!
        until { store.imageAdCover.isShown }
        assertEquals("More Coins (0/5)", store.videoTimes.text.toString())
        store.imageAdCover.performClick()
        until { server.balance(id) > 50 }
        // The reward adds between 5 and 20 coins to the starting 50.
        assertTrue(server.balance(id) in 55..70)
        assertFalse(store.imageAdCover.isShown)

        AppStart.tapGap()
        store = openStore(main).vdBinding!!
        codes(store.storeList)
        // Reopened at once, the interval since the last video has not passed, so the cover stays
        // hidden.
        idle(2)
        assertFalse(store.imageAdCover.isShown)
        cacheData.rewardTime -= 4 * 60_000 // four minutes later by the wall clock, past the interval
        AppStart.tapGap()
        store = openStore(main).vdBinding!!
        until { store.imageAdCover.isShown }
        assertEquals("More Coins (1/5)", store.videoTimes.text.toString())

        // With the last video a day earlier, the count of 5 no longer applies and the label falls
        // back to 0/5.
        cacheData.todayTimes = 5 // the limit reached yesterday: a new day starts the count again
        cacheData.rewardTime -= 24 * 3600_000
        AppStart.tapGap()
        store = openStore(main).vdBinding!!
        until { store.imageAdCover.isShown }
        assertEquals("More Coins (0/5)", store.videoTimes.text.toString())
    }

    /** J22: spending records, ten a page, the next page on load more. */
    @Test
    fun recordsPageByTen() {
        AppStart.login()
        val message = """{"to":101,"content":{"text":"hi"}}""".toRequestBody("application/json".toMediaType())
        // Eleven messages to character 101 produce eleven spending records of -1 each, one more
        // than a page.
        runBlocking { repeat(11) { AppService.api.sendMessage(message) } }
        val records = Robolectric.buildActivity(PickerRecordActivity::class.java).setup().get()
        waitFor { records.data.size == 10 }
        assertEquals("Chat with Aria", records.data[0].getGemsName())
        assertEquals("-1", records.data[0].getDiamond())
        // The next records request fails, so load more adds nothing and the list stays at 10.
        server.failNext("GET user/expends")
        records.vdBinding!!.refresh.autoLoadMore()
        idle(2)
        assertEquals(10, records.data.size)
        records.vdBinding!!.refresh.autoLoadMore() // the failed page is asked for again
        waitFor { records.data.size == 11 }
        val list = records.vdBinding!!.listview
        waitFor { list.childCount > 0 }
        // The first row's text views must show the name and amount of the newest record.
        val row = list.getChildAt(0) as ViewGroup
        val shown = (0 until row.childCount).mapNotNull { (row.getChildAt(it) as? TextView)?.text?.toString() }
        assertTrue(shown.containsAll(listOf("Chat with Aria", "-1")))
    }
}
