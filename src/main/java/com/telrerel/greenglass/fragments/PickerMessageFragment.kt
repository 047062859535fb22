/*
 * Shows a two-tab message screen, the cached token balance and a rewarded-video icon that appears
 * on a timer. startAdTimer ticks every 10 seconds and calls loadRewardVideo on the main thread.
 * loadRewardVideo checks the config, the daily count and the interval, stops the timer and loads
 * an ad; once loaded, the icon is shown. Tapping the icon plays the ad and sends a random token
 * amount to getReward, which restarts the timer. adManagerJob and the cached todayTimes and
 * getRewardTime are shared by these steps.
 */
package com.telrerel.greenglass.fragments

import android.text.format.DateUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.LogUtils
import com.rendaria.normal.netClient.httpScope
import com.rendaria.normal.tools.cacheData
import com.rendaria.normal.tools.setDefineClickListener
import com.rendaria.normal.tools.toast
import com.rendaria.normal.tools.visible
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elvero.cartoonlib.parent.AdUtil
import com.telrerel.greenglass.R
import com.telrerel.greenglass.activitys.PickerStoreActivity
import com.telrerel.greenglass.core.AppHeartMessage
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.core.RobotApplication
import com.telrerel.greenglass.databinding.ObacMessgeFragmentBinding
import com.telrerel.greenglass.enity.PickerRightApplyBean
import com.telrerel.greenglass.parents.BaseBindingFragment
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class PickerMessageFragment : BaseBindingFragment<ObacMessgeFragmentBinding>(){
    companion object {
        fun newInstance() = PickerMessageFragment()
    }

    override fun getLayoutId(): Int {
        return R.layout.obac_messge_fragment
    }
    /**
     * Holds the running timer coroutine; it is cancelled by loadRewardVideo, by the
     * "noticeVideoAdHide" event and by onDestroy, and replaced by each startAdTimer call.
     */
    private var adManagerJob: Job? = null
    /**
     * Index 0 is the conversation list and index 1 the followed list, matching the radio ids
     * handled in initView.
     */
    private val fragmentList: ArrayList<Fragment> = arrayListOf()
    override fun initView(view: View) {
        viewBinding?.token = cacheData.balance
        // Runs before the timer starts so that todayTimes is already reset for a new day when
        // adCanShowing reads it.
        initAdToday()
        viewBinding?.apply {
            // Swiping is turned off in addTab, so this radio group is the only way to change
            // pages.
            rgCard.setOnCheckedChangeListener { _, checkedId ->
                when(checkedId){
                    R.id.mb_chat_conversation -> viewpager2.currentItem= 0
                    R.id.mb_followed ->  viewpager2.currentItem= 1
                }
            }

            tvDiamond.setDefineClickListener {
                sendActivity(PickerStoreActivity())
            }
        }
        LiveEventBus.get<String>("diamondRobotUpdate").observe(this){
            viewBinding?.token = cacheData.balance
        }
        // Hides the icon and restarts the timer, so the next ad check comes one full tick later.
        LiveEventBus.get<Any>("noticeVideoAdHide").observe(this) {
            viewBinding?.videoAd?.visible(false)
            if (adManagerJob != null && adManagerJob!!.isActive) {
                adManagerJob?.cancel()
            }
            startAdTimer()
        }

        addTab()
    }

    /**
     * Returns null without wiring anything if the binding is absent.
     */
    private fun addTab():ObacMessgeFragmentBinding?{
        val viewBinding = this.viewBinding?:return null
        fragmentList.clear()
        fragmentList.add(PickerConversationFragment.newInstance())
        fragmentList.add(PickerFollowedConversationFragment.newInstance())

        // 设置适配器
        viewBinding.viewpager2.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return fragmentList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }
        }
        viewBinding.viewpager2.isUserInputEnabled = false
        this.viewBinding?.videoAd?.setDefineClickListener {
            // Random.nextInt excludes the upper bound, so the defaults give 6 to 11 tokens.
            AdUtil.showAd(requireActivity()){
                this.viewBinding?.videoAd?.visible(false)
                getReward(
                    Random.nextInt(
                        RobotApplication.rewardAdConfig?.min_token ?: 6,
                        RobotApplication.rewardAdConfig?.max_token ?: 12
                    )
                )
            }
        }

        startAdTimer()
        return viewBinding
    }

    fun loadRewardVideo(){
        RobotApplication.rewardAdConfig?:return
        if(!RobotApplication.rewardAdConfig!!.enabled){
            return
        }
        if(!adCanShowing()){
            return
        }
        // This is usually called from inside the timer's own coroutine, so cancelling it ends the
        // tick loop until something calls startAdTimer again.
        adManagerJob?.cancel()
        // The isAdded check prevents requireContext from throwing once the fragment is detached.
        if(isAdded) AdUtil.loadAd(requireContext(),1) {
            adIconShowing()
        }
    }

    // 创建 Flow
    private fun timerFlow(): Flow<Int> = flow {
        // The config is checked before each 10-second wait, so disabling or clearing it ends the
        // flow after the current tick.
        while (true) {
            if(RobotApplication.rewardAdConfig?.enabled!=true){
                break
            }
            delay( 10000)
            emit(1)
        }
    }.flowOn(Dispatchers.IO)

    fun startAdTimer(){
        // The scope is created fresh here and is not tied to the fragment lifecycle, which is why
        // onDestroy cancels it explicitly.
        adManagerJob = CoroutineScope(Dispatchers.IO + SupervisorJob()).launch{
            try {
                timerFlow().collectLatest {
                    // 在主线程中调用 loadRewardVideo
                    withContext(Dispatchers.Main) {
                        loadRewardVideo()
                    }
                }
            } finally {
                // Runs both on cancellation and when the flow ends because the config was
                // disabled.
                LogUtils.d("=======adManagerJob==取消")
            }
        }
    }

    /**
     * The day reset and the gate run again because time may pass while the ad loads.
     */
    private fun  adIconShowing(){
        try {
            initAdToday()
            if(adCanShowing()){
                viewBinding?.videoAd?.visible(true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * getRewardTime is a millisecond timestamp, as DateUtils.isToday expects.
     */
    private fun initAdToday() {
        // 上次领取奖励不是今天时重置今日次数
        if (!DateUtils.isToday(cacheData.getRewardTime)) {
            cacheData.todayTimes = 0
        } else {
            println("===messageFragment=====today=")
        }
    }
    /**
     * Both limits must hold. With the defaults of 5 per day and 5 minutes, a reward at 12:00:00
     * gives 300 seconds at 12:05:00, which is not over 300, so the icon stays hidden until
     * 12:05:01.
     */
    private fun adCanShowing(): Boolean {
        return (cacheData.todayTimes < (RobotApplication.rewardAdConfig?.max_count ?: 5)
                && System.currentTimeMillis() / 1000 - cacheData.getRewardTime / 1000 > 60 * (RobotApplication.rewardAdConfig?.interval_minute
            ?: 5))
    }



    /**
     * Sends the amount as JSON under the code "watch_video_draw_token". The toast shows the amount
     * the server returns, or 10 if none is returned.
     */
    fun getReward(token:Int) {
        lifecycleScope.launch {
            val json = JSONObject()
            json.put("code", "watch_video_draw_token")
            json.put("token",token)
            val body = json
                .toString()
                .toRequestBody("application/json".toMediaTypeOrNull())
            httpScope {
                setOnStart {
                    val data = AppService.api
                        .postRightsApply(body)
                        .appData<PickerRightApplyBean>()
                    toast(getString(R.string.Congratulations).format(data?.token?:10))
                }
                setOnComplete {
                    startAdTimer()
                    // Posts "watchRewardAdEvent" only when the price is positive, todayTimes is
                    // exactly 3 or 6, and the user is not VIP.
                    if (RobotApplication.tokens?.right?.desc?.price?.toDouble()?: 0.0 > 0 && (cacheData.todayTimes==3 || cacheData.todayTimes==6) && !AppHeartMessage.vip) {
                        LiveEventBus.get<String>("watchRewardAdEvent").post("")
                    }
                }
            }
        }
    }

    /**
     * The timer's scope outlives the fragment, so it is cancelled here.
     */
    override fun onDestroy() {
        adManagerJob?.cancel()
        super.onDestroy()
    }
}
