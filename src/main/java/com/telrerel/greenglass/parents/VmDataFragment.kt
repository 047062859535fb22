package com.telrerel.greenglass.parents

import androidx.databinding.ViewDataBinding

/**
 * Adds a view model to the binding fragment; the subclass decides how mViewModel is created.
 */
abstract class VmDataFragment<T : ViewDataBinding, V : BaseViewModel> : PrdxBindingFragment<T>() {

    abstract val mViewModel: V

}
