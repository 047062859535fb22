/*
 * Base activity that inflates a data-binding layout, runs subclass setup hooks, and supplies
 * shared screen behaviour: status bar styling, hiding the keyboard on outside taps, a reusable
 * loading dialog, snackbars, translation requests and in-app message banners. In onCreate,
 * stateBarSetting runs before the content view is set, and the three hooks run only once the
 * binding exists. A MainActivity instance listens on the bus for a logout event, wipes the cached
 * session and database, and restarts at PickerStartLayout in a fresh task. Most other activities
 * compete for one app-wide new-message subscription, which onDestroy releases before unbinding.
 */
package com.telrerel.greenglass.parents

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import coil.load
import com.blankj.utilcode.util.BarUtils
import com.rendaria.normal.netClient.httpScope
import com.rendaria.normal.oracalib.SqlHelp
import com.rendaria.normal.tools.getCacheData
import com.rendaria.normal.tools.snackBar
import com.rendaria.normal.tools.toast
import com.rendaria.normal.tools.vibratorApp
import com.rendaria.normal.view.LoadingDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sun.easysnackbar.EasySnackBar
import com.telrerel.greenglass.R
import com.telrerel.greenglass.activitys.MainActivity
import com.telrerel.greenglass.activitys.account.PickerStartLayout
import com.telrerel.greenglass.activitys.game.PickerGameRoomActivity
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.core.RobotApplication
import com.telrerel.greenglass.enity.ShowNotifyData
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.Locale

abstract class BaseBindingActivity<T : ViewDataBinding> : AppCompatActivity() {
    /**
     * Set after the first logout event is handled, so repeated events neither clear the session
     * again nor start a second restart.
     */
    private var isUnLogin = false
    /**
     * True only in the activity that claimed RobotApplication.onceSubNotice, so onDestroy releases
     * a claim only if this instance took it.
     */
    private var subNotice = false

    /**
     * Created lazily by showLoadingDialog and reused afterwards; onDestroy dismisses it.
     */
    private var loadingDialog: LoadingDialog? = null

    @LayoutRes
    abstract fun getLayoutRes(): Int

    /**
     * Null before setContentView runs and again after onDestroy, which is why vdBinding is
     * nullable.
     */
    private var binding: T? = null
    val vdBinding get() = this.binding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before the layout is set, so overrides change the window before any content is
        // attached.
        stateBarSetting()
        // The binding gets this activity as lifecycle owner so LiveData bound in layouts follows
        // its state; setup hooks run after it exists, in the order initViewWithState, initView,
        // setListener.
        this.binding = DataBindingUtil.setContentView<T>(this, getLayoutRes())?.also { it.lifecycleOwner = this }
        initViewWithState(savedInstanceState)
        initView()
        setListener()
        if (this is MainActivity) {
            LiveEventBus
                .get<String>("unRobotZLogin")
                .observe(this) {
                    if (!this.isUnLogin) {
                        "UNAUTHORIZED".toast()
                        // Resets the login flag, token and identity fields in the cache, then
                        // clears the local database.
                        getCacheData().apply {
                            isLogin = false
                            saveToken("")
                            userId = 0
                            userName = ""
                            messageTime = 0
                            avatar = ""
                            googleId = ""
                        }
                        SqlHelp.clearDb()
                        val intent = Intent(this, PickerStartLayout::class.java)
                        // NEW_TASK with CLEAR_TASK drops every activity in the current task, so
                        // Back cannot return to a signed-in screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        this.startActivity(intent)
                        this.finish()
                        this.isUnLogin = true
                    }
                }
        }
        // The game room and start screens never subscribe, so no message banner is raised while
        // they are open.
        if (this !is PickerGameRoomActivity && this !is PickerStartLayout) {
            // The flag lives on RobotApplication, so only one eligible activity at a time
            // subscribes; the observer is tied to that activity's lifecycle and stops when it is
            // destroyed, which clears the flag for the next activity created.
            if (!RobotApplication.onceSubNotice) {
                RobotApplication.onceSubNotice = true
                subNotice = true
                LiveEventBus
                    .get<ShowNotifyData>("showNewMessageNotify", ShowNotifyData::class.java)
                    .observe(this) {
                        // While showNotification is false, the event is simply dropped; nothing is
                        // kept to show later.
                        if (RobotApplication.showNotification) {
                            inlineNoticeDialog(it.headUrl, it.name, it.content, it.otherId)
                        }
                    }
            }
        }
    }

    protected open fun initViewWithState(savedInstanceState: Bundle?) {}

    /**
     * Pushes the root view down by the status bar height, for layouts drawn beneath a transparent
     * status bar; the root's layout params must be margin params.
     */
    protected fun setParentMarginTop() {
        val params = vdBinding?.root?.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = BarUtils.getStatusBarHeight()
        vdBinding?.root?.layoutParams = params
    }

    protected open fun stateBarSetting() {
        immersiveStatus()
    }

    abstract fun initView()


    protected open fun setListener() {
    }

    /**
     * Posts the text and the device language code as JSON and passes field r of the response to
     * translateCall. With a null msg, JSONObject.put removes the key, so only "target" is sent.
     */
    fun translateContent(msg: String?, translateCall: (String) -> Unit) {
        val json = JSONObject().apply {
            put("q", msg)
            put("target", Locale.getDefault().language)
        }
        val body = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
        httpScope(this) {
            setOnStart {
                val translateData = AppService.api.postTranslate(body)
                translateCall(translateData.data.r)
            }
        }
    }

    /**
     * Builds a custom snackbar that shows the avatar, name and message, pads its top by the status
     * bar height, vibrates, and opens PickerGameRoomActivity with roleId set to anchorId when
     * tapped. Any throwable, including a null binding after destroy, is caught and printed.
     */
    fun inlineNoticeDialog(
        head: String?,
        nickname: String,
        description: String,
        anchorId: Int,
    ) {
        lifecycleScope.launch {
            try {
                val view = EasySnackBar.convertToContentView(
                    vdBinding!!.root,
                    R.layout.eobc_dsflk_notice_layout)
                val parent = view?.findViewById<RelativeLayout>(R.id.notify_inline)
                parent?.setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
                val image = view?.findViewById<ImageFilterView>(R.id.si_head)

                // Checked after inflation but before any data is bound, so a finishing activity
                // shows no banner.
                if (isFinishing || isDestroyed) {
                    return@launch
                }
                // A null or blank URL sets the default image as the background; otherwise Coil
                // loads the URL with that same image as placeholder.
                if (head.isNullOrBlank()) {
                    image!!.setBackgroundResource(R.mipmap.eobc_normal_headimg)
                } else {
                    image?.load(head) {
                        placeholder(R.mipmap.eobc_normal_headimg)
                    }
                }
                view.findViewById<AppCompatTextView>(R.id.at_name).text = nickname
                view.findViewById<AppCompatTextView>(R.id.at_message).text = description
                view.setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt("roleId", anchorId)
                    bundle.putString("intro", "conversation")
                    // Only the class of this new instance is used, to build the Intent.
                    this@BaseBindingActivity.sendActivity(PickerGameRoomActivity(), bundle)
                }
                //自定义snack,默认加载到根布局viewgroup
                val easySnackBar = EasySnackBar
                    .make(vdBinding!!.root, view, 3000, true)
                if (!easySnackBar.isShown) {
                    easySnackBar.show()
                }
                vibratorApp()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroy() {
        // Released before super.onDestroy so the next activity created can claim the subscription.
        if (subNotice) RobotApplication.onceSubNotice = false
        loadingDialog?.dismiss()
        super.onDestroy()
        // Nulling the binding makes vdBinding return null afterwards.
        this.binding?.unbind()
        this.binding = null
    }

    /**
     * On each ACTION_DOWN, the keyboard is hidden when an EditText has focus and the touch falls
     * outside it; the event still goes to super, so the touch is delivered as usual.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val v: View? = this.currentFocus
            if (isShouldHideKeyboard(v, ev)) {
                hideKeyboard()
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    fun hideKeyboard() {
        val im: InputMethodManager =
            this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the decor view's window token, so it does not depend on which view holds focus.
        im.hideSoftInputFromWindow(this.window.peekDecorView().windowToken, 0)
    }

    fun showSnack(s: String) {
        vdBinding?.root.snackBar(s)
    }

    /**
     * 开启软件盘
     */
    protected fun showKeyboard() {
        // Toggles the soft input with the forced-show flag; no target view is involved.
        val imm: InputMethodManager =
            this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(
            InputMethodManager.SHOW_FORCED,
            0
        )
    }

    /**
     * Does nothing if the dialog is already showing; exceptions thrown while showing are printed,
     * not rethrown.
     */
    protected fun showLoadingDialog() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog!!.isShowing) {
                    return
                }
                loadingDialog!!.show()
            } else {
                loadingDialog = LoadingDialog(this).apply {
                    show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns early when nothing is showing; if no dialog exists yet, one is created and
     * dismissed, and showLoadingDialog reuses it later.
     */
    fun dismissLoadingDialog() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog!!.isShowing) {
                    loadingDialog!!.dismiss()
                } else {
                    return
                }
            } else {
                loadingDialog = LoadingDialog(this).apply {
                    dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 判断是否需要隐藏键盘
     */
    private fun isShouldHideKeyboard(v: View?, ev: MotionEvent): Boolean {
        // Example: an EditText at window position (100,200), size 300x80, spans x 100–400 and y
        // 200–280. A touch at (250,240) is inside, so this returns false; at (50,240) it returns
        // true. The bounds are exclusive, so x = 100 counts as outside. A focus that is not an
        // EditText always returns false.
        if (v is EditText) {
            val location: IntArray = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val left: Int = location.get(0)
            val top: Int = location.get(1)
            val bottom: Int = top + v.getHeight()
            val right: Int = left + v.getWidth()
            return !(ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom)
        }
        return false
    }

    /**
     * 沉浸式状态栏
     */
    protected fun immersiveStatus() {
        // From API 23 up, the status bar becomes transparent and content is laid out beneath it;
        // on older versions nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.transparent)
            //填充
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    /**
     * Same as immersiveStatus, plus LIGHT_STATUS_BAR for dark icons on light backgrounds.
     */
    protected fun immersiveBlackStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.transparent)
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
    }

    /**
     * Only activity.javaClass is used, and the bundle is copied into the Intent as extras.
     */
    fun sendActivity(activity: Activity, bundle: Bundle) {
        this.startActivity(Intent(this, activity.javaClass).apply {
            this.putExtras(bundle)
        })
    }

    fun sendActivity(activity: Activity) {
        this.startActivity(Intent(this, activity.javaClass))
    }
}
