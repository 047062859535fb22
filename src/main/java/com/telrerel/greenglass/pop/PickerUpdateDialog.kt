/*
 * Shows an app-update prompt as a full-width dialog that also displays the cached account's email,
 * ID, name and balance. setData has to be called before the dialog is shown, because onViewCreated
 * and onStart read the stored link, update type and version. The update button hands the stored
 * link to listener, and every dismissal calls closeListener. When updateType is 1, the cancel
 * button is hidden and the dialog cannot be left by touching outside, cancelling or pressing back.
 * A "loginRobotSuccess" event refreshes the email, tip and balance while the dialog is active.
 */
package com.telrerel.greenglass.pop

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import com.angcyo.widget.span.span
import com.angcyo.widget.span.SpanClickMethod
import com.rendaria.normal.tools.getCacheData
import com.rendaria.normal.tools.setDefineClickListener
import com.rendaria.normal.tools.visible
import com.jeremyliao.liveeventbus.LiveEventBus
import com.telrerel.greenglass.R
import com.telrerel.greenglass.activitys.account.PickerLoginLayout
import com.telrerel.greenglass.databinding.ObacUpdateDialogBinding
import com.telrerel.greenglass.enity.LastVersion

class PickerUpdateDialog : DialogFragment() {

    /**
     * Created in onCreateView; every use goes through ?. so code that runs before inflation does
     * nothing.
     */
    private var binding: ObacUpdateDialogBinding? = null

    private var link: String? = null
    /**
     * Defaults to 1, the forced mode; any other value shows the cancel button and keeps the dialog
     * cancellable.
     */
    private var updateType = 1
    private var last: LastVersion? = null

    /**
     * Gets the stored link, which may be null, when the update button is clicked; the dialog stays
     * open after the call.
     */
    var listener: ((String?) -> Unit)? = null
    var closeListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)

        binding = ObacUpdateDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dm: DisplayMetrics = resources.displayMetrics
        // The factor 1.0 keeps the full screen width, so a 1080 px wide screen gives a 1080 px
        // dialog.
        val screenWidth = (1.0 * dm.widthPixels).toInt()
        dialog?.window!!.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)

        binding?.let {
            // Observing with this fragment as owner ties delivery to its lifecycle, so a login
            // finished elsewhere rewrites these three fields in place.
            LiveEventBus.get<Any>("loginRobotSuccess").observe(this) { _ ->
                it.tvEmail.text = "Email:${getCacheData().email}"
                it.tvTip.text = requireContext().getString(R.string.update_bind_tip)
                it.tvGoldToken.text = getCacheData().balance
            }
            // The button shows for every type except 1.
            it.cancel.visible(updateType != 1)


            it.tvEmail.text = "Email:${getCacheData().email}"
            it.tvGoldToken.text = getCacheData().balance
            it.tvId.text = "ID:${getCacheData().userId}"

            it.tvName.text = span {
                append("Name:")
                text(getCacheData().userName) {
                    setTextColor(Color.parseColor("#ffffff"))
                }
            }

            // With no email cached, the tip and email rows get span text, and SpanClickMethod is
            // installed on each so the click span below responds to touches.
            if (getCacheData().email.isEmpty()) {
                it.tvTip.run {
                    SpanClickMethod.install(this)
                    text =
                        span { append(it.tvTip.context.getString(R.string.bind_email_tip)) }
                }

                it.tvEmail.run {
                    SpanClickMethod.install(this)
                    text = span {
                        append("Email:")
                        text("Go to Binding>") {
                            setTextBold(true)
                            setTextColor(Color.parseColor("#ffffff"))
                            setOnClickSpan { widget, span ->
                                val intent = Intent(
                                    requireContext(), PickerLoginLayout::class.java
                                )
                                // Opens the login screen with index 1; the loginRobotSuccess
                                // observer above is what later replaces this link text.
                                intent.putExtra("index", 1)
                                startActivity(intent)
                            }
                        }
                    }
                }
            }

            it.btnUpdate.setDefineClickListener {
                listener?.invoke(link)
            }
            // With no LastVersion set this renders "Update to Vnull".
            it.btnUpdate.text = "Update to V${last?.version}"
            // The change log replaces tvContent only when present; otherwise the layout's text
            // stays.
            if (!last?.change_log.isNullOrEmpty())
                it.tvContent.text = last?.change_log
        }
        binding?.cancel?.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Checked on every start, so the update type must already be set by then.
        if (updateType == 1) {
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)
            // Swallow back presses so the dialog cannot be left this way
            requireActivity().onBackPressedDispatcher.addCallback(this, object :
                OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    return
                }
            })
        }
    }

    /**
     * Only stores the values, which are read when the view is created and the dialog starts;
     * calling it while the dialog is visible changes nothing on screen.
     */
    fun setData(link: String?, updateType: Int, last: LastVersion?) {
        this.link = link
        this.updateType = updateType
        this.last = last
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on any dismissal, whether from the cancel button or from a call to dismiss().
        closeListener?.invoke()
    }
}
