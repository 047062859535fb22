/*
 * Screen that takes an email and password and either logs in or, when started with an "index"
 * extra of 1, registers an account linked to the cached Google id. initView reads the mode,
 * setListener wires the inputs and the submit button, and subVm collects the view model's login
 * flow. Submitting calls the view model and shows a loading dialog, and the collector dismisses it
 * and routes on the result. Both paths read the shared mode field, so they agree on login versus
 * bind.
 */
package com.telrerel.greenglass.activitys.account

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.rendaria.normal.tools.SoftKeyBoardListener
import com.rendaria.normal.tools.cacheData
import com.rendaria.normal.tools.confirmEmailLegal
import com.rendaria.normal.tools.setDefineClickListener
import com.rendaria.normal.tools.toast
import com.rendaria.normal.tools.visible
import com.singular.sdk.Events
import com.singular.sdk.Singular
import com.telrerel.greenglass.R
import com.telrerel.greenglass.activitys.MainActivity
import com.telrerel.greenglass.core.RobotApplication
import com.telrerel.greenglass.databinding.ObacLoginActivityBinding
import com.telrerel.greenglass.enity.AppLogin
import com.telrerel.greenglass.parents.BaseViewModelActivity
import com.telrerel.greenglass.pop.centerBindSuccessDialog
import com.telrerel.greenglass.viewModel.AccountViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PickerLoginLayout : BaseViewModelActivity<ObacLoginActivityBinding, AccountViewModel>() {

    override val mViewModel by viewModels<AccountViewModel>()
    override fun getLayoutRes(): Int = R.layout.obac_login_activity
    /**
     * 0 means plain login. Any other value takes the bind branch in both the click handler and the
     * result collector, since each tests only for 0.
     */
    private var mode = 0

    override fun initView() {
        // Registering here lets the finishAllActivity call in subVm close this screen after a
        // login.
        RobotApplication.addActivity(this)
        mode = intent?.getIntExtra("index", 0) ?: 0
        vdBinding?.apply {
            viewModel = mViewModel
            ctEmail.requestFocus()
            if (cacheData.email.isNotEmpty()) {
                ctEmail.setText(cacheData.email)
            }
            // In bind mode the header image is swapped and the register link hidden.
            if (mode == 1) {
                ciWelcome.setImageResource(R.mipmap.susan_bind_email_ic_tip)
                ctRegister.visible(false)
            }
        }
        subVm()

    }

    override fun setListener() {
        super.setListener()
        vdBinding?.apply {
            // Keeps the submit button above the keyboard by using the keyboard height as its
            // bottom margin. For example, a height of 800 gives a margin of 800, and 0 resets it
            // to 20, assigned as raw pixels.
            SoftKeyBoardListener(this@PickerLoginLayout).onSoftKeyBoardListener { keyboardHeight ->
                val params: ConstraintLayout.LayoutParams = abNext.layoutParams as ConstraintLayout.LayoutParams
                if (keyboardHeight > 0) {
                    params.bottomMargin = keyboardHeight
                } else {
                    params.bottomMargin = 20
                }

                abNext.layoutParams = params
            }
            ctPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        // Only password edits re-run this check, and the email is read as it
                        // stands at that moment.
                        if (s.isNotEmpty() && ctEmail.text.toString().isNotEmpty() && s.length >= 6) {
                            abNext.alpha = 1F
                            abNext.isEnabled = true
                        } else {
                            abNext.alpha = 0.5F
                            abNext.isEnabled = false
                        }
                    }

                }

                override fun afterTextChanged(s: Editable?) {

                }

            })
            ctRegister.setOnClickListener {
                sendActivity(PickerEmailActivity())
            }

            abNext.setDefineClickListener {
                val email = ctEmail.text.toString().trim()
                val password = ctPassword.text.toString().trim()
                // The watcher counts untrimmed text, so the rules are checked again on trimmed
                // values. For example, "  abcd  " enables the button at 8 characters, but it trims
                // to 4 and is rejected here.
                if (!email.confirmEmailLegal()) {
                    toast(getString(R.string.input_email_tip))
                    return@setDefineClickListener
                }
                if (password.length < 6) {
                    toast(getString(R.string.input_password_tip))
                    return@setDefineClickListener
                }
                if (mode == 0) {
                    mViewModel.login(email, password)
                } else {
                    // In bind mode the email also serves as the name, with gender 1 and age "18"
                    // fixed.
                    mViewModel.registerOfLogin(
                        googleId = cacheData.getGoogleId,
                        name = email,
                        gender = 1,
                        age = "18",
                        email = email,
                        password = password
                    )
                }
                // The collector in subVm dismisses this dialog on every emission, including ones
                // without a token.
                showLoadingDialog()
            }
        }

    }

    private fun subVm() {
        lifecycleScope.launch {
            // collectLatest cancels handling of an older result when a newer one arrives. A null
            // or blank token only dismisses the dialog.
            mViewModel.loginShare.collectLatest { it: AppLogin? ->
                dismissLoadingDialog()
                if (it?.api_token?.isNotBlank() == true) {
                    // A role of 2 gets a toast and stays on this screen.
                    if (it?.role == 2) {
                        toast(getString(R.string.custom_login))
                    } else {
                        if (mode == 0) {
                            // In login mode this reports the login event, opens MainActivity and
                            // finishes the activities registered with RobotApplication.
                            Singular.event(Events.sngLogin.toString())
                            val intent = Intent(this@PickerLoginLayout, MainActivity::class.java)
                            startActivity(intent)
                            RobotApplication.finishAllActivity()
                        } else {
                            // In bind mode the screen closes only from the success dialog's
                            // callback.
                            centerBindSuccessDialog {
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }
}
