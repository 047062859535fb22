package com.telrerel.greenglass.store

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import com.google.gson.Gson
import com.rendaria.normal.enuns.ApplyRightsCode
import com.rendaria.normal.tools.cacheData
import com.telrerel.greenglass.R
import com.telrerel.greenglass.activitys.PickerCheckInActivity
import com.telrerel.greenglass.activitys.PickerSettingActivity
import com.telrerel.greenglass.activitys.PickerVipViewActivity
import com.telrerel.greenglass.activitys.account.PickerLoginLayout
import com.telrerel.greenglass.core.AppHeartMessage
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.core.RobotApplication
import com.telrerel.greenglass.enity.PickerOrderTicket
import com.telrerel.greenglass.fragments.PickerParentHomeFragment
import com.telrerel.greenglass.pay.PayOrderCache
import com.telrerel.greenglass.pop.PickerUpdateDialog
import com.telrerel.greenglass.pop.PickerUserBackDialog
import com.telrerel.greenglass.pop.showRateAppDialog
import com.telrerel.greenglass.store.AppStart.idle
import com.telrerel.greenglass.store.AppStart.popup
import com.telrerel.greenglass.store.AppStart.server
import com.telrerel.greenglass.store.AppStart.started
import com.telrerel.greenglass.store.AppStart.until
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.AppRunner
import standin.TestServer.waitFor

@RunWith(AppRunner::class)
class OffersTest {

    /** J23: a user who is no VIP is offered the first usable right; buying it finds no store and stays unpaid. */
    @Test
    fun vipOfferStaysUnpaidWithoutStore() {
        val id = AppStart.login()
        // The last trade number is taken before the tap. An unchanged number afterwards means no
        // trade was made.
        val trades = server.lastTradeNo()
        val vip = Robolectric.buildActivity(PickerVipViewActivity::class.java).setup().get().vdBinding!!
        assertEquals("$0.99, grab it now", vip.vipPrice.text.toString())
        // The buy button shows only after a second of the device's time.
        idle(1)
        assertTrue(vip.tvBuyVip.isShown)
        vip.tvBuyVip.performClick()
        idle(2)
        assertEquals(trades, server.lastTradeNo())
        assertEquals(50, server.balance(id))
        // No receipt was kept, because no purchase took place.
        assertEquals("", cacheData.rechargeSmallTicket)
    }

    /** J27 (and J23's member header): a VIP receipt that could not be reported is retried by MainActivity and polled, unpaid until the test marks the trade paid; then the purchase is reported and the VIP screen shows the member header. */
    @Test
    fun keptReceiptIsRetriedAndPolledUntilPaid() {
        val id = AppStart.login()
        val right = AppHeartMessage.appRights!!.first { it.right.code == ApplyRightsCode.VIPTOKEN.code }
        val code = right.right.desc.token_code
        val receipt = JSONObject().put("code", code)
            .put("receipt", JSONObject().put("purchaseToken", "play-token-1").put("order_id", "GPA.1"))
            .put("right_id", right.id)
        val trade = server.lastTradeNo() + 1 // taken first: a main screen left open by an earlier test may report the receipt at once
        // The receipt is kept as one not yet reported, the state MainActivity looks for when it
        // starts.
        PayOrderCache.setRechargeTicket(2, code, receipt.toString(), 9.99, code)
        AppStart.main()
        // The report is made once the trade appears in payTrade, the list of trades that are
        // polled.
        waitFor { cacheData.payTrade.contains("\"tradeNo\":$trade") }
        // Once reported, the kept receipt is emptied, so it is not sent a second time.
        assertTrue(Gson().fromJson(cacheData.rechargeSmallTicket, PickerOrderTicket::class.java).smallTicket.isEmpty())
        // 20 seconds of polling while unpaid: nothing may be reported or credited in that time.
        idle(20)
        assertFalse(AppStart.purchaseReported(code))
        assertEquals(50, server.balance(id))

        server.markPaid(trade)
        // An empty list means polling has ended for this trade.
        until { cacheData.payTrade == "[]" }
        assertTrue(AppStart.purchaseReported(code))
        // 50 at the start plus the 600 the paid VIP trade credits gives 650.
        assertEquals(650, server.balance(id))
        waitFor { AppHeartMessage.vip }
        val vip = Robolectric.buildActivity(PickerVipViewActivity::class.java).setup().get().vdBinding!!
        waitFor { !vip.tvBuyVip.isShown }
    }

    /** J24: today's check-in, doubled after the reward video, is credited by the server; checked in, the screen refuses another. */
    @Test
    fun checkInDoubledAfterRewardVideo() {
        val id = AppStart.login()
        val screen = Robolectric.buildActivity(PickerCheckInActivity::class.java).setup()
        val days = screen.get().vdBinding!!
        // The text "Get double" marks today as not yet checked in.
        waitFor { days.listview.adapter!!.itemCount == 7 && days.btnSign.text == "Get double" }
        days.btnSign.performClick()
        // 50 at the start plus the doubled check-in gives 60.
        waitFor { server.balance(id) == 60 }
        val first = { days.listview.findViewHolderForAdapterPosition(0)?.itemView }
        waitFor { first()?.findViewById<View>(R.id.ivSigned)?.isShown == true } // the list again, day one signed
        first()!!.findViewById<View>(R.id.relativeVipItem).performClick() // no longer today's row: it offers no VIP
        assertFalse(screen.get().isFinishing)
        // After the tap, the screen finishes only once the device's time has run on.
        until { screen.get().isFinishing }
        screen.pause().stop().destroy()

        val again = Robolectric.buildActivity(PickerCheckInActivity::class.java).setup().get()
        waitFor { again.vdBinding!!.listview.adapter!!.itemCount == 7 }
        again.vdBinding!!.btnSign.performClick()
        idle(1)
        // Already checked in, the screen shows only its tip. The balance below proves nothing more
        // was credited.
        assertEquals(again.getString(R.string.check_tip), ShadowToast.getTextOfLatestToast())
        assertEquals(60, server.balance(id))
    }

    /** J25 on the main screen: closing the daily check-in offers a new user the first recharge, which finds no store; the return gift's coins are claimed and its pack goes to billing, unpaid. */
    @Test
    fun firstRechargeAndReturnGiftFromMain() {
        val id = AppStart.login()
        val main = AppStart.main()
        waitFor { RobotApplication.tokens != null }
        val trades = server.lastTradeNo()
        // MainActivity opens the daily check-in by itself, and the test builds the screen from
        // that intent.
        val checkIn = Robolectric.buildActivity(PickerCheckInActivity::class.java, AppStart.intentOf(PickerCheckInActivity::class.java)).setup()
        checkIn.get().vdBinding!!.close.performClick()
        checkIn.pause().stop().destroy()
        // The first-recharge offer pops up only after the check-in screen has closed.
        idle(1)
        val offer = popup()!!.contentView
        assertEquals("$0.99 Get", offer.findViewById<TextView>(R.id.tvPrice).text.toString())
        offer.findViewById<View>(R.id.recharge).performClick()
        idle(2)
        // No store was found: the offer closes without a trade being made.
        assertFalse(popup()!!.isShowing)

        val home = main.supportFragmentManager.findFragmentByTag(PickerParentHomeFragment::class.java.name)!!
        val gift = home.childFragmentManager.findFragmentByTag("giftDialog") as PickerUserBackDialog
        val view = gift.requireView()
        assertEquals("30", view.findViewById<TextView>(R.id.tv_free_token).text.toString())
        view.findViewById<View>(R.id.iv_free_button).performClick()
        // 50 plus the return gift's 30 free coins gives 80.
        waitFor { server.balance(id) == 80 }
        view.findViewById<View>(R.id.iv_rg_button).performClick()
        idle(2)
        // The gift's pack goes to billing as the BACKTOKEN right. The two checks that follow show
        // it stayed unpaid.
        assertEquals(ApplyRightsCode.BACKTOKEN.code, RobotApplication.tokens!!.right.code)
        assertFalse(gift.isAdded)
        assertEquals(trades, server.lastTradeNo())
        assertEquals(80, server.balance(id))
    }

    /** J25: a newer release shows the update dialog, whose button opens its link; a guest binds an email from it and the success popup closes the login screen. */
    @Test
    fun updateDialogLeadsToEmailBinding() {
        AppStart.login()
        server.release("1.2.0")
        // The login above skipped the launcher, so init is called directly to get the release
        // info.
        val init = runBlocking { AppService.api.appInit("{}".toRequestBody("application/json".toMediaType())) }
        RobotApplication.last = init.data.last // as PickerOpenActivity keeps it
        val main = AppStart.main()
        val update = main.supportFragmentManager.findFragmentByTag("update") as PickerUpdateDialog
        val view = update.requireView()
        val button = view.findViewById<TextView>(R.id.btn_update)
        assertEquals("Update to V1.2.0", button.text.toString())
        button.performClick()
        // The update button opens the release's link in another app.
        assertEquals(init.data.last!!.link, shadowOf(main).nextStartedActivity.dataString)

        val email = view.findViewById<TextView>(R.id.tv_email)
        (email.text as Spanned).getSpans(0, email.text.length, ClickableSpan::class.java).single().onClick(email)
        val login = started(PickerLoginLayout::class.java)
        login.vdBinding!!.ctEmail.setText("bound@example.com")
        login.vdBinding!!.ctPassword.setText("secret1")
        login.vdBinding!!.abNext.performClick()
        // The success popup is recognised by its image_tip view.
        waitFor { popup()?.contentView?.findViewById<View>(R.id.image_tip) != null }
        popup()!!.contentView.findViewById<View>(R.id.cancel).performClick()
        assertTrue(login.isFinishing)
    }

    /** J25: the tips dialog's cancel leaves the user logged in; the rate dialog opens the store page for five stars and is not offered again. */
    @Test
    fun tipsCancelAndRateApp() {
        AppStart.login()
        val settings = Robolectric.buildActivity(PickerSettingActivity::class.java).setup().get()
        settings.vdBinding!!.logout.performClick()
        val tips = popup()!!
        assertEquals(settings.getString(R.string.logout), tips.contentView.findViewById<TextView>(R.id.tv_title).text.toString())
        tips.contentView.findViewById<View>(R.id.cancel).performClick()
        idle(1)
        assertFalse(tips.isShowing)
        // Cancelling the logout tips leaves the cached login in place.
        assertTrue(cacheData.heartLogin)

        settings.showRateAppDialog()
        val rate = popup()!!
        rate.contentView.findViewById<RatingBar>(R.id.rating).rating = 5f
        rate.contentView.findViewById<View>(R.id.confirm).performClick()
        val app = RuntimeEnvironment.getApplication()
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, shadowOf(app).nextStartedActivity.dataString)
        settings.showRateAppDialog()
        // The same popup is still the latest one, so the second call showed no new dialog.
        assertSame(rate, popup())
    }
}
