package com.telrerel.greenglass.start

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.jeremyliao.liveeventbus.LiveEventBus
import com.rendaria.normal.core.CoreConfig
import com.rendaria.normal.tools.cacheData
import com.telrerel.greenglass.R
import com.telrerel.greenglass.activitys.MainActivity
import com.telrerel.greenglass.activitys.account.PickerEmailActivity
import com.telrerel.greenglass.activitys.account.PickerLoginLayout
import com.telrerel.greenglass.activitys.account.PickerPasswordActivity
import com.telrerel.greenglass.activitys.account.PickerStartLayout
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.core.RobotApplication
import com.telrerel.greenglass.store.AppStart
import com.telrerel.greenglass.store.AppStart.server
import com.telrerel.greenglass.store.AppStart.started
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.time.ZoneId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.AppRunner
import standin.TestServer.waitFor

@RunWith(AppRunner::class)
class StartTest {

    /** J1, J2: a new install reports itself (`POST init`), keeps the addresses and opens the start page; its guest button signs up at the server and opens the main screen. */
    @Test
    fun newInstallOpensStartPageAndGuestSignsUp() {
        AppStart.fresh()
        assertEquals(PickerStartLayout::class.java.name, AppStart.launch())
        // After init, the kept socket address is the configured one.
        assertEquals(CoreConfig.wss, cacheData.socketUrl)
        assertTrue(RobotApplication.last != null && cacheData.isRelease) // the released build takes the release path

        val start = Robolectric.buildActivity(PickerStartLayout::class.java).setup().get()
        start.vdBinding!!.register.performClick()
        AppStart.intentOf(MainActivity::class.java)
        // Once the main screen opens, the start page finishes and the server knows the new user.
        assertTrue(start.isFinishing && cacheData.heartLogin && server.hasUser(cacheData.userId))
        assertEquals(server.balance(cacheData.userId).toString(), cacheData.balance)
    }

    /** J1: a build newer than the last release (in review, `is_new`) is signed in as a guest at once and opens the main screen. */
    @Test
    fun buildInReviewSignsInAGuest() {
        AppStart.fresh()
        // The current release version is read first, so the finally block can put it back.
        // Otherwise later tests would see the changed release.
        val release = runBlocking { AppService.api.appInit("{}".toRequestBody("application/json".toMediaType())) }.data.last!!.version
        // "1.0.0" as the last release makes this build the newer one.
        server.release("1.0.0")
        try {
            assertEquals(MainActivity::class.java.name, AppStart.launch())
            assertTrue(cacheData.heartLogin && server.hasUser(cacheData.userId))
            assertFalse(cacheData.isRelease) // kept on the restricted path while in review
        } finally {
            server.release(release)
        }
    }

    /**
     * J1, J28: a signed-in user goes through the open-screen ad rules to the main screen: shown once, not
     * again within its 30 minutes, again after them, not after ten today. On the main screen the
     * interstitial (same count and time) shows on leaving a chat room (position 2) once its 3 minutes
     * have passed, never on the messages tab (position 3, not configured), and not for a paying user.
     * An ad shown sets the last time.
     */
    @Test
    fun signedInUserPassesAdRules() {
        AppStart.login()
        // Both times are taken once, so every check compares against the same instants.
        val now = System.currentTimeMillis()
        val midnight = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
        // Launches once and reports whether the open-screen ad showed, seen as a change of its
        // last time. The arguments preset that time and today's count.
        fun opened(lastShown: Long? = null, today: Int? = null): Boolean {
            lastShown?.let { cacheData.openScreenTime = it }
            today?.let { cacheData.openScreenTodayTimes = it }
            val before = cacheData.openScreenTime
            assertEquals(MainActivity::class.java.name, AppStart.launch())
            return cacheData.openScreenTime != before
        }
        // In order: shown; not within 30 minutes; shown after 31 minutes; not once ten have shown
        // today.
        assertEquals(listOf(true, false, true, false), listOf(opened(), opened(), opened(now - 31 * 60_000L), opened(midnight, 10)))

        // Today's count goes back to 1, so the daily limit does not block the interstitials below.
        cacheData.openScreenTodayTimes = 1
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        fun interstitial(minutesAgo: Int, leave: () -> Unit): Boolean {
            cacheData.openScreenTime = now - minutesAgo * 60_000L
            leave()
            AppStart.idle(1)
            // A changed last time means the interstitial was shown.
            return cacheData.openScreenTime != now - minutesAgo * 60_000L
        }
        val leaveChat = { LiveEventBus.get<String>("refreshRobotMessageRecent").post("1") } // as the chat room posts when it closes
        val tabs = { main.get().vdBinding!!.mbMessage.performClick() }
        // After 1 minute it is too soon. A tab switch is not configured even after 4 minutes.
        // Leaving a chat after 4 minutes shows it.
        assertEquals(listOf(false, false, true), listOf(interstitial(1, leaveChat), interstitial(4) { tabs() }, interstitial(4, leaveChat)))
        LiveEventBus.get<String>("noticeUserPayState").post("1") // as a reported purchase posts it
        // The pay event is handled asynchronously, so the disabled ad is awaited before checking.
        waitFor { RobotApplication.insetScreenAd!!.ad.enabled == false }
        assertFalse(interstitial(4, leaveChat))
        main.pause().stop().destroy()
    }

    /** J3: the login screen refuses a malformed email and an empty password, then signs the seeded user in; a new address is found free and registered with its password, a taken one is refused. */
    @Test
    fun emailLoginAndRegistration() {
        AppStart.fresh()
        val login = Robolectric.buildActivity(PickerLoginLayout::class.java).setup().get()
        val form = login.vdBinding!!
        fun next(email: String, password: String) {
            form.ctEmail.setText(email)
            form.ctPassword.setText(password)
            form.abNext.performClick()
            // Waits out the gap between taps, so the next submit is not dropped.
            AppStart.tapGap()
        }
        // The password is present here, so the refusal can only be the email's.
        next("demo@example", "123456")
        assertEquals(login.getString(R.string.input_email_tip), ShadowToast.getTextOfLatestToast())
        next("demo@example.com", "")
        assertEquals(login.getString(R.string.input_password_tip), ShadowToast.getTextOfLatestToast())
        next("demo@example.com", "123456")
        AppStart.intentOf(MainActivity::class.java)
        // 1001 is the seeded user.
        assertEquals(1001, cacheData.userId)

        form.ctRegister.performClick()
        val email = started(PickerEmailActivity::class.java)
        email.vdBinding!!.ctEmail.setText("demo@example.com")
        email.vdBinding!!.abNext.performClick()
        // The seeded address is taken, so registration stays on the email screen.
        waitFor { ShadowToast.getTextOfLatestToast() == email.getString(R.string.email_have_use) }
        email.vdBinding!!.ctEmail.setText("new@example.com")
        email.vdBinding!!.abNext.performClick()
        val password = started(PickerPasswordActivity::class.java)
        password.vdBinding!!.ctPassword.setText("secret1")
        password.vdBinding!!.abNext.performClick()
        AppStart.intentOf(MainActivity::class.java)
        assertTrue(password.isFinishing)
        assertEquals("new@example.com", cacheData.email)
        // A new user was created, with an id other than the seeded one.
        assertTrue(server.hasUser(cacheData.userId) && cacheData.userId != 1001)
    }

    /** J4: the Google button asks the sign-in service (not rebuilt here) for an account; its answer is signed up with `POST login` and the third-party token, and the main screen opens. */
    @Test
    fun googleSignInReachesLogin() {
        AppStart.fresh()
        val start = Robolectric.buildActivity(PickerStartLayout::class.java).setup().get()
        start.vdBinding!!.ciGoogle!!.performClick()
        val signIn = shadowOf(start).nextStartedActivityForResult
        val account = GoogleSignInAccount.zab( // the service's answer, as its own parser reads it
            """{"id":"g-42","email":"g42@example.com","expirationTime":"9999999999","obfuscatedIdentifier":"g-42","grantedScopes":[]}""")
        // The account travels under the extra key that a sign-in result carries.
        shadowOf(start).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        AppStart.intentOf(MainActivity::class.java)
        assertEquals("g-42", cacheData.getGoogleId)
        assertEquals("g42@example.com", cacheData.email)
        // A user id of 0 means no user was signed in.
        assertFalse(cacheData.userId == 0)
    }
}
