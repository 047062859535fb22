/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.telrerel.greenglass.viewModel

import com.telrerel.greenglass.parents.BaseViewModel

class InitViewModel : BaseViewModel()
