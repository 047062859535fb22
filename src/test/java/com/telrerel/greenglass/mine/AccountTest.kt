/*
 * Drives the account screens (profile form, name and avatar editing, logout and account deletion)
 * through Robolectric and checks each result twice: in the app's views or local cache, and at the
 * server. Every test first calls TestServer.login(), which signs in a guest and returns its user
 * id. After the screen has acted, profile() reads the stored profile through the app's own API and
 * userCode() asks the server directly with a given token. Each test waits for the screen or dialog
 * to finish before reading server state, because the save or logout request must complete first.
 */
package com.telrerel.greenglass.mine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.jeremyliao.liveeventbus.LiveEventBus
import com.rendaria.normal.core.CoreConfig
import com.rendaria.normal.enuns.HttpCode
import com.rendaria.normal.oracalib.OtherUserTable
import com.rendaria.normal.oracalib.SqlHelp
import com.rendaria.normal.tools.cacheData
import com.telrerel.greenglass.R
import com.telrerel.greenglass.activitys.PickerCompleteInfoActivity
import com.telrerel.greenglass.activitys.PickerSettingActivity
import com.telrerel.greenglass.activitys.PickerWeb
import com.telrerel.greenglass.activitys.account.PickerStartLayout
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.enity.Attrs
import com.telrerel.greenglass.enity.Profile
import com.telrerel.greenglass.pop.PickerFixNameDialog
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.AppRunner
import standin.TestServer
import standin.TestServer.waitFor

@RunWith(AppRunner::class)
class AccountTest {

    /**
     * Blocks the test thread on the app's own userInfo call, so it sees whatever the server holds
     * at that moment; a response without a profile fails here.
     */
    private fun profile(): Profile = runBlocking { AppService.api.userInfo().data.profile!! }

    /** The server's error_code for GET user with the given token. */
    private fun userCode(token: String) = OkHttpClient().newCall(Request.Builder().url(CoreConfig.baseUrl + "user").header("Authorization", "Bearer $token").build())
        .execute().use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonObject["error_code"].asInt }

    /** J14: the form opens with what the Mine tab hands over and saves it through POST user, an age under 18 sent as 18. */
    @Test
    fun completeProfileSavesTheForm() {
        TestServer.login()
        val intent = Intent(RuntimeEnvironment.getApplication(), PickerCompleteInfoActivity::class.java)
            .putExtra("attr", Attrs(height = "170")).putExtra("age", "25").putExtra("gender", "2")
        val info = Robolectric.buildActivity(PickerCompleteInfoActivity::class.java, intent).setup().get()
        val b = info.vdBinding!!
        assertTrue(b.rbFemale.isChecked)
        assertEquals("170", b.heightEt.text.toString())
        // The typed 16 replaces the extra's 25, so the saved 18 comes from the form's value being
        // raised, not from the intent.
        b.ageEt.setText("16")
        b.hobby.setText("Sailing")
        b.save.performClick()
        // The activity finishes only after saving, so waiting on isFinishing keeps profile() from
        // reading before POST user has landed.
        waitFor { info.isFinishing }
        val saved = profile()
        assertEquals(18, saved.age)
        assertEquals(2, saved.gender)
        // Height comes from the intent's Attrs and hobbies from the form, so both sources must be
        // merged into one saved Attrs.
        assertEquals(Attrs(height = "170", hobbies = "Sailing"), saved.attrs)
    }

    /** J15: the avatar is picked after the permission is granted, compressed and uploaded; confirm saves name and avatar. */
    @Test
    fun editNameAndAvatar() {
        TestServer.login()
        val setting = Robolectric.buildActivity(PickerSettingActivity::class.java).setup().get()
        setting.vdBinding!!.editProfile.performClick()
        val fix = setting.supportFragmentManager.findFragmentByTag("FixNameDialog") as PickerFixNameDialog
        fix.requireView().findViewById<View>(R.id.image_head).performClick()
        // Idling lets the click's permission request be recorded by the shadow before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(setting).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES), asked.requestedPermissions)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        // Robolectric does not answer permission requests itself, so the test grants both in the
        // shadow application and then delivers the result by hand, one grant per requested
        // permission.
        setting.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(2) { PackageManager.PERMISSION_GRANTED })
        shadowOf(Looper.getMainLooper()).idle()

        val pick = shadowOf(setting).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        val photo = File(setting.cacheDir, "photo.png")
        // A large lossless PNG is picked, so the JPEG bytes checked below show that the app
        // re-encoded the image.
        photo.outputStream().use { Bitmap.createBitmap(1440, 1920, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(setting).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        var told = false
        // Registered before confirm so the update event cannot be missed; observeForever needs no
        // lifecycle owner.
        LiveEventBus.get<String>("userInfoRobotUpdate").observeForever { told = true }
        fix.requireView().findViewById<EditText>(R.id.edit_name).setText("Nova")
        fix.requireView().findViewById<View>(R.id.confirm).performClick() // while the upload still runs
        // The dialog removes itself only after saving, and the head URL checks below require that
        // it kept the uploaded URL even though confirm was tapped early.
        waitFor { !fix.isAdded }
        assertTrue(fix.headUrl!!.contains("/files/"))
        val uploaded = OkHttpClient().newCall(Request.Builder().url(fix.headUrl!!).build()).execute().use { it.body!!.bytes() }
        // FF D8 is the JPEG start-of-image marker.
        assertEquals(0xFF.toByte() to 0xD8.toByte(), uploaded[0] to uploaded[1])
        assertEquals("Nova" to fix.headUrl, profile().let { it.nickname to it.head })
        assertEquals("Nova" to fix.headUrl, cacheData.userName to cacheData.avatar)
        assertTrue(told)
    }

    /**
     * Shared by logout and delete: the entry opens a confirmation popup, its confirm runs the
     * action, and the settings screen finishing marks the end.
     */
    private fun confirmTip(setting: PickerSettingActivity, entry: View) {
        entry.performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.confirm).performClick()
        waitFor { setting.isFinishing }
    }

    /** J16: version shown, terms open in PickerWeb; logout ends the session on the server, clears cache and Room and restarts at the start page. */
    @Test
    fun settingsLogout() {
        TestServer.login()
        // Kept before logout clears it, so the server can be asked afterwards whether this token
        // still works.
        val token = cacheData.token
        // Logout must keep this email, while account deletion forgets it.
        cacheData.saveEmail("me@example.com")
        // A single Room row, so that its removal on logout can be seen.
        SqlHelp.saveOtherUserTable(OtherUserTable(101, null, "Aria", "Hi", 1, 2, 1, 0L, 1, 0, false, null, 1))
        val setting = Robolectric.buildActivity(PickerSettingActivity::class.java).setup().get()
        val b = setting.vdBinding!!
        assertEquals("V1.1.1", b.tvVersion.text.toString())
        b.termsUse.performClick()
        val web = shadowOf(setting).nextStartedActivity
        assertEquals(PickerWeb::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("url")!!.endsWith("termsofuse.html"))

        confirmTip(setting, b.logout)
        // An unauthorized answer for the old token shows that the session ended at the server, not
        // only on the device.
        assertEquals(HttpCode.UNAUTHORIZED.code, userCode(token))
        assertEquals("" to 0, cacheData.token to cacheData.userId)
        assertEquals("me@example.com", cacheData.email)
        assertTrue(runBlocking { SqlHelp.getOtherUserTable() }.isEmpty())
        val start = shadowOf(setting).nextStartedActivity
        assertEquals(PickerStartLayout::class.java.name, start.component!!.className)
        // The flags are compared exactly, so the intent may carry these two and no others.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, start.flags)
    }

    /** J16: delete account removes the account on the server and also forgets the saved email. */
    @Test
    fun settingsDeleteAccount() {
        // The returned id lets the test ask the server whether the account still exists.
        val id = TestServer.login()
        cacheData.saveEmail("me@example.com")
        val setting = Robolectric.buildActivity(PickerSettingActivity::class.java).setup().get()
        confirmTip(setting, setting.vdBinding!!.delete)
        assertFalse(TestServer.server.hasUser(id))
        assertEquals("", cacheData.email)
        assertEquals(PickerStartLayout::class.java.name, shadowOf(setting).nextStartedActivity.component!!.className)
    }
}
