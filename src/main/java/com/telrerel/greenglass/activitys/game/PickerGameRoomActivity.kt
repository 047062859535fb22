/*
 * Hosts a chat room with one character, identified by the "roleId" intent extra, and ties a
 * GameViewModel built from that id to a bound layout, a message list and a set of menu buttons.
 * Setup runs in initView. It prepares the list, measures and then hides the menu, and applies the
 * translation setting. It then starts the flow collectors in subVm and the event bus observers in
 * subEvent, marks messages read and attaches the payment callbacks. View-model flows and bus
 * events update shared fields such as chatData, scenario, scenarioNow and the translation flags,
 * which the helper functions called from here read. When the room closes, onDestroy deletes a
 * pending reply message, turns notifications back on and calls sendError for a last sent message
 * that did not succeed.
 */
package com.telrerel.greenglass.activitys.game

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.rendaria.normal.enuns.MessageStates
import com.rendaria.normal.oracalib.GameMessage
import com.rendaria.normal.oracalib.deleteSingleMessage
import com.rendaria.normal.tools.AndroidBug5497Workaround
import com.rendaria.normal.tools.cacheData
import com.rendaria.normal.tools.setDefineClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrerel.greenglass.R
import com.telrerel.greenglass.activitys.PickerSceneActivity
import com.telrerel.greenglass.activitys.PickerStoreActivity
import com.telrerel.greenglass.activitys.PickerVipViewActivity
import com.telrerel.greenglass.activitys.aiInfo.PickerAiDetailDialog
import com.telrerel.greenglass.adapters.PickerGameRoomAdapter
import com.telrerel.greenglass.core.RobotApplication
import com.telrerel.greenglass.databinding.EobcChatroomViewPageBinding
import com.telrerel.greenglass.enity.GameSceneBean
import com.telrerel.greenglass.enity.GifChatCover
import com.telrerel.greenglass.enity.SceneBind
import com.telrerel.greenglass.parents.BaseViewModelActivity
import com.telrerel.greenglass.pay.PayUtil
import com.telrerel.greenglass.pop.PickerAiFeedbackDialog
import com.telrerel.greenglass.pop.centerTipsDialog
import com.telrerel.greenglass.viewModel.GameViewModel
import com.telrerel.greenglass.views.SlideDirection
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.util.Locale

class PickerGameRoomActivity :
    BaseViewModelActivity<EobcChatroomViewPageBinding, GameViewModel>() {
    override fun getLayoutRes(): Int = R.layout.eobc_chatroom_view_page
    /**
     * A custom factory is needed so the view model receives roleId in its constructor. Because
     * roleId is lazy, the intent is read when mViewModel is first accessed.
     */
    override val mViewModel: GameViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return GameViewModel(roleId) as T
            }
        }
    }
    internal var chatData: MutableList<GameMessage> = mutableListOf()
    /**
     * Index of the active scenario, starting at 1; a "changeSceneNotice" event replaces it with
     * the index the event carries.
     */
    internal var scenarioNow = 1
    /**
     * Read in onDestroy: if its message_state differs from MessageStates.SUCCESS.code, sendError
     * runs.
     */
    internal var lastSentMessage: GameMessage? = null
    lateinit var gameAdapter: PickerGameRoomAdapter
    private val feedbackDialog: PickerAiFeedbackDialog by lazy { PickerAiFeedbackDialog() }
    var scenario: GameSceneBean? = null
    internal lateinit var layoutManager: LinearLayoutManager

    /**
     * Holds the menu's measured height, captured by a task posted in initView; it stays 0 until
     * that task runs.
     */
    internal var menuHeight = 0
    internal var menuExpanded = false
    internal var canLoadMore = true
    /**
     * Read once from the launching intent. A missing extra gives -1, which is passed unchanged to
     * the view model, messageRead and aiSendMessage.
     */
    internal val roleId by lazy { intent.getIntExtra("roleId", -1) }
    private val infoDialog: PickerAiDetailDialog by lazy { PickerAiDetailDialog() }

    @JvmField
    internal var autoTranslationSwitch = true
    internal var translateClick = true
    internal var hasSingleMessage = false
    internal var aiMessage = false
    internal var msgTimes = 0
    internal var oldTime = 0L
    internal var intro: String? = null
    internal var replyMessage: GameMessage? = null
    internal val unreadMessageIds: MutableList<String> = mutableListOf()
    private val pay: PayUtil by lazy { PayUtil() }

    internal fun showVipPage() {
        sendActivity(PickerVipViewActivity())
    }

    /**
     * A new intent reaching the running activity is used only for its cover. Android 13 (TIRAMISU)
     * and later use the typed getParcelableExtra overload, and older versions use the deprecated
     * one. An open detail dialog is closed first, and a null cover makes loadBigCover return
     * without loading.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val cover = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent?.getParcelableExtra("GifChatCover", GifChatCover::class.java)
        else
            @Suppress("DEPRECATION") intent?.getParcelableExtra("GifChatCover")
        if (infoDialog.isVisible) {
            infoDialog.dismiss()
        }
        loadBigCover(cover)
    }

    override fun initView() {
        AndroidBug5497Workaround.assistActivity(this)
        // Only the first visit to a chat page enters this block: it clears the one-time flag, sets
        // the profile dot flag and posts 1 on "NoticeProfileRedDotUpdate".
        if (cacheData.firstIntoChatPage) {
            cacheData.firstIntoChatPage = false
            cacheData.showProfileDot = true
            LiveEventBus.get<Int>("NoticeProfileRedDotUpdate").post(1)
        }
        intro = intent.getStringExtra("intro")
        // Stays false from here until onDestroy sets it back to true.
        RobotApplication.showNotification = false
        initChatList()
        vdBinding?.also { vBinding ->
            vBinding.llMenuLayout.post {
                menuHeight = vBinding.llMenuLayout.height
                vBinding.llMenuLayout.visibility = View.GONE
            }
            if (Locale.getDefault().language == "en" || !cacheData.autoTranslate) {
                autoTranslationSwitch = false
                vBinding.ivTranslate.setImageResource(R.mipmap.eobc_translate_off)
            }
            vBinding.vm = mViewModel
            vBinding.token = cacheData.balance
        }
        subVm()
        subEvent()
        messageRead(roleId)
        clearScreen()
     // Both payment callbacks forward the purchase to postServer with the price from
     // RobotApplication.tokens. If any link in that chain is null, 0.0 is sent as the price.
     pay.setOnPayListener { purchase, code, purchaseOrderId, orderId ->
         val price = RobotApplication.tokens?.right?.desc?.price?.toDouble() ?: 0.0
         mViewModel.postServer(purchase, code, purchaseOrderId, orderId,price)

     }
        pay.setOnHistoryBillListener{ purchase, code, purchaseOrderId, orderId ->
            val price = RobotApplication.tokens?.right?.desc?.price?.toDouble() ?: 0.0
            mViewModel.postServer(purchase, code, purchaseOrderId, orderId,price)
        }
    }

    override fun setListener() {
        super.setListener()
        vdBinding?.also { vBinding ->
            vBinding.ivMore.setDefineClickListener { toggleMenu() }
            vBinding.ivSend.setDefineClickListener { sendMessage(1) }
            // Only the IME send action calls sendMessage, with 0, while the send button passes 1.
            // Returning false leaves the action unconsumed.
            vBinding.editContent.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    sendMessage(0)
                }
                false
            }
            vBinding.mtDelete.setDefineClickListener {
                val tipString = getString(R.string.delete_message_all_tip)

                // deleteAllMessages runs only from the confirm callback of the tip dialog.
                centerTipsDialog(
                    tipString,
                    R.mipmap.eobc_delete_message_tip,
                    R.string.delete_message
                ) {
                    deleteAllMessages()
                }
            }
            vBinding.mtScene.setDefineClickListener {
                // Passes the current scenario, which may be null, together with roleId to the
                // scene picker.
                val gameScene = Bundle().apply {
                    putParcelable("GameScene", scenario)
                    putInt("roleId", roleId)
                }
                sendActivity(PickerSceneActivity(), gameScene)
            }
            vBinding.mtFeedback.setDefineClickListener {
                // The feedback target is always the most recent message; a room with none yet
                // reports the character alone.
                feedbackDialog.setFeedbackData(roleId, chatData.lastOrNull()?.message_id ?: "")
                // Checking isAdded first stops a quick second tap from adding the same fragment
                // again; FragmentManager throws IllegalStateException when a fragment is added
                // twice.
                if (!feedbackDialog.isAdded && !feedbackDialog.isVisible) {
                    feedbackDialog.showNow(supportFragmentManager, "FbDialog")
                }
            }
            vBinding.ivTranslate.setDefineClickListener {
                // The icon is set to the state after the toggle: while the flag is on, the off
                // image is shown. The flag then flips and is stored through setAutoTranslate.
                if (autoTranslationSwitch) {
                    vBinding.ivTranslate.setImageResource(R.mipmap.eobc_translate_off)
                } else {
                    vBinding.ivTranslate.setImageResource(R.mipmap.eobc_translate_on)
                }
                autoTranslationSwitch = !autoTranslationSwitch
                cacheData.setAutoTranslate(autoTranslationSwitch)
            }
        }
    }

    /**
     * 左滑清屏功能
     */
    private fun clearScreen() {
        vdBinding?.also {
            // The bottom area and the message list are registered as the views the slide control
            // acts on, with the slide direction set to right.
            it.clearView.addClearViews(it.clDown)
            it.clearView.addClearViews(it.gameList)
            it.clearView.setSlideDirection(SlideDirection.RIGHT)
            //开启清屏模式
            it.clearView.clearWithAnim()
            //关闭清屏模式
            it.clearView.restoreWithAnim()
        }
    }

    /**打开角色详情弹窗*/
    fun headClick(view: View) {
        showDetailDialog()
    }

    /**打开角色卡*/
    fun cardClick(v:View){
        // Opens the detail dialog on tab 1 instead of the default 0, then calls toggleMenu.
        showDetailDialog(1)
        toggleMenu()
    }

    private fun subVm() {
        // Each flow is collected in its own lifecycleScope coroutine, so the flows are collected
        // side by side and all stop when the activity is destroyed. collectLatest cancels a
        // collector call that is still running when a newer value arrives.
        lifecycleScope.launch {
            mViewModel.sceneDataFlow.collectLatest { sceneDataCollector(it) }
        }
        lifecycleScope.launch {
            mViewModel.detailDataFlow.collectLatest {
                detailDataCollector(this@launch, it)
            }
        }
        lifecycleScope.launch {
            mViewModel.translateSingleFlow.collectLatest {
                translateSingleCollector(it)
            }
        }
        lifecycleScope.launch {
            mViewModel.readMessageFlow.collectLatest {
                readMessageCollector(it)
            }
        }
        lifecycleScope.launch {
            mViewModel.sendMessageServiceFlow.collectLatest {
                sendMessageServiceCollector(this@launch, it)
            }
        }
    }

    private fun subEvent() {
        // 情景切换
        LiveEventBus.get<SceneBind>("changeSceneNotice").observe(this) {
            // A position of -1 leaves the scenario entries alone. Any other value sets that
            // entry's token to 0. For example, position 2 with index 3 zeroes scenarios[2].token,
            // then sets scenarioNow and current_index to 3 before showScenarioMessages runs.
            if (it.position != -1)
                scenario?.scenarios!![it.position].token = 0
            scenarioNow = it.index
            scenario?.current_index = it.index
            showScenarioMessages()
        }
        // 钻石变动时
        LiveEventBus.get<String>("diamondRobotUpdate").observe(this) {
            // Rebinding token from the cache refreshes the balance shown; the event's payload is
            // ignored.
            vdBinding?.token = cacheData.balance
        }
        // 关注事件更新
        LiveEventBus.get<Boolean>("clickToFollowing").observe(this) {
            mViewModel.aiInfo?.is_following = it
        }
        // ai发起会话
        LiveEventBus.get<String>("noticeAiSendMessage").observe(this) {
            aiSendMessage(roleId)
        }
        // 更新会话列表
        LiveEventBus.get<String>("refreshConversationList").observe(this) {
            messageRead(roleId)
        }
        // 余额不足充值
        LiveEventBus.get<String>("diamondNotEnough").observe(this) {
            sendActivity(PickerStoreActivity())
        }
        // 收到消息
        LiveEventBus.get<String>("refreshRobotMessage").observe(this) {
            // Each event starts a separate coroutine, so events that arrive close together are
            // processed at the same time; a newer event does not cancel an older one.
            lifecycleScope.launch { refreshRobotMessageCollector(it,this@launch) }
        }
    }

    internal fun loadBigCover(bean: GifChatCover?) {
        vdBinding?.also {
            // Returns from loadBigCover itself when bean is null. Otherwise the field l is
            // preferred and thumb is the fallback. The request is bound to this activity's
            // lifecycle.
            if (bean == null) return
            it.coverAi.load(bean.l ?: bean.thumb) {
                lifecycle(this@PickerGameRoomActivity)
                listener(bigCoverListener(it, this@PickerGameRoomActivity, bean))
                placeholder(R.mipmap.eobc_list_item_def)
            }
        }
    }

    /**
     * The dialog's data is refreshed before the guard, so a dialog that is already showing still
     * receives the latest aiInfo. After show, a 500 ms delay lets the dialog build its views
     * before a tab is selected. If selecting the tab fails, the error is only printed and the
     * dialog stays on its default tab.
     */
    private fun showDetailDialog(tab:Int = 0) {
        lifecycleScope.launch {
            try {
                infoDialog.setAIDetailData(mViewModel.aiInfo, mViewModel.aiInfo?.is_following == true)
                if (infoDialog.isAdded || infoDialog.isVisible)
                    return@launch
                infoDialog.show(supportFragmentManager, "infoDialog")
                delay(500)
                try {
                    infoDialog.setCheckedTab(tab)
                }catch (e:Exception){
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    internal fun loadThumb(thumb: String?) {
        vdBinding?.also {
            // The ?. operator skips loading when the binding's coverAiThumb is null.
            it.coverAiThumb?.load(thumb) {
                placeholder(R.mipmap.eobc_list_item_def)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Collapses an open menu when the activity goes into the background.
        if (menuExpanded)
            toggleMenu()
    }

    override fun onRestart() {
        super.onRestart()
        // checkNotificationSwitch runs each time the activity comes back from being stopped.
        checkNotificationSwitch()
    }

    /**
     * All of this cleanup runs before super.onDestroy. It deletes and clears a pending reply,
     * posts "refreshRobotMessageRecent" and turns notifications back on.
     */
    override fun onDestroy() {
        replyMessage?.also {
            deleteSingleMessage(it)
            replyMessage = null
        }
        LiveEventBus.get<String>("refreshRobotMessageRecent").post("1")
        RobotApplication.showNotification = true
         lastSentMessage?.also {
             if (it.message_state!= MessageStates.SUCCESS.code){
                 sendError()
             }
         }
        super.onDestroy()
    }


}
