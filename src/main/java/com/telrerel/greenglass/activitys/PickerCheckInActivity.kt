/*
 * Shows a horizontal row of daily check-in entries and lets the user check in for today, either
 * plainly or through an ad for a doubled reward. Each emission of the view model's signDataFlow
 * clears the shared data list, recounts today's position from the checked entries and refreshes
 * the adapter. Both buttons check todayIsChecked before calling checkInDay, and on the ad path
 * that flag is set only inside the ad callback. The adapter's dailyClick closes the screen and
 * posts to "postCheckInVipEvent", and destruction posts "closeDailyDialogEvent".
 */
package com.telrerel.greenglass.activitys

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendaria.normal.tools.setDefineClickListener
import com.rendaria.normal.tools.visible
import com.jeremyliao.liveeventbus.LiveEventBus
import com.elvero.cartoonlib.parent.AdUtil
import com.telrerel.greenglass.R
import com.telrerel.greenglass.adapters.PickerSignInAdapter
import com.telrerel.greenglass.databinding.ObacCheckInViewBinding
import com.telrerel.greenglass.enity.Checkins
import com.telrerel.greenglass.parents.BaseViewModelActivity
import com.telrerel.greenglass.viewModel.CheckInViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PickerCheckInActivity : BaseViewModelActivity<ObacCheckInViewBinding, CheckInViewModel>() {

    override val mViewModel: CheckInViewModel by viewModels()

    private lateinit var dailyAdapter: PickerSignInAdapter

    /**
     * The adapter holds this same list, so subVm changes it in place and must call
     * notifyDataSetChanged afterwards.
     */
    private val data = mutableListOf<Checkins>()

    override fun getLayoutRes(): Int {
        return R.layout.obac_check_in_view
    }

    /**
     * Set from each emission's today_checked and again after an ad-backed check-in; while true,
     * both buttons only show the check_tip snack.
     */
    private var todayIsChecked = false
    var todaySignPosition = 0
    override fun initView() {
        dailyAdapter = PickerSignInAdapter(data).apply {
            dailyClick = {
                finish()
                LiveEventBus.get<String>("postCheckInVipEvent").post("1")
            }
        }
        vdBinding?.apply {
            viewModel = mViewModel

            listview.layoutManager =
                LinearLayoutManager(this@PickerCheckInActivity).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
            listview.adapter = dailyAdapter
            // The callback puts the main button into "Get double" mode and shows the plain
            // check-in text. setListener later reads that text's visibility to choose a path.
            AdUtil.loadAd(this@PickerCheckInActivity, 3) {
                tvNormalSignIn.visible(true)
                btnSign.setBackgroundResource(R.mipmap.eobc_ad_double_bg)
                btnSign.text = "Get double"
            }
        }

        subVm()
    }

    override fun setListener() {
        super.setListener()

        vdBinding?.apply {
            btnSign.setDefineClickListener {
                if (todayIsChecked) {
                    showSnack(getString(R.string.check_tip))
                    return@setDefineClickListener
                }

                // isShown becomes true only once the ad load callback has made this view visible,
                // so it selects the ad-backed, doubled check-in.
                if (tvNormalSignIn.isShown) {
                    AdUtil.showAd(this@PickerCheckInActivity) {
                        todayIsChecked = true
                        mViewModel.checkInDay(true)
                    }
                } else {
                    // This path leaves todayIsChecked unchanged; it is refreshed from the next
                    // signDataFlow emission.
                    mViewModel.checkInDay(false)
                }
            }

            tvNormalSignIn.setDefineClickListener {
                if (todayIsChecked) {
                    showSnack(getString(R.string.check_tip))
                } else {
                    mViewModel.checkInDay(false)
                }
            }
        }
    }

    private fun subVm() {
        lifecycleScope.launch {
            mViewModel.signDataFlow.collectLatest {
                // Reset on every emission so that counts do not carry over from earlier data.
                todaySignPosition = 0
                data.clear()

                it?.let {
                    todayIsChecked = it.today_checked
                    if (!it.checkins.isNullOrEmpty()) {
                        // today's position is the number of days already checked
                        for (i in it.checkins.indices) {
                            if (it.checkins[i].checked) {
                                todaySignPosition += 1
                            }
                        }
                        // For example, checked flags [true, true, false, false] give position 2,
                        // which is passed with is_vip before the list is refilled.
                        dailyAdapter.setTodayPosition(todaySignPosition, it.is_vip)
                        data.addAll(it.checkins)
                        dailyAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Posted before super.onDestroy, whichever path closes the screen.
        LiveEventBus.get<String>("closeDailyDialogEvent").post("1")
        super.onDestroy()
    }
}
