/*
 * Turns a view model's LiveData signals into screen actions: finishing, a loading dialog,
 * snackbars and navigation. Subclasses supply mViewModel, which must be ready when onCreate
 * attaches the observers.
 */
package com.telrerel.greenglass.parents

import android.os.Bundle

import androidx.databinding.ViewDataBinding

abstract class BaseViewModelActivity<T : ViewDataBinding, V : BaseViewModel> :
    BaseBindingActivity<T>() {

    abstract val mViewModel: V

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewModel.close.observe(this) {
            finish()
        }
        mViewModel.showLoad.observe(this) {
            it?.let {
                // Only 1 shows the dialog; any other value, or null, dismisses it.
                if (it == 1) {
                    showLoadingDialog()
                } else {
                    dismissLoadingDialog()
                }
            } ?: run {
                dismissLoadingDialog()
            }
        }
        mViewModel.showToast.observe(this) {
            // showToast carries a string resource id, and a null value throws at !!.
            showSnack(getString(it!!))
        }
        mViewModel.activityPath.observe(this) {
            sendActivity(it!!)
        }
        mViewModel.activityDataPath.observe(this) {
            // Only the map's first key is used, with its value passed on; an empty map throws.
            val activity = it.keys.first()
            val value = it[activity]!!
            sendActivity(activity, value)
        }
    }
}
