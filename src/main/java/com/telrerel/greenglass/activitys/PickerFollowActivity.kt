/*
 * Hosts a single PickerFollowedFragment in the frame container below a toolbar whose navigation
 * button closes the screen.
 */
package com.telrerel.greenglass.activitys

import androidx.fragment.app.Fragment
import com.telrerel.greenglass.R
import com.telrerel.greenglass.databinding.ObacFollowParentBinding
import com.telrerel.greenglass.fragments.PickerFollowedFragment
import com.telrerel.greenglass.parents.BaseBindingActivity

class PickerFollowActivity : BaseBindingActivity<ObacFollowParentBinding>() {

    override fun getLayoutRes(): Int {
        return R.layout.obac_follow_parent
    }

    override fun initView() {
        setParentMarginTop()

        vdBinding?.apply {
            toolbar.setNavigationOnClickListener { finish() }
            val fragment: Fragment = PickerFollowedFragment.newInstance()
            // The fragment is added under its class name as a tag, so the fragment manager can
            // find it again by that name.
            supportFragmentManager
                .beginTransaction()
                .add(R.id.frame, fragment, fragment.javaClass.name)
                .commit()
        }
    }

}
