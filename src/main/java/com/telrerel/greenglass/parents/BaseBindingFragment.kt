/*
 * Provides an abstract fragment base that inflates a data-binding layout chosen by the subclass,
 * ties that binding to the view lifecycle and releases it when the view is destroyed. Subclasses
 * supply getLayoutId and initView, which runs once the binding exists, and may override getData,
 * which runs on the first resume. Helpers start activities with optional extras, post text for
 * translation into the device language, and show or hide one reusable loading dialog.
 */
package com.telrerel.greenglass.parents

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.rendaria.normal.netClient.httpScope
import com.rendaria.normal.view.LoadingDialog
import com.telrerel.greenglass.core.AppService
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.util.Locale

abstract class BaseBindingFragment<T : ViewDataBinding> : Fragment() {
    private var _bind : T? = null
    /**
     * Returns null before onCreateView and again after onDestroyView, so callers must not hold
     * onto it across view recreation.
     */
    val viewBinding get() = _bind

    protected var isShowing = false

    abstract fun getLayoutId():Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _bind = DataBindingUtil.inflate(inflater,getLayoutId(),container,false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the lifecycle owner lets LiveData-backed binding expressions update and stop
        // with the view's lifecycle rather than the fragment's.
        viewBinding?.lifecycleOwner = viewLifecycleOwner
        initView(view)
    }

    protected abstract fun initView(view: View)

    override fun onResume() {
        super.onResume()
        // The flag is not cleared in this class, so getData runs only on the first resume unless a
        // subclass resets isShowing.
        if (!isShowing){
            isShowing = true
            getData()
        }
    }

    protected open fun getData(){}

    protected fun   sendActivity(activity: Activity, bundle: Bundle){
        val intent = Intent(context,activity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }
    /**
     * Builds the intent from the runtime class of the given instance, so only its type matters.
     */
    fun   sendActivity(activity: Activity){
        val intent = Intent(context,activity::class.java)
        startActivity(intent)
    }
    protected inline fun <reified A : Activity> sendActivity(bundle: Bundle? = null){
        val intent = Intent(context,A::class.java)
        bundle?.let { intent.putExtras(it) }
        startActivity(intent)
    }
    fun translateContent(msg:String?,translateCall:(String)->Unit){
        val jsonObject = JSONObject()
        jsonObject.put("q",msg)
        // The target is the device's language code, such as "en" or "fr".
        jsonObject.put("target", Locale.getDefault().language)
        val json = jsonObject.toString()
        val body =
            json.toRequestBody("application/json".toMediaTypeOrNull())
        lifecycleScope.launch {
            httpScope {
                setOnStart {
                    val response = AppService.api.postTranslate(body)
                    // The callback receives response.data.r from the translation response.
                    translateCall.invoke(response.data.r)
                }
            }
        }
    }

    private var loadingDialog: LoadingDialog? = null
    /**
     * 显示加载框
     */
    protected fun showLoadingDialog() {
        if (loadingDialog != null) {
            if (!loadingDialog!!.isShowing) {
                loadingDialog?.show()
            }
        } else {
            // The dialog is created once and then reused; context!! throws if the fragment is not
            // attached.
            loadingDialog = LoadingDialog(context!!).apply { show() }
        }
    }

    /**
     * 关闭加载框
     */
    fun dismissLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                loadingDialog?.dismiss()
            }
        } else {
            loadingDialog = LoadingDialog(context!!).apply { dismiss() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding?.unbind()
        // Clearing the reference keeps the fragment from holding the destroyed view hierarchy.
        _bind = null
    }

    override fun onDetach() {
        super.onDetach()
    }
}
