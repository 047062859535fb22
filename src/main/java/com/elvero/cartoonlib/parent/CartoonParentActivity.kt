/*
 * Base activity that inflates a data-binding layout for subclasses and also handles a reusable
 * loading dialog and status-bar styling. onCreate applies the status bar first. It then sets the
 * content view from getLayoutRes and calls initView before setListener, so both can use binding.
 * onDestroy dismisses the dialog, then unbinds and clears the binding, and binding reads null
 * after that.
 */
package com.elvero.cartoonlib.parent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.blankj.utilcode.util.BarUtils
import com.rendaria.normal.view.LoadingDialog
import com.elvero.cartoonlib.R

abstract class CartoonParentActivity<T : ViewDataBinding> : AppCompatActivity() {
    val binding: T? get() = _binding
    private var _binding: T? = null

    //等待框
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //状态栏
        statusBarSetting()
        //绑定
        _binding = DataBindingUtil.setContentView(this, getLayoutRes())
        // Lets LiveData bound in the layout follow this activity's lifecycle.
        binding?.lifecycleOwner = this
        //各种设置
        initView()
        setListener()

    }

    abstract fun getLayoutRes(): Int

    abstract fun initView()

    protected open fun setListener() {

    }

    /**
     * Runs before setContentView. Subclasses may override it, for example to call
     * immersiveBlackStatus.
     */
    protected open fun statusBarSetting() {
        immersiveStatus()
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
        _binding?.unbind()
        _binding = null
    }

    /**
     * 状态栏margin
     */
    protected fun appWindowStatusMargin() {
        // Works only after onCreate. The cast throws if binding is null or if root's layout params
        // are not MarginLayoutParams.
        val layoutParams = binding
            ?.root
            ?.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = BarUtils.getStatusBarHeight()

        binding?.root?.layoutParams = layoutParams
    }

    /**
     * Creates the dialog on first use and reuses it afterwards. Exceptions from showing it are
     * printed, not thrown.
     */
    protected fun showLoadingDialog() {
        try {
            if (loadingDialog != null) {
                loadingDialog?.let {
                    if (!it.isShowing) loadingDialog?.show()
                }
            } else {
                loadingDialog = LoadingDialog(this)
                loadingDialog?.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun dismissLoadingDialog() {
        try {
            if (loadingDialog != null) {
                loadingDialog?.let {
                    if (it.isShowing) loadingDialog?.dismiss()
                }
            } else {
                loadingDialog = LoadingDialog(this)
                loadingDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    protected fun immersiveStatus() {
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.trans_color)
            // Lets the layout draw under the transparent status bar. Below API 23 nothing changes.
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    protected fun immersiveBlackStatus() {
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            window.statusBarColor = ContextCompat.getColor(this, R.color.trans_color)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }


    }

    protected fun pageTheme() {
    }

    /**
     * 携带参数跳转
     */
    protected fun sendActivity(activity: Activity, bundle: Bundle) {
        // The target class is taken from the runtime class of the passed instance, so that
        // instance is used only for its type.
        val intent = Intent(this, activity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * 页面跳转
     */
    protected fun sendActivity(activity: Activity) {
        startActivity(Intent(this, activity::class.java))
    }

}
