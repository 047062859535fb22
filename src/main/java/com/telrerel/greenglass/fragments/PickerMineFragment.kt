/*
 * Shows the signed-in user's profile screen, filling the binding from `getCacheData()` and wiring
 * each row to open an activity, a dialog or a full-screen avatar viewer. `LiveEventBus` events
 * refresh single fields from the same cache after they change elsewhere. `loadUserInfo` fetches
 * the profile over the network, stores it in `profile` for the profile-row click, and sets `isVip`
 * from the expiry time. Both `vipManager` and `loadUserInfo` decide whether the VIP image is
 * shown, using `AppHeartMessage.appRights`. The Transferee viewer is created in `initView` and
 * released in `onDestroy`.
 */
package com.telrerel.greenglass.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.hitomi.tilibrary.transfer.TransferConfig
import com.hitomi.tilibrary.transfer.Transferee
import com.rendaria.normal.netClient.httpScope
import com.rendaria.normal.tools.getCacheData
import com.rendaria.normal.tools.setDefineClickListener
import com.rendaria.normal.tools.visible
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrerel.greenglass.R
import com.telrerel.greenglass.activitys.PickerCompleteInfoActivity
import com.telrerel.greenglass.activitys.PickerFollowActivity
import com.telrerel.greenglass.activitys.PickerLanguageActivity
import com.telrerel.greenglass.activitys.PickerMyCardActivity
import com.telrerel.greenglass.activitys.PickerSettingActivity
import com.telrerel.greenglass.activitys.PickerStoreActivity
import com.telrerel.greenglass.activitys.PickerVipViewActivity
import com.telrerel.greenglass.activitys.PickerWeb
import com.telrerel.greenglass.activitys.account.PickerEmailActivity
import com.telrerel.greenglass.core.AppHeartMessage
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.databinding.ObacMineFragmentBinding
import com.telrerel.greenglass.enity.PickerEquityBean
import com.telrerel.greenglass.enity.Profile
import com.telrerel.greenglass.parents.BaseBindingFragment
import com.telrerel.greenglass.pop.PickerAppFeedbackDialog
import com.vansz.glideimageloader.GlideImageLoader
import kotlinx.coroutines.launch

class PickerMineFragment : BaseBindingFragment<ObacMineFragmentBinding>() {
    companion object {
        fun newInstance(): PickerMineFragment {
            return PickerMineFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.obac_mine_fragment
    }

    /**
     * Stays null until the user-info request returns a profile, and is read when the profile row
     * is clicked.
     */
    var profile: Profile? = null

    /**
     * The dialog is built on the first feedback click and the same instance is reused on later
     * clicks.
     */
    private val feedBackDialog by lazy {
        PickerAppFeedbackDialog()
    }

    private var mTransferee: Transferee? = null

    /**
     * Only ever set to true, by `loadUserInfo`, so once a VIP expiry has been seen it stays true
     * for this fragment instance.
     */
    var isVip = false

    override fun initView(view: View) {
        // Released in `onDestroy`; the avatar click uses it through a safe call.
        mTransferee = Transferee.getDefault(requireContext());
        viewBinding?.apply {
            token = getCacheData().balance
            name = getCacheData().userName
            id = getCacheData().userId
            headUrl = getCacheData().avatar
            redDot =
                getCacheData().isShowProfileDot
            mineContact.visible(getCacheData().isRelease)
            // The two email checks run in order, so a non-empty Google id hides the row even when
            // the email is empty. For example, an empty email and a Google id of "g1" first show
            // the row, then hide it, and the click listener stays attached.
            if (getCacheData().email.isEmpty()) {
                bindingEmail.visible(true)
                bindingEmail.setDefineClickListener {
                    sendActivity<PickerEmailActivity>()
                }
            } else {
                bindingEmail.visible(false)
            }
            if (getCacheData().getGoogleId.isNotEmpty()) {
                bindingEmail.visible(false)
            }
            // Each observer is bound to this fragment's lifecycle and rereads the cache instead of
            // using the event payload.
            LiveEventBus.get<Int>("NoticeProfileRedDotUpdate")
                .observe(this@PickerMineFragment) {
                    redDot =
                        getCacheData().isShowProfileDot
                }
            LiveEventBus.get<Any>("bindingSuccess").observe(this@PickerMineFragment) {
                bindingEmail.visible(false)
            }


            LiveEventBus.get<Any>("userInfoRobotUpdate")
                .observe(this@PickerMineFragment) {
                    headUrl = getCacheData().avatar
                    name = getCacheData().userName

                    // When `appRights` is null the avatar and name are still refreshed, but the
                    // profile reload is skipped.
                    loadUserInfo(AppHeartMessage.appRights ?: return@observe)
                }
            LiveEventBus.get<Any>("diamondRobotUpdate")
                .observe(this@PickerMineFragment) {
                    token = getCacheData().balance
                }
            clProfile.setDefineClickListener {
                val bundle = Bundle()
                // profile is null until loadUserInfo has finished; the values are then put as null and
                // the text "null".
                bundle.putParcelable("attr", profile?.attrs)
                bundle.putString("age", profile?.age.toString())
                bundle.putString("gender", profile?.gender.toString())
                sendActivity<PickerCompleteInfoActivity>(bundle)
            }
            mineSettings.setDefineClickListener {
                sendActivity<PickerSettingActivity>()
            }
            mineHead.setDefineClickListener {
                // `apply` binds the viewer to `mineHead` with the cached avatar URL and returns
                // the Transferee, which is then shown.
                mTransferee?.apply(
                    TransferConfig.build()
                        .setImageLoader(GlideImageLoader.with(requireContext()))
                        .bindImageView(
                            mineHead,
                            getCacheData().avatar
                        )
                )?.show()
            }
            mineFeedback.setDefineClickListener {
                feedBackDialog.showNow(childFragmentManager, "Feedback")
            }
            mineCard.setDefineClickListener {
                sendActivity<PickerMyCardActivity>()
            }
            rlStore.setDefineClickListener {
                sendActivity<PickerStoreActivity>()
            }
            mineLanguage.setDefineClickListener {
                sendActivity<PickerLanguageActivity>()
            }
            ctDiamond.setOnClickListener {
                sendActivity<PickerStoreActivity>()
            }
            mineFollow.setDefineClickListener {
                sendActivity<PickerFollowActivity>()
            }
            mineContact.setDefineClickListener {
                sendActivity<PickerWeb>(Bundle().apply {
                    putString("url", getCacheData().getContactUs)
                })
            }
            imageToVip.setDefineClickListener {
                sendActivity<PickerVipViewActivity>()
            }
        }

        // With no rights loaded yet, neither call runs, and `imageToVip` keeps the visibility set
        // in the layout.
        AppHeartMessage.appRights?.let {
            vipManager(it)
            loadUserInfo(it)
        }
    }

    /**
     * Returns the binding, or null once the view is gone. An empty list hides the VIP image and
     * any other list shows it.
     */
    private fun vipManager(list: List<PickerEquityBean.Rights>) = viewBinding?.also {
        if (list.isNotEmpty()) {
            it.imageToVip.visible(true)
        } else {
            it.imageToVip.visible(false)
        }
    }

    /**
     * `rights` only affects visibility in the onComplete block. The onStart block fills `profile`,
     * `isVip` and the VIP image resource from the response.
     */
    private fun loadUserInfo(rights: List<PickerEquityBean.Rights>) {

        lifecycleScope.launch {

            httpScope {

                onStart = {
                    val data = AppService.api.userInfo().appData()
                    profile = data?.profile

                    data?.profile?.vip?.apply {
                        try {
                            // `expired_at` is compared in seconds, so the clock is divided by
                            // 1000. For example, 1,700,000,000,000 ms gives 1,700,000,000 s, and
                            // an `expired_at` of 1,700,000,100 counts as VIP. A null or past value
                            // leaves `isVip` unchanged.
                            if (expired_at != null && expired_at > (System.currentTimeMillis() / 1000)) {
                                //会员
                                isVip = true
                                viewBinding?.imageToVip?.setImageResource(R.mipmap.eobc_vip_member_cover)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

                onComplete = {

                    try {
                        // Visibility is first set from `rights`, and then a VIP state forces it
                        // visible. For example, an empty `rights` with `isVip` true hides the
                        // image, then shows it again.
                        if (rights.isNotEmpty()) {
                            viewBinding?.imageToVip?.visible(true)
                        } else {
                            viewBinding?.imageToVip?.visible(false)
                        }

                        if (isVip) {
                            viewBinding?.imageToVip?.visible(true)
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }


                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Frees the viewer created in `initView`. If the viewer was never created, the safe call
        // does nothing.
        mTransferee?.destroy()
    }
}
