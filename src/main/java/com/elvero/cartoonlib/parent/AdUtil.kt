package com.elvero.cartoonlib.parent

import android.app.Activity
import android.content.Context
import android.util.Log

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATSDK
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener
import com.rendaria.normal.tools.getCacheData
import com.singular.sdk.Singular

object AdUtil {

    class AdBean(
        //广告对象
        var rewardedAd: ATRewardVideoAd? = null,
        //广告加载成功的时间
        var time: Long = 0
    )

    var adBean: AdBean? = AdBean()

    //广告错误信息
    var errorString: String? = null

    //存入激励后的回调，进行当前的页面逻辑操作
    private var rewardCall: (() -> Unit)? = null

    //the shown video earned its reward (onReward came before the close)
    private var rewarded = false

    //mode and ready callback of the latest loadAd
    private var mode = 1
    private var loadedCall: () -> Unit = {}

    /**
     * 提前初始化广告商后台
     */
    fun initAd(context: Context) {
        ATSDK.init(
            context, "YOUR_APP_ID",
            "YOUR_APP_KEY"
        )
    }

    /**
     * 开启激励视频广告加载
     *  @param loadMode 1.获得奖励时记录领取次数和时间 2、3.广告关闭后自动重新加载
     */
    fun loadAd(
        context: Context,
        loadMode: Int = 1,
        loaded: () -> Unit
    ) {
        mode = loadMode
        loadedCall = loaded
        //广告已就绪则直接回调
        if (adBean != null && adBean!!.rewardedAd != null && adBean!!.rewardedAd!!.isAdReady) {
            // The return skips load() when an ad is already ready, so a second request is not
            // started.
            loaded()
            return
        }
        //未获取到广告才请求
        if (adBean!!.rewardedAd == null) {
            // The listener is attached only when the ad object is first created. It reads the mode
            // and callback of the latest call.
            adBean!!.rewardedAd = ATRewardVideoAd(context, "YOUR_PLACEMENT_ID")
            //监听开始
            adBean!!.rewardedAd?.setAdListener(object : ATRewardVideoListener {
                //获取广告成功
                override fun onRewardedVideoAdLoaded() {
                    //广告和时间
                    adBean = AdBean(
                        adBean!!.rewardedAd,
                        System.currentTimeMillis()
                    )
                    //进行加载后的执行
                    loadedCall()
                }

                //获取广告失败
                override fun onRewardedVideoAdFailed(errorCode: AdError) {
                    errorString = errorCode.toString()
                    // A failed load resets the holder to an empty AdBean. The next loadAd then
                    // builds a new ATRewardVideoAd with a fresh listener. loaded() is not called
                    // on failure.
                    adBean = AdBean()
                    Log.e("TAG", "onRewardedVideoAdFailed:${errorCode.fullErrorInfo}")
                }

                //广告开始播放
                override fun onRewardedVideoAdPlayStart(entity: ATAdInfo) {
                    Singular.event("AdPlay")
                }

                //广告播放失败
                override fun onRewardedVideoAdPlayFailed(errorCode: AdError, entity: ATAdInfo?) {
                    Log.e("TAG", "onRewardedVideoAdPlayFailed:${errorCode.fullErrorInfo}")
                }

                //广告关闭，但可能没有进行奖励
                override fun onRewardedVideoAdClosed(entity: ATAdInfo) {
                    // This fires on every close, rewarded or not. rewardCall holds whatever callback
                    // the latest showAd stored and runs only when the video earned its reward.
                    if (rewarded) rewardCall?.invoke()
                    rewarded = false

                    // Only modes 2 and 3 preload the next ad after a close. In mode 1 the caller
                    // has to call loadAd again.
                    if (mode == 2 || mode == 3) {
                        //再次开启加载准备
                        adBean!!.rewardedAd?.load()
                    }
                }

                //得到了奖励
                override fun onReward(entity: ATAdInfo) {
                    rewarded = true
                    //记录领取次数和时间
                    if (mode == 1) {
                        // Counting happens only in mode 1, and only on an actual reward, not on
                        // close.
                        getCacheData().todayTimes++
                        getCacheData().rewardTime = System.currentTimeMillis()
                    }
                }

                //广告点击
                override fun onRewardedVideoAdPlayClicked(entity: ATAdInfo) {
                    Singular.event("AdClicked")
                }

                //广告播放结束
                override fun onRewardedVideoAdPlayEnd(entity: ATAdInfo) {

                }
            })
        }
        //开启广告加载
        adBean!!.rewardedAd?.load()


    }

    /**
     * 展示已加载好的广告，如果没加载好就不会进行展示
     */
    fun showAd(activity: Activity, earnReward: () -> Unit) {
        // The callback is stored even when no ad is ready. In that case nothing is shown and it
        // only runs on a later rewarded close.
        rewardCall = earnReward
        if (adBean != null && adBean!!.rewardedAd != null && adBean!!.rewardedAd!!.isAdReady) {
            adBean!!.rewardedAd?.show(activity)
        }
    }


}
