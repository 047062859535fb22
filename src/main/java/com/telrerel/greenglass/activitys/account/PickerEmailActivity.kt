/*
 * Collects an email on a registration screen, checks its format locally, then asks the server
 * whether it is free before opening the password screen with the email attached. setListener wires
 * focus, keyboard-aware button placement, button opacity and the click handler, which hands a
 * well-formed email to checkEmail. checkEmail runs the request in lifecycleScope through httpScope
 * and branches on the returned error code.
 */
package com.telrerel.greenglass.activitys.account

import android.app.ActivityOptions
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.rendaria.normal.enuns.HttpCode
import com.rendaria.normal.netClient.httpScope
import com.rendaria.normal.tools.SoftKeyBoardListener
import com.rendaria.normal.tools.confirmEmailLegal
import com.telrerel.greenglass.R
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.core.RobotApplication
import com.telrerel.greenglass.databinding.ObacRegisterEmailActivityBinding
import com.telrerel.greenglass.parents.BaseViewModelActivity
import com.telrerel.greenglass.viewModel.AccountViewModel
import kotlinx.coroutines.launch

class PickerEmailActivity : BaseViewModelActivity<ObacRegisterEmailActivityBinding, AccountViewModel>() {

    override val mViewModel: AccountViewModel by viewModels()

    override fun getLayoutRes(): Int {
        return R.layout.obac_register_email_activity
    }

    override fun initView() {
        RobotApplication.addActivity(this)
        vdBinding?.viewModel = mViewModel
    }

    override fun setListener() {
        super.setListener()
        vdBinding?.let { binding ->
            //默认输入框获取焦点
            binding.ctEmail.requestFocus()
            // Lift the next button above the soft keyboard while it is shown
            SoftKeyBoardListener(this).onSoftKeyBoardListener { height ->
                val layoutParams = binding.abNext.layoutParams as ConstraintLayout.LayoutParams
                // A positive height means the keyboard is up, so the button's bottom margin equals
                // that height (800 gives 800). Otherwise it falls back to 20.
                if (height > 0) {
                    layoutParams.bottomMargin = height
                } else {
                    layoutParams.bottomMargin = 20
                }
                // Assigning the params back is what makes the view lay out again; changing the
                // margin on the existing object alone would not move the button.
                binding.abNext.layoutParams = layoutParams
            }
            binding.ctEmail.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Opacity is only a visual cue: the button stays clickable at 0.5, so the click
                // handler still validates the input itself.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        if (s.length > 0) {
                            binding.abNext.alpha = 1F
                        } else {
                            binding.abNext.alpha = 0.5F
                        }
                    }
                }
            })
            binding.abNext.setOnClickListener {
                // Trimming keeps stray spaces from failing the format check or reaching the
                // server.
                val email = binding.ctEmail.text.toString().trim()
                if (!confirmEmailLegal(email)) {
                    return@setOnClickListener showSnack(getString(R.string.input_email_tip))
                }
                checkEmail(email)
            }
        }
    }

    private fun checkEmail(email: String) {
        lifecycleScope.launch {
            httpScope {
                onStart = {
                    val result = AppService.api.checkEmail(email)
                    when (result.errorCode) {
                        HttpCode.SUCCESS.code -> {
                            val startIntent = Intent(this@PickerEmailActivity, PickerPasswordActivity::class.java)
                            val options = ActivityOptions.makeSceneTransitionAnimation(this@PickerEmailActivity)
                            // The password screen receives the email under the "myEmail" key.
                            startIntent.putExtra("myEmail", email)
                            startActivity(startIntent, options.toBundle())
                        }
                        HttpCode.EMAIL_USE.code -> {
                            showSnack(getString(R.string.email_have_use))
                        }
                    }
                }
                // The email-in-use code can also arrive through onError, so it shows the same
                // message here; other errors show nothing.
                onError = {
                    if (it.code == HttpCode.EMAIL_USE.code) {
                        showSnack(getString(R.string.email_have_use))
                    }
                }
            }
        }
    }
}
