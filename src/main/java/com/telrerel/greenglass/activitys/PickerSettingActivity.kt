/*
 * Runs the settings screen: it wires the profile-edit, logout, delete-account and legal-page taps,
 * and it clears the local session whenever a mode value arrives on the view model's logoutFlow.
 * initView builds the Google sign-in client and then starts collecting that flow. setListener
 * sends taps to a dialog or to the web screen. A confirmed tip dialog calls logout or
 * deleteAccount on the view model, and each mode collected from logoutFlow drives leaveAccount.
 * leaveAccount uses mGoogleSignInClient, so initView must finish assigning the client before any
 * value is handled.
 */
package com.telrerel.greenglass.activitys

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.rendaria.normal.oracalib.SqlHelp
import com.rendaria.normal.tools.getCacheData
import com.rendaria.normal.tools.setDefineClickListener
import com.telrerel.greenglass.R
import com.telrerel.greenglass.activitys.account.PickerStartLayout
import com.telrerel.greenglass.appHeart.ServerBindManager
import com.telrerel.greenglass.core.AppHeartMessage
import com.telrerel.greenglass.databinding.ObacSettingViewActivityBinding
import com.telrerel.greenglass.parents.BaseViewModelActivity
import com.telrerel.greenglass.pop.PickerFixNameDialog
import com.telrerel.greenglass.pop.centerTipsDialog
import com.telrerel.greenglass.viewModel.SettingViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PickerSettingActivity:BaseViewModelActivity<ObacSettingViewActivityBinding, SettingViewModel>() {
    override val mViewModel: SettingViewModel by  viewModels()

    /**
     * Assigned in initView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mGoogleSignInClient: GoogleSignInClient

    override fun getLayoutRes()= R.layout.obac_setting_view_activity

    override fun initView() {
        setParentMarginTop()
        // requestEmail adds the email scope to the default sign-in options that the client is
        // built with.
        val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)
        vdBinding?.tvVersion?.text = "V1.1.1"
        // Called after the client is assigned, so a collected mode can never reach an
        // uninitialized mGoogleSignInClient.
        subVm()
    }

    override fun setListener() {
        super.setListener()
        vdBinding?.apply {
            toolbar.setNavigationOnClickListener {
                finish()
            }
            editProfile.setDefineClickListener{
                fixDialog.showNow(supportFragmentManager, "FixNameDialog")
            }
            logout.setDefineClickListener{
                showTipDialog(R.string.logout_tip,R.mipmap.eobc_logout_tip, R.string.logout)
            }

            delete.setDefineClickListener {
                showTipDialog(R.string.delete_tip,R.mipmap.eobc_delete_acc_tip, R.string.delete_account)
            }

            termsUse.setDefineClickListener {
                val bundle = Bundle()
                bundle.putString("url", "https://www.app-site.example/termsofuse.html")
                sendActivity(PickerWeb(), bundle)
            }
            privacyPolicy.setDefineClickListener {
                val bundle = Bundle()
                bundle.putString("url", "https://www.app-site.example/privacypolicy.html")
                sendActivity(PickerWeb(), bundle)
            }

        }

    }

    /**
     * Created on the first edit-profile tap, then the same dialog instance is reused for later
     * taps.
     */
    private val fixDialog by lazy {
        PickerFixNameDialog()
    }

    private fun showTipDialog(tips:Int, icon:Int, title:Int){
        centerTipsDialog(getString(tips),icon, title){
            // The title resource also selects the action: R.string.logout calls logout, and any
            // other title calls deleteAccount.
            if (title == R.string.logout) mViewModel.logout() else mViewModel.deleteAccount()
        }
    }

    private fun subVm(){
        lifecycleScope.launch {
            // collectLatest cancels a still-running leaveAccount() call when a new value arrives; each
            // value is the logout/delete mode.
            mViewModel.logoutFlow.collectLatest { leaveAccount(it) }
        }
    }

    // mode == 1: logout, mode == 2: account deletion (also clears the saved email and revokes Google access)
    private fun leaveAccount(mode: Int){
        dismissLoadingDialog()
        ServerBindManager.unBindService(this@PickerSettingActivity)
        // Resets the cached login flag, token, user id, message time, avatar, name and Google id.
        // The saved email is cleared only for mode 2.
        getCacheData().apply {
            setLogin(false)
            saveToken("")
            setUserId(0)
            setMessageTime(0L)
            setAvatar("")
            setUserName("")
            setGoogleId("")
            if (mode == 2) saveEmail("")
        }
        // Clears the local database and the in-memory rights and VIP flag as well, so none of this
        // account's data stays around for the start screen.
        SqlHelp.clearDb()
        AppHeartMessage.appRights = null
        AppHeartMessage.vip = false
        val account = GoogleSignIn.getLastSignedInAccount(this@PickerSettingActivity)
        // Google sign-out and revoke run only when a Google account is signed in. A mode other
        // than 1 or 2 skips both.
        if (account != null) {
            when(mode) {
                1-> googleSignOut()
                2->{
                    googleSignOut()
                    revokeAccess()
                }
            }
        }
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so back navigation cannot
        // return to this screen.
        startActivity(Intent(this@PickerSettingActivity, PickerStartLayout::class.java).apply { this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK) })
        finish()
    }

    private fun googleSignOut() {
        // Asynchronous. The listener only logs, and the outcome is not checked.
        mGoogleSignInClient.signOut().addOnCompleteListener {
            LogUtils.d("==SettingView==logout==")
        }
    }

    private fun revokeAccess() {
        // This listener is scoped to the activity, so it is removed when the activity stops.
        mGoogleSignInClient.revokeAccess().addOnCompleteListener(this) {

        }
    }

}
