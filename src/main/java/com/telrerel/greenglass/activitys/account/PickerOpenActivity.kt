/*
 * Launch screen that holds the system splash, preloads a splash ad and reports device details (id,
 * product, language, time zone, VPN and SIM state) to the init endpoint. The init reply decides
 * which API and socket addresses are cached and whether navigation goes to PickerStartLayout, a
 * guest login or the ad path. On the ad path, openScreenAdData checks the server ad settings, a
 * daily count and an interval before showing the preloaded ad, and a dismissal or any failed check
 * leads to MainActivity. Login results on the view model's loginShare flow are collected from
 * onCreate and can also route to MainActivity.
 */
package com.telrerel.greenglass.activitys.account

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.format.DateUtils
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATNetworkConfirmInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashExListener
import com.blankj.utilcode.util.DeviceUtils
import com.rendaria.normal.core.CoreConfig
import com.rendaria.normal.netClient.httpScope
import com.rendaria.normal.tools.cacheData
import com.rendaria.normal.tools.hasSimCard
import com.rendaria.normal.tools.isDeviceInVPN
import com.rendaria.normal.tools.toast
import com.singular.sdk.Events
import com.singular.sdk.Singular
import com.telrerel.greenglass.R
import com.telrerel.greenglass.activitys.MainActivity
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.core.RobotApplication
import com.telrerel.greenglass.enity.InsetScreenAdBean
import com.telrerel.greenglass.enity.AppInit
import com.telrerel.greenglass.viewModel.AccountViewModel
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class PickerOpenActivity : AppCompatActivity() {
    lateinit var container: FrameLayout
    var splashAd: ATSplashAd? = null
    var splashScreen: SplashScreen? = null

    /**
     * Ad callbacks where only show, click and dismiss act; onAdShow updates the cached count and
     * timestamp that openScreenAdData later reads for its daily cap and interval checks.
     */
    val listener = object : ATSplashExListener {
        override fun onAdLoadTimeout() {}
        override fun onNoAdError(adError: AdError?) {
        }

        override fun onAdLoaded(p0: Boolean) {}
        override fun onAdShow(entity: ATAdInfo?) {
            // 已看广告次数加一
            cacheData.openScreenTodayTimes++
            // 记录看广告的时间
            cacheData.openScreenTime = System.currentTimeMillis()
            Singular.event("AdPlay")
        }

        override fun onAdClick(entity: ATAdInfo?) {
            // 上报
            Singular.event("AdClicked")
        }

        // Dismissal is the exit after a shown ad, routed through jumpToMainActivity so a repeated
        // callback cannot start MainActivity twice.
        override fun onAdDismiss(entity: ATAdInfo?, extra: ATSplashAdExtraInfo?) {
            jumpToMainActivity()
        }

        override fun onDownloadConfirm(
            p0: Context?, p1: ATAdInfo?, p2: ATNetworkConfirmInfo?
        ) {

        }

        override fun onDeeplinkCallback(p0: ATAdInfo?, p1: Boolean) {

        }

    }
    /**
     * Set by the first dismissal jump; toMainActivity does not read it.
     */
    private var hasHandleJump = false
    private val mViewModel: AccountViewModel by viewModels()
    private var reTimes = 0
    /**
     * Creates the splash ad once and reuses it, then starts loading so it may be ready by the time
     * openScreenAdData checks isAdReady.
     */
    private fun loadAd() {
        if (splashAd == null) {
            // 创建开屏广告
            splashAd = ATSplashAd(
                this, "YOUR_SPLASH_PLACEMENT_ID", listener, 5000
            )
        }
        // 广告加载
        splashAd?.loadAd()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        splashScreen = installSplashScreen()
        setContentView(R.layout.open_screen_ad_layout)
        container = findViewById(R.id.ad_container)
        // Keeps the system splash up with no end; only openScreenAdData releases it, right before
        // showing the ad, while other exits finish the activity instead.
        splashScreen?.setKeepOnScreenCondition { true }
        loadAd()
        postDeviceInit(hasSimCard(this), isDeviceInVPN())
        lifecycleScope.launch {
            // collectLatest cancels handling of an older login if a newer one arrives, and a blank
            // or missing token is ignored. Role 2 only shows a toast and leaves the user on this
            // screen; any other role opens MainActivity on a cleared task so back cannot return
            // here.
            mViewModel.loginShare.collectLatest { login ->
                if (!login?.api_token.isNullOrBlank()) {
                    if (login?.is_new == true) Singular.event(Events.sngCompleteRegistration.toString())
                    else Singular.event(Events.sngLogin.toString())
                    if (login?.role == 2) {
                        Toast.makeText(
                            this@PickerOpenActivity, getString(R.string.custom_login), Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // 起始页
                        val intent = Intent(this@PickerOpenActivity, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        finish()
                    }
                }
            }
        }
    }


    // 上报设备信息，获取初始化配置
    private fun postDeviceInit(isSim: Boolean, isVpn:Boolean) {
        // Builds a JSON body with the app id, a version and a device object holding the device id,
        // product name, system language and time zone, and the VPN and SIM flags.
        val timeZone = TimeZone.getDefault()
        var jsonObject = JSONObject()
        jsonObject.put("app_id", CoreConfig.appId)
        jsonObject.put("version", "1.1.1")
        val jsonArray = JSONArray()
        var device = JSONObject()
        device.put("udid", DeviceUtils.getUniqueDeviceId())
        device.put("name", Build.PRODUCT)
        val system = JSONObject()
        system.put("language", Locale.getDefault().language)
        system.put("timezone", timeZone.id)
        device.put("system", system)
        val network = JSONObject()
        network.put("vpn", isVpn)
        network.put("sim", isSim)
        device.put("network", network)
        jsonArray.put(device)
        jsonObject.put("device", device)
        val requestBody = jsonObject.toString().toRequestBody("application/json".toMediaType())
        this.httpScope {
            // A reply with no data goes straight to the non-examine route; otherwise applyInitData
            // picks the addresses and the route.
            onStart = {
                val initData = AppService.api.appInit(requestBody)
                val waInit = initData.data
                if (waInit == null) {
                    toNavigation(false)
                } else {
                    applyInitData(waInit)
                }
            }
            // On a request error the message is toasted and applyInitData(null) schedules a retry;
            // it is launched in lifecycleScope because applyInitData suspends.
            onError = {
                it.message?.toast()
                lifecycleScope.launch {
                    applyInitData(null)
                }
            }
        }
    }

    /**
     * Null input means init failed: waits 8 seconds and posts device info again, which repeats for
     * as long as failures continue.
     */
    suspend fun applyInitData(init: AppInit?) {
        if (init == null) {
            delay(8000L)
            postDeviceInit(hasSimCard(this), isDeviceInVPN())
        } else {
            // Without last, the first region's api and im addresses are cached if any region
            // exists, else the CoreConfig defaults; the release flag is false in both cases and
            // navigation takes the non-examine route.
            if (init.last == null) {
                if (!init.region.isNullOrEmpty()) {
                    cacheData.saveISRelease(false)
                    val region = init.region[0]
                    cacheData.apiUrl = region.api
                    cacheData.socketUrl = region.im
                } else {
                    cacheData.saveISRelease(false)
                    cacheData.apiUrl = CoreConfig.baseUrl
                    cacheData.socketUrl = CoreConfig.wss
                }
                toNavigation(false)
            } else {
                // With last present, a region list again supplies the first entry's addresses with
                // release false, while an empty or missing list sets release true with the
                // defaults.
                if (!init.region.isNullOrEmpty()) {
                    val region = init.region[0]
                    cacheData.apiUrl = region.api
                    cacheData.socketUrl = region.im
                    cacheData.saveISRelease(false)
                } else {
                    // 使用正式地址
                    cacheData.saveISRelease(true)
                    cacheData.apiUrl = CoreConfig.baseUrl
                    cacheData.socketUrl = CoreConfig.wss
                }
                // last is kept on RobotApplication, then the cached addresses are set to the
                // CoreConfig defaults whichever branch ran above, and navigation takes the examine
                // route with is_new.
                RobotApplication.last = init.last
                // 更改缓存的地址部分
                cacheData.apiUrl = CoreConfig.baseUrl
                cacheData.socketUrl = CoreConfig.wss
                toNavigation(true, init.is_new)
            }
        }
    }


    /**
     * A cached heartLogin skips both routes and goes to the ad checks. Examine with a new user
     * calls guestLogin and stays here, where the loginShare collector in onCreate is the code in
     * this class that reacts to a login. Every other case opens PickerStartLayout and finishes
     * this activity.
     */
    suspend fun toNavigation(isExamine: Boolean, isNew: Boolean = false) {
        if (cacheData.heartLogin) {
            openScreenAdData()
            return
        }
        if (isExamine) {
            if (isNew) mViewModel.guestLogin()
            else {
                startActivity(Intent(this, PickerStartLayout::class.java))
                finish()
            }
        } else {
            startActivity(Intent(this@PickerOpenActivity, PickerStartLayout::class.java))
            finish()
        }
    }

    private suspend fun openScreenAdData() {
        this@PickerOpenActivity.httpScope {
            // All fetching and checks run inside a 3000 ms timeout; each failed check calls
            // toMainActivity and returns from the timeout block so nothing below it runs.
            onStart = {
                withTimeout(3000L) {
                    var insetScreen: InsetScreenAdBean?
                    try {
                        // Any exception from the fetch or from reading its data skips the ad
                        // entirely.
                        val adData = AppService.api.insetScreenAdData()
                        insetScreen = adData.appData()
                    } catch (e: Exception) {
                        // 没获取到参数，直接跳过
                        toMainActivity()
                        return@withTimeout
                    }
                    try {
                        // The ad config is stored on RobotApplication before any check, so it is
                        // set even when the ad is then skipped.
                        RobotApplication.insetScreenAd = insetScreen?.ad_ini
                        // 判断是否能够打开广告
                        if (insetScreen?.ad_ini?.ad?.enabled != false) {
                            if (insetScreen?.ad_ini?.ad_free?.enabled != false) {
                                // The count resets when the last shown time is not today; for
                                // example an ad shown yesterday with the count at 10 lets today
                                // start again from 0.
                                if (!DateUtils.isToday(cacheData.openScreenTime)) {
                                    // 如果今天不是播放广告日期，对次数清空
                                    cacheData.openScreenTodayTimes = 0
                                }
                                // A null position list allows the splash, while a non-null one
                                // must contain 1.
                                if (insetScreen?.ad_ini?.ad_free?.position != null) {
                                    // 判断后台是否配置开屏位置
                                    if (!insetScreen?.ad_ini?.ad_free?.position!!.contains(1)) {
                                        // 开屏没在配置区域
                                        toMainActivity()
                                        return@withTimeout
                                    }
                                }
                                // 判断已看广告次数
                                if (cacheData.openScreenTodayTimes >= 10) {
                                    // 今日广告次数已用完
                                    toMainActivity()
                                    return@withTimeout
                                }
                                // Compared in seconds; interval_minute defaults to 10, giving 600
                                // s, so with an ad shown 300 s ago it skips to MainActivity, while
                                // one shown 700 s ago passes.
                                val now = System.currentTimeMillis() / 1000
                                val lastShowTime = cacheData.openScreenTime / 1000
                                if (now - lastShowTime < ((insetScreen?.ad_ini?.ad_free?.interval_minute
                                        ?: 10) * 60)
                                ) {
                                    // 广告播放间隔未到
                                    toMainActivity()
                                    return@withTimeout
                                }

                                // 不再保持splash
                                splashScreen?.setKeepOnScreenCondition { false }
                                // Shows into the layout's container only if preloading has
                                // finished; the splash was released just above so the ad is
                                // visible.
                                if (splashAd?.isAdReady == true) {
                                    splashAd?.show(this@PickerOpenActivity, container)
                                } else {
                                    // 广告未加载
                                    toMainActivity()
                                }
                            } else {
                                toMainActivity()
                            }
                        } else {
                            toMainActivity()
                        }
                    } catch (e: Exception) {
                        toMainActivity()
                    }
                }
            }
            // Errors reported through httpScope also fall back to MainActivity.
            onError = {
                toMainActivity()
            }
        }
    }


    /**
     * Plain jump without the hasHandleJump guard or the transition override, used by the skip
     * paths.
     */
    fun toMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    private fun jumpToMainActivity() {
        if (!hasHandleJump) {
            hasHandleJump = true
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            // Zero animations make the switch from the ad to MainActivity immediate.
            overridePendingTransition(
                0, 0
            )
            finish()
        }
    }
}
