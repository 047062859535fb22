/*
 * Activity that inflates the open-screen ad layout through its binding base class and does no
 * further setup in initView.
 */
package com.telrerel.greenglass.activitys

import com.telrerel.greenglass.R
import com.telrerel.greenglass.databinding.OpenScreenAdLayoutBinding
import com.telrerel.greenglass.parents.BaseBindingActivity

class SplashAdShowActivity : BaseBindingActivity<OpenScreenAdLayoutBinding>() {

    override fun getLayoutRes() = R.layout.open_screen_ad_layout

    override fun initView() {
    }

}
