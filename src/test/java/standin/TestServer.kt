package standin

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.google.gson.JsonParser
import com.rendaria.normal.core.CoreConfig
import com.rendaria.normal.oracalib.SqlHelp
import com.rendaria.normal.tools.cacheData
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.util.UUID

/** The stand-in server (one per test JVM, on free ports) and the start-up the comic screens need. */
object TestServer {
    val server: StandInServer by lazy {
        // Both URLs are set before the server starts.
        System.setProperty("server.url", "http://localhost:${freePort()}/")
        System.setProperty("socket.url", "ws://localhost:${freePort()}")
        StandInServer.start()
    }

    /**
     * Port 0 lets the system choose a free port. The socket is closed at once so the server can
     * bind that port.
     */
    private fun freePort() = ServerSocket(0).use { it.localPort }

    /** What the Application sets up and the device's wall clock, then a new guest logged in through the server, cached as the app does; gives its id. */
    fun login(): Int {
        val app = RuntimeEnvironment.getApplication()
        CoreConfig.context = app
        SqlHelp.initApplication(app)
        // The device's clock is set to the wall clock, as the device's own would be.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        val body = """{"udid":"${UUID.randomUUID()}"}""".toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(server.let { CoreConfig.baseUrl } + "login").post(body).build()
        val data = OkHttpClient().newCall(request).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asJsonObject }
        cacheData.saveToken(data["api_token"].asString)
        cacheData.setUserId(data["id"].asInt)
        cacheData.setBalance(data["balance"].asString)
        return data["id"].asInt
    }

    /** Runs the main looper until the condition holds (answers arrive from other threads). */
    fun waitFor(condition: () -> Boolean) {
        // Ten seconds by the wall clock, not the device's. Each pass runs the tasks posted to the
        // main looper.
        val end = System.nanoTime() + 10_000_000_000
        while (!condition()) {
            assertTrue("timed out", System.nanoTime() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** A finger drawn slowly upwards over the view (no fling), then lifted. */
    fun swipeUp(view: View) {
        val t = SystemClock.uptimeMillis()
        // The down time is the same for every event, and each event comes "at" ms after it.
        fun touch(action: Int, y: Float, at: Long) = view.dispatchTouchEvent(MotionEvent.obtain(t, t + at, action, 100f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 400f, 0)
        // Each step moves 400 px in 100 ms, so the tenth move reaches y −3600 at 1000 ms.
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, 400f - 400 * i, 100L * i)
        // The lift comes a second after the last move, at the same spot, so the speed left is zero
        // and no fling starts.
        touch(MotionEvent.ACTION_UP, -3600f, 2000)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
