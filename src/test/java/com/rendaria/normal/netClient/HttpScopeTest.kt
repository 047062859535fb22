/*
 * Tests httpScope and appData against a Retrofit Api whose OkHttp interceptor answers each path
 * with a fixed code and body instead of making a network call. The failure helper runs a request
 * through httpScope on a MainScope. It idles the main looper until onComplete runs or five seconds
 * pass, then returns the ApiException that onError received. The tests cover how failures map to
 * codes, how cancelling the owning scope suppresses every callback, and how appData treats success
 * and error code 401.
 */
package com.rendaria.normal.netClient

import android.os.Looper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.rendaria.normal.core.CoreConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import java.net.UnknownHostException
import standin.AppRunner

@RunWith(AppRunner::class)
class HttpScopeTest {

    interface Api : HttpService {
        @GET("{case}")
        suspend fun get(@Path("case") case: String): ResultPublicData<String>
    }

    /** Answers each path with a canned response instead of a server. */
    private val api = Retrofit.Builder()
        .baseUrl("http://localhost/")
        .addConverterFactory(GsonConverterFactory.create())
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val (code, body) = when (chain.request().url.encodedPath) {
                "/error" -> 400 to """{"error_code":6002,"message":"Email in use","data":{"a":1}}"""
                "/broken" -> 500 to "Server Error"
                "/unauthorized" -> 200 to """{"msg":"","error_code":401,"data":"hi"}"""
                "/ok" -> 200 to """{"msg":"","error_code":0,"data":"hi"}"""
                "/slow" -> { Thread.sleep(300); 200 to """{"msg":"","error_code":0,"data":"hi"}""" }
                else -> throw UnknownHostException("nowhere")
            }
            // The response is built by hand and chain.proceed is never called, so no connection is
            // attempted; unknown paths throw before this point.
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("")
                .body(body.toResponseBody("application/json".toMediaType())).build()
        }.build())
        .build()
        .create(Api::class.java)

    @Before
    fun setUp() {
        CoreConfig.context = RuntimeEnvironment.getApplication()
    }

    /** Runs the block through httpScope; returns what onError got, after onComplete ran. */
    private fun failure(block: suspend CoroutineScope.() -> Unit): ApiException? {
        var error: ApiException? = null
        var completed = false
        // onStart carries the request, while onError and setOnComplete only record the outcome for
        // the loop below.
        MainScope().httpScope {
            onStart = block
            onError { error = it }
            setOnComplete { completed = true }
        }
        val end = System.currentTimeMillis() + 5000
        // The callbacks run on the main looper, which advances only when idled, so each pass idles
        // it and then sleeps briefly until completion or the deadline.
        while (!completed && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(completed)
        return error
    }

    @Test
    fun mapsFailuresToApiExceptionCodes() {
        // A 400 response with a JSON body keeps the server's own code, message and data, with the
        // data re-serialised as the JSON text {"a":1}.
        val httpError = failure { api.get("error") }!!
        assertEquals(6002, httpError.code)
        assertEquals("Email in use", httpError.message)
        assertEquals("""{"a":1}""", httpError.data)
        // The unknown path throws UnknownHostException, which maps to NETWORK_ERROR. A 500 with a
        // non-JSON body and an error thrown inside the block both map to OTHER_ERROR. A successful
        // call leaves onError unused.
        assertEquals(NETWORK_ERROR, failure { api.get("elsewhere") }!!.code)
        assertEquals(OTHER_ERROR, failure { api.get("broken") }!!.code)
        assertEquals(OTHER_ERROR, failure { error("no data") }!!.code)
        assertNull(failure { api.get("ok") })
    }

    @Test
    fun ownerCancelledMidRequestCancelsTheWorkWithoutCallbacks() {
        val owner = MainScope()
        val ran = mutableListOf<String>()
        owner.httpScope {
            // The slow path sleeps 300 ms in the interceptor, so cancelling the owner right after
            // the start catches the request while it is running.
            onStart = { api.get("slow"); ran.add("start") }
            onError { ran.add("error") }
            setOnComplete { ran.add("complete") }
        }
        shadowOf(Looper.getMainLooper()).idle()
        owner.cancel()
        // About 600 ms of idling outlasts the 300 ms answer, so any late callback would have been
        // recorded.
        repeat(60) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(emptyList<String>(), ran)
    }

    @Test
    fun appDataGivesDataOnlyOnSuccessAndAsksForLoginOnUnauthorized() {
        val events = mutableListOf<String>()
        // observeForever needs no lifecycle owner, so every post to unRobotZLogin is recorded at
        // once.
        LiveEventBus.get<String>("unRobotZLogin").observeForever { events.add(it) }

        assertEquals("hi", runBlocking { api.get("ok") }.appData())
        // error_code 401 makes appData return null and post "1" to unRobotZLogin; the successful
        // call posts nothing.
        assertNull(runBlocking { api.get("unauthorized") }.appData<String>())
        assertEquals(listOf("1"), events)
    }
}
