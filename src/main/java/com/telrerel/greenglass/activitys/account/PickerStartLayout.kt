/*
 * Start screen that offers three ways in: email opens PickerLoginLayout, guest login goes through
 * the view model, and Google sign-in is launched with startActivityForResult. initView builds the
 * Google client and the agreement text, and setListener then wires the buttons and subscribes to
 * mViewModel.loginShare. The guest and Google paths both show a loading dialog and end in a
 * view-model call whose result arrives on loginShare. subVm then dismisses the dialog, sends an
 * analytics event and may open MainActivity.
 */
package com.telrerel.greenglass.activitys.account

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.angcyo.widget.span.SpanClickMethod
import com.angcyo.widget.span.span
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task
import com.rendaria.normal.tools.getCacheData
import com.rendaria.normal.tools.setDefineClickListener
import com.singular.sdk.Events
import com.singular.sdk.Singular
import com.telrerel.greenglass.R
import com.telrerel.greenglass.activitys.MainActivity
import com.telrerel.greenglass.activitys.PickerWeb
import com.telrerel.greenglass.core.RobotApplication
import com.telrerel.greenglass.databinding.ObacActivityStartBinding
import com.telrerel.greenglass.parents.BaseViewModelActivity
import com.telrerel.greenglass.viewModel.AccountViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PickerStartLayout : BaseViewModelActivity<ObacActivityStartBinding, AccountViewModel>() {
    override fun getLayoutRes(): Int { return R.layout.obac_activity_start }

    /**
     * Assigned in initView and read by the Google button listener, so initView must run before
     * that button is clicked.
     */
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Request code passed to startActivityForResult and compared in onActivityResult to pick out
     * the Google sign-in result.
     */
    private val RC_SIGN_IN = 10
    override val mViewModel: AccountViewModel by viewModels()

    override fun initView() {
        RobotApplication.addActivity(this)

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail().build()

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(
            this,gso
        )

        vdBinding?.apply {
            // Installs span click handling on tvAgreement so the setOnClickSpan callbacks below
            // actually fire.
            SpanClickMethod.install(tvAgreement)
            tvAgreement.text = span {
                append("By signing up, you agree to the")
                appendSpace(5)
                text("User Agreement") {
                    setTextColor(Color.parseColor("#ffffff"))
                    setOnClickSpan { _, _ ->
                        sendActivity(PickerWeb(), Bundle().apply {
                            putString("url","https://www.app-site.example/termsofuse.html")
                        })
                    }
                }
                appendSpace(5)
                append("&")
                appendSpace(5)
                text("Privacy Policy.") {
                    setTextColor(Color.parseColor("#ffffff"))
                    setOnClickSpan { _, _ ->
                        sendActivity(PickerWeb(), Bundle().apply {
                            putString("url","https://www.app-site.example/privacypolicy.html")
                        })
                    }
                }
            }
        }
    }

    override fun setListener() {
        super.setListener()

        vdBinding?.apply {
            // ciEmail and ciGoogle are nullable in the binding, so a layout without them simply
            // gets no listener.
            ciEmail?.setDefineClickListener { sendActivity(PickerLoginLayout()) }
            // The dialog shown here is dismissed in subVm when loginShare emits.
            register.setDefineClickListener { showLoadingDialog();mViewModel.guestLogin() }
            ciGoogle?.setDefineClickListener {
                val signInIntent = mGoogleSignInClient.signInIntent
                startActivityForResult(signInIntent, RC_SIGN_IN)
            }
        }

        subVm()
    }

    private fun subVm() {
        lifecycleScope.launch {
            // Every emission dismisses the dialog first, so it closes on failure too; a null or
            // blank api_token then stops with no further feedback.
            mViewModel.loginShare.collectLatest {
                dismissLoadingDialog()
                if(!it?.api_token.isNullOrBlank()){
                    // is_new true sends the registration event, while false or null sends the
                    // login event.
                    if(it?.is_new == true){
                        Singular.event(Events.sngCompleteRegistration.toString())
                    } else {
                        Singular.event(Events.sngLogin.toString())
                    }

                    // A null role also passes this check and reaches MainActivity; only role 2
                    // stays here with a toast.
                    if (it?.role != 2){
                        val intent = Intent(this@PickerStartLayout, MainActivity::class.java)
                        // NEW_TASK with CLEAR_TASK empties the back stack, so Back from
                        // MainActivity cannot return to this screen.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                        finish()
                    } else {
                        Toast.makeText(this@PickerStartLayout,getString(R.string.custom_login),Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for other request codes go only to super.
        if (requestCode == RC_SIGN_IN) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(task)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in did not succeed, which jumps to the catch
            // before any loading dialog is shown.
            val account = completedTask.getResult(ApiException::class.java)

            // The Google account id is cached before the server call, whether or not that call
            // later succeeds.
            getCacheData().googleId = account.id

            showLoadingDialog()

            // The outcome arrives on loginShare and is handled by subVm, like guest login.
            mViewModel.registerOfLogin(
                account.id,account.email,1,"18",account.email,"111111"
            )
        } catch (e: ApiException) {
            Log.w("ChipSPActivity", "signInResult:failed code=" + e.statusCode)
            // Only NETWORK_ERROR shows a toast; every other status code is just logged.
            if(e.statusCode == CommonStatusCodes.NETWORK_ERROR){
                Toast.makeText(this,"Please check the network",Toast.LENGTH_SHORT).show()
            }
        }
    }
}
