/*
 * Collects a password for a sign-up that arrived with an email extra and submits it through the
 * view model. On a login result with a usable token, it logs a registration event, posts
 * "bindingSuccess", opens MainActivity and finishes all tracked activities. initView wires the
 * submit button and starts the result collector in subVm. setListener adds keyboard-aware button
 * placement, button dimming and the show/hide toggle. The loading dialog shown on submit closes
 * either when the length check fails or on the next loginShare emission.
 */
package com.telrerel.greenglass.activitys.account

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.transition.Fade
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.rendaria.normal.tools.SoftKeyBoardListener
import com.rendaria.normal.tools.cacheData
import com.rendaria.normal.tools.toast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.singular.sdk.Events
import com.singular.sdk.Singular
import com.telrerel.greenglass.R
import com.telrerel.greenglass.activitys.MainActivity
import com.telrerel.greenglass.core.RobotApplication
import com.telrerel.greenglass.databinding.ObacRegisterPasswordActivityBinding
import com.telrerel.greenglass.parents.BaseViewModelActivity
import com.telrerel.greenglass.viewModel.AccountViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class PickerPasswordActivity : BaseViewModelActivity<ObacRegisterPasswordActivityBinding,AccountViewModel>() {
    /**
     * False means the password is masked; flipped after each toggle click.
     */
    private var isShowPass = false

    override val mViewModel: AccountViewModel by viewModels()

    override fun getLayoutRes(): Int {
        return R.layout.obac_register_password_activity
    }
    override fun initView() {
        // Registering here lets finishAllActivity close this screen too after success.
        RobotApplication.addActivity(this)

        // May be null if the extra is absent; it is passed unchanged in both email positions of
        // registerOfLogin.
        val myEmail = intent.getStringExtra("myEmail")
        window.enterTransition = Fade()
        vdBinding?.apply {

            ctPassword.requestFocus()
            viewModel = mViewModel
            //下一步,登录到主页 ab_next
            abNext.setOnClickListener {


                showLoadingDialog()
               //请求登录获取Token

               val password = ctPassword.text.toString()


               // Accepts 6 to 12 characters inclusive; a 5- or 13-character entry closes the
               // dialog and shows the tip without sending any request.
               if (password.length<6 || password.length >12){
                   dismissLoadingDialog()
                   showSnack(getString(R.string.input_password_tip))
                   return@setOnClickListener
               }
                // No result is returned here; the outcome arrives through loginShare, collected in
                // subVm.
                mViewModel.registerOfLogin(cacheData.getGoogleId,myEmail,1,"18",myEmail,password)

            }

        }
        subVm()

    }

    private fun subVm() {
        lifecycleScope.launch {
            // collectLatest cancels an unfinished block when a newer value arrives. Every emission
            // closes the dialog first, so a null or blank token ends the attempt with no message,
            // and role 2 only shows a toast.
            mViewModel.loginShare.collectLatest {
                dismissLoadingDialog()
                if (it?.api_token.isNullOrBlank()){
                    return@collectLatest
                }else if (it?.role == 2){
                    toast(getString(R.string.custom_login))
                    return@collectLatest
                }
                Singular.event(Events.sngCompleteRegistration.toString())



                LiveEventBus.get<String>("bindingSuccess").post("")
                val intent = Intent(this@PickerPasswordActivity, MainActivity::class.java)
                startActivity(intent)
                RobotApplication.finishAllActivity()
            }
        }
    }

    override fun setListener() {
        super.setListener()
        vdBinding?.apply {



            SoftKeyBoardListener(this@PickerPasswordActivity).onSoftKeyBoardListener { keyboardHeight ->

                    val layoutParams = abNext.layoutParams as ConstraintLayout.LayoutParams

                    // A positive height lifts the button above the keyboard; zero restores a fixed
                    // margin of 20.
                    if (keyboardHeight > 0) {
                        layoutParams.bottomMargin = keyboardHeight
                    } else {
                        layoutParams.bottomMargin = 20
                    }


                // Reassigning the params makes the view lay out again with the new margin.
                abNext.layoutParams = layoutParams
              }



            ctPassword.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        // Only changes alpha; the button stays clickable when empty, so the length
                        // check on click is the real gate.
                        if (s.isNotEmpty()){
                            abNext.alpha = 1f
                        }else{
                            abNext.alpha = 0.5f
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })

            ivHidePass.setOnClickListener {
                // True means the text is currently visible, so this branch masks it again.
                if (isShowPass) {
                    //隐藏密码
                    ctPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                    ivHidePass.setImageResource(R.mipmap.eobc_show_password)

                } else {
                    //显示密码
                    ctPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    ivHidePass.setImageResource(R.mipmap.eobc_hide_password)
                }
                ctPassword.text?.let {
                    // Moves the caret to the end after the transformation change.
                    ctPassword.setSelection(it.length)
                }
                ctPassword.transformationMethod = ctPassword.transformationMethod
                // Flipped only after the new mode and icon are applied, so the state matches what
                // is shown.
                isShowPass = !isShowPass
            }
        }

    }
}
