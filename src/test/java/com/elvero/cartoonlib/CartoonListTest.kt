/*
 * Robolectric tests of the comic list and reading-history screens, run against TestServer after a
 * login. Each test builds an activity, waits with waitFor until asynchronous loads reach the
 * adapter, and then reads titles from the bound rows. The first test reads a comic's chapter
 * images through AppService before the list opens, so the list has a last-read comic to offer; it
 * then follows the continue-reading dialog into the reader and loads one more page. The second
 * test opens the reader once, so the history screen has exactly one entry.
 */
package com.elvero.cartoonlib

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.elvero.cartoonlib.netApi.AppService
import com.elvero.cartoonlib.ui.CartoonListMainActivity
import com.elvero.cartoonlib.ui.ReaderActivity
import com.elvero.cartoonlib.ui.ReaderHistoryActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.AppRunner
import standin.TestServer
import standin.TestServer.waitFor

@RunWith(AppRunner::class)
class CartoonListTest {

    /**
     * Waiting until the child count equals the adapter's item count means every item is laid out
     * as a row, so all items must fit on screen.
     */
    private fun titles(list: androidx.recyclerview.widget.RecyclerView): List<String> {
        waitFor { list.adapter!!.itemCount == list.childCount }
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }
    }

    /** J29: the list loads and pages; a comic read before is offered again, and continuing opens the reader. */
    @Test
    fun listLoadsPagesAndOffersTheLastRead() {
        TestServer.login()
        // Reading chapter 1 of f3a95c10 beforehand gives the list screen a last-read comic, which
        // the dialog below offers and the started reader receives as comicCode.
        runBlocking { AppService.api.chapterImages("f3a95c10", 1) }
        val list = Robolectric.buildActivity(CartoonListMainActivity::class.java).setup().get()
        waitFor { list.cartoonData.size == 3 }
        assertEquals(listOf("Paper Harbour", "Night Garden", "Clockwork Fox"), titles(list.binding!!.cartoonList))

        // Advancing the main looper two seconds runs tasks posted that far ahead, so the last-read
        // dialog can appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitFor { list.lastDialog.isShowing }
        list.lastDialog.findViewById<TextView>(R.id.mb_continue_read).performClick()
        val started = shadowOf(list).nextStartedActivity
        assertEquals(ReaderActivity::class.java.name, started.component!!.className)
        assertEquals("f3a95c10", started.getStringExtra("comicCode"))

        // Loading more moves page to 2 but adds no rows, so the item count stays at 3.
        list.binding!!.smart.autoLoadMore()
        waitFor { list.binding!!.smart.state == RefreshState.LoadFinish }
        assertEquals(2, list.page)
        assertEquals(3, list.binding!!.cartoonList.adapter!!.itemCount)
    }

    /** J31: a comic opened in the reader is listed in the reading history. */
    @Test
    fun historyListsTheComicsRead() {
        TestServer.login()
        val intent = Intent(RuntimeEnvironment.getApplication(), ReaderActivity::class.java).putExtra("comicCode", "b71e09d4")
        val reader = Robolectric.buildActivity(ReaderActivity::class.java, intent).setup()
        waitFor { reader.get().chapterImageUrls.size == 2 }
        reader.pause().stop().destroy()

        val history = Robolectric.buildActivity(ReaderHistoryActivity::class.java).setup().get()
        waitFor { history.binding!!.cartoonList.adapter!!.itemCount == 1 }
        assertEquals(listOf("Night Garden"), titles(history.binding!!.cartoonList))
    }
}
