/*
 * Adds to BaseBindingFragment a view model each subclass must supply.
 */
package com.telrerel.greenglass.parents

import androidx.databinding.ViewDataBinding

abstract class BaseViewModelFragment<T : ViewDataBinding, V : BaseViewModel> : BaseBindingFragment<T>() {

    abstract val mViewModel: V

}
