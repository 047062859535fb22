/*
 * Keeps one interstitial ad in a singleton and limits it to fewer than 10 per day, with a minimum
 * gap since the last close; both the count and the time are kept in cacheData. loadAd first resets
 * the daily count when the stored time is not today. If an ad already exists it calls loaded right
 * away; otherwise it creates the ad, attaches a listener and starts a load. The listener calls
 * loaded on success if the limits still hold, and counts each close before reloading. showAd does
 * nothing unless loadAd has already created the ad.
 */
package com.elvero.cartoonlib.parent

import android.app.Activity
import android.content.Context
import android.text.format.DateUtils
import android.util.Log
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialListener
import com.rendaria.normal.tools.cacheData
import com.singular.sdk.Singular

object InterstitialAdUtil {
    class AdBean(var mInterstitialAd: ATInterstitial? = null)

    /**
     * Callbacks replace this bean with a new AdBean, so it is never set to null, and the later !!
     * uses depend on that.
     */
    var adBean: AdBean? = AdBean()

    var errorString: String? = null

    public fun loadAd(
        context: Context,
        intervalMinutes: Int = 10,
        loaded: () -> Unit
    ) {

        // 如果隔天重置次数
        if (!DateUtils.isToday(cacheData.openScreenTime)) {
            cacheData.openScreenTodayTimes = 0
        }

        if (cacheData.openScreenTodayTimes < 10) {
            // 检查是否达到开屏展示时间间隔
            if ((System.currentTimeMillis() / 1000 - cacheData.openScreenTime / 1000) >= 60 * intervalMinutes) {
                // loaded is called without checking readiness; showAd does that check.
                if (adBean?.mInterstitialAd != null) {
                    loaded()
                    return
                } else if (adBean!!.mInterstitialAd == null) {
                    adBean!!.mInterstitialAd =
                        ATInterstitial(context, "YOUR_PLACEMENT_ID")
                        adBean!!.mInterstitialAd?.setAdListener(object : ATInterstitialListener {
                            override fun onInterstitialAdLoaded() {
                                adBean= AdBean(adBean!!.mInterstitialAd)
                                if (cacheData.openScreenTodayTimes < 10) {
                                    if ((System.currentTimeMillis() / 1000 - cacheData.openScreenTime / 1000) >= 60 * intervalMinutes) {
                                        loaded()
                                    }
                                }
                            }


                            override fun onInterstitialAdLoadFail(adError: AdError) {
                                errorString=adError.toString()
                                // Dropping the ad makes the next loadAd build a fresh instance and
                                // listener.
                                adBean= AdBean(null)
                            }

                            override fun onInterstitialAdClicked(entity: ATAdInfo?) {
                                Singular.event("AdClicked")
                            }

                            override fun onInterstitialAdShow(entity: ATAdInfo?) {
                                Singular.event("AdPlay")
                            }

                            override fun onInterstitialAdClose(entity: ATAdInfo?) {
                                // This count and timestamp gate later loadAd calls and the loaded
                                // callback in onInterstitialAdLoaded.
                                cacheData.openScreenTodayTimes++
                                cacheData.openScreenTime = System.currentTimeMillis()
                               
                                // The reload starts at once, but onInterstitialAdLoaded only calls
                                // loaded once the interval has passed.
                                if (cacheData.openScreenTodayTimes < 10) {
                                    adBean!!.mInterstitialAd?.load()
                                }
                            }

                            override fun onInterstitialAdVideoStart(entity: ATAdInfo?) {

                            }

                            override fun onInterstitialAdVideoEnd(entity: ATAdInfo?) {


                            }

                            override fun onInterstitialAdVideoError(error: AdError) {
                                Log.e("TAG", "onInterstitialAdVideoError:${error.getFullErrorInfo()}" )
                            }

                        })
                }

                // Reached only after the instance was just created, because the existing-ad branch
                // returns early.
                adBean!!.mInterstitialAd?.load()
            }
        }
    }

    public fun showAd(
        activity: Activity
    ) {
        if (adBean?.mInterstitialAd != null ) {
            // If the ad is not ready, nothing is shown and nothing is reported.
            if (adBean!!.mInterstitialAd?.isAdReady()==true){
                adBean!!.mInterstitialAd?.show(activity)
            }
        }
    }


}
