/*
 * Robolectric tests of ReaderActivity and of the reward-video helper AdUtil. The first two tests
 * log in on TestServer and open comic c0cc2aba. They scroll, append chapters, unlock them and
 * check the progress that SqlHelp holds once the activity pauses. That progress is read back as
 * chapter position, chapter index and image position. The third test drives AdUtil's rewarded ad
 * by wrapping, and later restoring, the listener that the SDK ad object holds.
 */
package com.elvero.cartoonlib

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.anythink.core.api.ATAdInfo
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.elvero.cartoonlib.parent.AdUtil
import com.elvero.cartoonlib.ui.ReaderActivity
import com.rendaria.normal.oracalib.SqlHelp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.AppRunner
import standin.TestServer
import standin.TestServer.swipeUp
import standin.TestServer.waitFor

@RunWith(AppRunner::class)
class ReaderTest {

    /**
     * J30: pages of chapter 1 under the first-run guide, chapter 2 appended at the end, chapter 3
     * unlocked by a reward video at the end of chapter 2, chapter 4 unlocked with coins from the
     * chapter dialog, progress saved.
     */
    @Test
    fun readsAppendsUnlocksAndSavesProgress() {
        val userId = TestServer.login()
        // AdUtil keeps its reward video in adBean, and the video unlock at the end of chapter 2
        // uses it, so a fresh holder is set before the reader opens.
        AdUtil.adBean = AdUtil.AdBean()
        val intent = Intent(RuntimeEnvironment.getApplication(), ReaderActivity::class.java).putExtra("comicCode", "c0cc2aba")
        val controller = Robolectric.buildActivity(ReaderActivity::class.java, intent).setup()
        val reader = controller.get()
        val binding = reader.binding!!
        waitFor { reader.chapterImageUrls.size == 3 }
        // Chapter 1 has three images, so the counter starts at 1/3.
        assertEquals("1/3", binding.readerInfo.readerChapterPage.text.toString())
        assertEquals("Chapter 1", binding.readerInfo.readerChapterTitle.text.toString())
        assertTrue(binding.comicGuide.guideUi.isShown)

        // The first swipe to the end appends chapter 2's three images and hides the first-run
        // guide. chapterPosition tags each image 0 or 1 by its chapter.
        swipeUp(binding.mRecyclerView)
        waitFor { reader.chapterImageUrls.size == 6 }
        assertFalse(binding.comicGuide.guideUi.isShown)
        assertEquals(listOf(0, 0, 0, 1, 1, 1), reader.chapterImageUrls.map { it.chapterPosition })

        // The second swipe reaches the end of chapter 2, where the locked chapter 3 shows the
        // unlock layout with its video button.
        swipeUp(binding.mRecyclerView)
        waitFor { binding.unlockLayout.unlockOfVideo.isShown }
        binding.unlockLayout.unlockOfVideo.performClick()
        // Once the video is watched, chapter 3's three images are appended, giving nine in total.
        waitFor { reader.chapterImageUrls.size == 9 }
        assertFalse(binding.unlockLayout.unlockCompat.isShown)

        binding.backLayout.readerMenu.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Chapters (4)", dialog.findViewById<TextView>(R.id.tv_chapter_num).text.toString())
        val chapters = dialog.findViewById<RecyclerView>(R.id.chapter_list)
        waitFor { chapters.findViewHolderForAdapterPosition(3) != null }
        // Adapter position 3 in the chapter dialog is chapter 4, which is still locked, so the
        // dialog's coin button pays for it.
        chapters.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        dialog.findViewById<android.view.View>(R.id.unlock_of_coin).performClick()
        // A chapter picked from the dialog replaces the list instead of being appended, so only
        // chapter 4's four images remain and the counter reads 1/4.
        waitFor { reader.chapterImageUrls.size == 4 }
        assertEquals("Chapter 4", binding.readerInfo.readerChapterTitle.text.toString())
        assertEquals("1/4", binding.readerInfo.readerChapterPage.text.toString())
        assertEquals(45, TestServer.server.balance(userId))

        // Pausing saves the progress. Chapter position 3 is the zero-based place of chapter index
        // 4, and image 0 is its first image.
        controller.pause()
        val saved = SqlHelp.queryComic("c0cc2aba", userId)!!
        assertEquals(listOf(3, 4, 0), listOf(saved.chapterPosition, saved.chapterIndex, saved.chapterImagePosition))
    }

    /**
     * J30: with the detail header before chapter 1, the page counter and the saved page name the
     * image at the top, and a reopened reader shows that image again.
     */
    @Test
    fun headerBeforeChapterOneShiftsNoPage() {
        val userId = TestServer.login()
        val intent = Intent(RuntimeEnvironment.getApplication(), ReaderActivity::class.java).putExtra("comicCode", "c0cc2aba")
        val controller = Robolectric.buildActivity(ReaderActivity::class.java, intent).setup()
        val reader = controller.get()
        waitFor { reader.chapterImageUrls.size == 3 }
        // Adapter position 0 is the detail header, so scrolling 800 pixels past it and the first
        // image puts position 2 at the top. Position 2 minus the header is image 2 of 3.
        reader.binding!!.mRecyclerView.scrollBy(0, 800) // past the header and the first image
        assertEquals(2, reader.mLayoutManager.findFirstVisibleItemPosition())
        assertEquals("2/3", reader.binding!!.readerInfo.readerChapterPage.text.toString())
        controller.pause().stop().destroy()
        // The saved image position is zero-based and leaves out the header: adapter position 2
        // becomes image index 1.
        assertEquals(1, SqlHelp.queryComic("c0cc2aba", userId)!!.chapterImagePosition)

        val again = Robolectric.buildActivity(ReaderActivity::class.java, intent).setup().get()
        waitFor { again.chapterImageUrls.size == 3 }
        // Idling runs the restoring scroll, so the reopened reader again has adapter position 2,
        // image 2 of 3, at the top.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, again.mLayoutManager.findFirstVisibleItemPosition())
        assertEquals("2/3", again.binding!!.readerInfo.readerChapterPage.text.toString())
    }

    /** J30: a reward video closed before its reward earns nothing; one watched to the end does. */
    @Test
    fun videoClosedBeforeItsRewardEarnsNothing() {
        AdUtil.adBean = AdUtil.AdBean()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Mode 2 is the mode that reloads a video after a close, as the wait below depends on.
        AdUtil.loadAd(activity, 2) {}
        waitFor { AdUtil.adBean!!.rewardedAd!!.isAdReady }
        val ad = AdUtil.adBean!!.rewardedAd!!
        // Reflection reads the listener that the SDK ad object holds, so a wrapper can delegate to
        // it and the original can be put back later.
        val sdk = ATRewardVideoAd::class.java.getDeclaredField("listener").apply { isAccessible = true }.get(ad) as ATRewardVideoListener
        // the user closes the video early: no onReward before the close
        ad.setAdListener(object : ATRewardVideoListener by sdk { override fun onReward(entity: ATAdInfo) {} })
        var earned = 0
        // The callback counts rewards. The ad becoming ready again shows that the close was
        // handled, so the count can be checked.
        AdUtil.showAd(activity) { earned++ }
        waitFor { ad.isAdReady } // mode 2 loads the next video after a close
        assertEquals(0, earned)

        // With the SDK listener back, onReward reaches AdUtil and the callback runs exactly once.
        ad.setAdListener(sdk)
        AdUtil.showAd(activity) { earned++ }
        waitFor { ad.isAdReady }
        assertEquals(1, earned)
    }
}
