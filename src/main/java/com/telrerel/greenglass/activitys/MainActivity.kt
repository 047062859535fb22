package com.telrerel.greenglass.activitys

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.format.DateUtils
import android.view.KeyEvent
import android.widget.PopupWindow
import android.widget.RadioGroup
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.rendaria.normal.oracalib.OtherUserTable
import com.rendaria.normal.oracalib.SqlHelp
import com.rendaria.normal.tools.getCacheData
import com.rendaria.normal.tools.isBackground
import com.rendaria.normal.tools.visible
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elvero.cartoonlib.dialog.RecommendComicDialog
import com.elvero.cartoonlib.ui.ReaderActivity
import com.onesignal.OSDeviceState
import com.onesignal.OneSignal
import com.telrerel.greenglass.R
import com.telrerel.greenglass.appHeart.ServerBindManager
import com.telrerel.greenglass.core.AppHeartMessage
import com.telrerel.greenglass.core.RobotApplication
import com.telrerel.greenglass.databinding.ActivityMainBinding
import com.telrerel.greenglass.enity.PickerOrderTicket
import com.telrerel.greenglass.enity.PickerTradeNoList
import com.telrerel.greenglass.enity.UserBackRechargeData
import com.telrerel.greenglass.fragments.PickerMessageFragment
import com.telrerel.greenglass.fragments.PickerMineFragment
import com.telrerel.greenglass.fragments.PickerParentHomeFragment
import com.telrerel.greenglass.parents.BaseViewModelActivity
import com.telrerel.greenglass.pay.PayUtil
import com.telrerel.greenglass.pop.centerFirstRechargeDialog
import com.telrerel.greenglass.pop.PickerUpdateDialog
import com.telrerel.greenglass.viewModel.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject

class MainActivity : BaseViewModelActivity<ActivityMainBinding, MainViewModel>(),
    RadioGroup.OnCheckedChangeListener {

    private var fragment: Fragment? = null
    private var pop: PopupWindow? = null
    private val pay by lazy { PayUtil() }
    private var position = 0
    private val list = arrayListOf<Fragment>()
    private  var updateDialog: PickerUpdateDialog?=null

    /**
     * The IO dispatcher only runs the delays; each tick is handed to the main-thread handler,
     * which does the actual work.
     */
    private val unPostOrderFlow = flow {
        delay(2000L)
        while (true) {
            emit(1)
            delay(10000L)
        }   //延迟2秒后每10秒发射一次，用于检查未上报的订单
    }.flowOn(Dispatchers.IO)
    private var job: Job? = null
    private var comicJob: Job? = null
    /**
     * Message 1 runs checkOrderStatus on the main looper, so it can touch mViewModel and cached
     * data from the UI thread.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    checkOrderStatus()
                }
            }
        }
    }

    override fun initView() {
        // The service is started only when isBackground reports false for this activity.
        if (!isBackground(this)) {
            ServerBindManager.initService(this)
        }
        subEvent()
        pay.setOnPayListener { it, code, purchase_order_id, orderId ->
            mViewModel.postServer(
                it,
                code,
                purchase_order_id,
                orderId,
                RobotApplication.tokens?.right?.desc?.price?.toDouble() ?: 0.0
            )
        }
        pay.setOnHistoryBillListener { data, code, purchase_order_id, orderId ->
            mViewModel.postServer(
                data,
                code,
                purchase_order_id,
                orderId,
                RobotApplication.tokens?.right?.desc?.price?.toDouble() ?: 0.0
            )
        }

        updateDialog = PickerUpdateDialog().apply {
            closeListener = {
                dismiss()
            }
            listener = {
                if (!it.isNullOrBlank()) {
                    val viewIntent = Intent("android.intent.action.VIEW", Uri.parse(it))
                    startActivity(viewIntent)
                }
            }
        }

        RobotApplication.last?.apply {
            updateDialog?.setData(link, this.is_force,this)
            // The version is compared as text, character by character, so "1.2" and "1.1.2" both
            // count as newer than "1.1.1".
            if (version.compareTo("1.1.1") > 0 ) {
                updateDialog?.show(supportFragmentManager,"update")
            }
        }
    }

    private fun showSpecialDialog() {
        pop = centerFirstRechargeDialog(this) {
            RobotApplication.tokens?.right?.desc?.token_code?.let {
                pay.pay(this, it, 1,
                    RobotApplication.tokens?.right?.desc?.price?.toDouble() ?: 0.0)
            }
        }
    }

    private  fun  showNewUserSpecialDialog(){
        val price=RobotApplication.tokens?.right?.desc?.price?.toDouble() ?: 0.0
        if (price>0&&!AppHeartMessage.vip&&vdBinding!=null &&RobotApplication.isNewUser ){
            // The flag is cleared before the dialog opens, so a later closeDailyDialogEvent will
            // not show it again.
            RobotApplication.isNewUser=false
            showSpecialDialog()
        }
    }

    internal fun recommendComic() {
        if (!getCacheData().isRelease) {
            return
        }
        if (!isShowRecommendComic){
            return
        }
        // The daily counter is reset once the last show time falls on an earlier day.
        if (!DateUtils.isToday(getCacheData().recommendComicShowTime)) {
            getCacheData().recommendComicShowTimes = 0
        }

        if (getCacheData().recommendComicShowTimes < 2) {

            // A request needs fewer than 2 shows today and more than 3600 s since the last show.
            // For example, a show at 10:00 blocks requests until just after 11:00.
            if ((System.currentTimeMillis() / 1000 - getCacheData().recommendComicShowTime / 1000) > 3600) {
                mViewModel.recommendComic()
            }
        }
        //数据回调
        // Collected once for the screen's life; a collector per call would show each comic again.
        if (comicJob == null) comicJob = lifecycleScope.launch {
            mViewModel.comicFlowData.collectLatest {
                mRecommendComicDialog.setData(it.book?.cover, it.book?.code)
                mRecommendComicDialog.show()
            }

        }
    }

    private fun subEvent() {
        vdBinding?.mineDot?.visible(getCacheData().isShowProfileDot)
        updateMessageDot()
        LiveEventBus.get("refreshRobotMessage", String::class.java)
            .observe(this) {
                updateMessageDot()
            }

        LiveEventBus.get("refreshRobotMessageRecent", String::class.java)
            .observe(this) {
                // Both tasks run on the main scope. The screen ad is shown only after the
                // recommendation and dot refresh have both finished.
                lifecycleScope.launch {
                    val recommendJob=async {
                        recommendComic()
                    }
                    val messageDotJob=async {
                        updateMessageDot()
                    }
                    recommendJob.await()
                    messageDotJob.await()

                    RobotApplication.insetScreenAd(2,this@MainActivity)

                }
            }

        LiveEventBus.get("deleteConversation", String::class.java)
            .observe(this) {
                updateMessageDot()
            }


        LiveEventBus.get("socketRobotID", String::class.java).observe(this) { robotId ->
            val status = OneSignal.getDeviceState() as OSDeviceState
            mViewModel.bindSocketOfServer(
                robotId,
                if (!status.userId.isNullOrBlank()) status.userId else "",
                if (!status.pushToken.isNullOrBlank()) status.pushToken else ""
            )
        }
        LiveEventBus.get<String>("dailyCheckThreeDayOn").observe(this) {
            showSpecialDialog()
        }
        LiveEventBus.get<String>("closeDailyDialogEvent").observe(this) {
            showNewUserSpecialDialog()

        }
        LiveEventBus.get<String>("watchRewardAdEvent").observe(this) {
            showSpecialDialog()
        }
        LiveEventBus.get<String>("postCheckInVipEvent").observe(this) {
            val price=RobotApplication.tokens?.right?.desc?.price?.toDouble() ?: 0.0
            // This skips the dialog while it is already open or the user is VIP.
            if (price>0 &&pop?.isShowing!=true&&!AppHeartMessage.vip){
                showSpecialDialog()
            }
        }
        LiveEventBus.get("NoticeProfileRedDotUpdate", Int::class.java).observe(this) {
            this@MainActivity.vdBinding?.mineDot?.visible(getCacheData().isShowProfileDot)
        }
        LiveEventBus.get("buyGift", UserBackRechargeData::class.java)
            .observe(this) {
                pay.pay(this@MainActivity, it.code, 1, it.price)
            }


    }

    companion object {
        /**
         * While this is false, recommendComic returns without requesting or showing anything.
         */
        var  isShowRecommendComic = false
    }

    override fun initViewWithState(savedInstanceState: Bundle?) {
        super.initViewWithState(savedInstanceState)
        // The list order must match the tab indices: 0 home, 1 message, 2 mine.
        list.clear()
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt("position", 0)

            // After recreation, fragments that are still attached are found by their class-name
            // tag and reused, so a second copy is not added on top.
            val homeFragment =
                supportFragmentManager.findFragmentByTag(PickerParentHomeFragment::class.java.name)
            if (homeFragment != null) {
                list.add(homeFragment)
            } else {
                list.add(PickerParentHomeFragment.newInstance())
            }

            val messageFragment =
                supportFragmentManager.findFragmentByTag(PickerMessageFragment::class.java.name)
            if (messageFragment != null) {
                list.add(messageFragment)
            } else {
                list.add(PickerMessageFragment.newInstance())
            }

            val mineFragment =
                supportFragmentManager.findFragmentByTag(PickerMineFragment::class.java.name)
            if (mineFragment != null) {
                list.add(mineFragment)
            } else {
                list.add(PickerMineFragment.newInstance())
            }

            // The restored visible fragment is tracked here so switchFragment can hide it.
            fragment = list[position]
        } else {
            list.add(PickerParentHomeFragment.newInstance())
            list.add(PickerMessageFragment.newInstance())
            list.add(PickerMineFragment.newInstance())

        }
        switchFragment(list[position])
    }

    override fun setListener() {
        super.setListener()
        vdBinding?.rgTab?.setOnCheckedChangeListener(this)
        mRecommendComicDialog.recommendReader = {
            sendActivity(ReaderActivity(), bundleOf("comicCode" to it))
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The current tab is saved so the same fragment is selected after recreation.
        outState.putInt("position", position)
    }

    override fun getLayoutRes(): Int = R.layout.activity_main

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.mb_home -> {
                position = 0
                switchFragment(list[0])
            }
            R.id.mb_message -> {
                position = 1
                switchFragment(list[1])
                RobotApplication.insetScreenAd(3,this)
            }
            R.id.mb_mine -> {
                position = 2
                switchFragment(list[2])
            }

        }
    }

    /**
     * Fragments are tagged with their class name so initViewWithState can find them after
     * recreation. The previous fragment is hidden, never removed, so each tab keeps its state.
     */
    private fun switchFragment(targetFragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        if (!targetFragment.isAdded) {
            fragment?.let {
                transaction.hide(it)
            }
            transaction.add(
                R.id.frame_content,
                targetFragment,
                targetFragment::class.java.name
            ).commitAllowingStateLoss()
        } else {
            fragment?.let {
                transaction.hide(it).show(targetFragment).commitAllowingStateLoss()
            }
        }
        fragment = targetFragment
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back sends the task to the background instead of finishing this activity, so the
            // tabs keep their state.
            moveTaskToBack(true)
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    internal fun updateMessageDot() {
        try {
            val list = mutableListOf<OtherUserTable>()
            // This blocks the calling thread until the table read returns, so the dot is set in
            // the same call.
            runBlocking {
                list.addAll(SqlHelp.getOtherUserTable())
            }
            var unreadCount = 0
            for (index in list.indices) {
                // The read field of each row is summed as the unread count shown on the dot.
                unreadCount += list[index].read
            }
            // The dot shows a count only when it is non-zero and heartLogin is set. Any exception
            // while reading hides it.
            if (unreadCount != 0 && getCacheData().heartLogin) {
                vdBinding?.msgDot?.visible(true)
                vdBinding?.msgDot?.text = unreadCount.toString()
            } else {
                vdBinding?.msgDot?.visible(false)
            }
        } catch (e: Exception) {
            vdBinding?.msgDot?.visible(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Collection starts on every resume and is cancelled in onPause, so orders are polled only
        // while the screen is in front. Each resume restarts the 2-second initial delay.
        job = lifecycleScope.launch {
            unPostOrderFlow.collectLatest {
                handler.sendEmptyMessage(1)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        job?.cancel()
    }

    /**
     * Each tick submits at most one receipt and one trade for the current user, the first match in
     * each list. Any others wait for later ticks. Blank or empty cached strings skip that step.
     */
    private fun checkOrderStatus() {
        val ticketString = getCacheData().rechargeSmallTicket
        if (ticketString?.isNotBlank() == true) {
            val ticketBean = Gson().fromJson(ticketString, PickerOrderTicket::class.java)
            if (ticketBean.smallTicket?.isNotEmpty() == true) {
                for (index in ticketBean.smallTicket) {
                    if (index.user_id == getCacheData().userId) {
                        val receiptString = index.receipt
                        val jsonReceipt = JSONObject(receiptString)
                        mViewModel.payPostToService(
                            jsonReceipt,
                            2,
                            index.code,
                            index.price,
                            index.orderId
                        )
                        break
                    }
                }
            }
        }
        val orderString = getCacheData().payTrade
        if (orderString.isNotEmpty()) {
            val list = Gson().fromJson(orderString, Array<PickerTradeNoList>::class.java)
                .toMutableList()
            if (list.isNotEmpty()) {
                for (idx in list) {
                    if (getCacheData().userId == idx.userId) {
                        mViewModel.serverRechargeStatus(idx.tradeNo, idx.orderId, idx.price)
                        break
                    }
                }
            }
        }
    }


    override val mViewModel: MainViewModel by viewModels()

    /*推荐漫画*/
    internal val mRecommendComicDialog:RecommendComicDialog by lazy {
        RecommendComicDialog(this)
    }

}
