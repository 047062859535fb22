/*
 * The dialog inflates ObacAiFeedbackViewBinding on a transparent window. The caller sets the role
 * and message ids through setFeedbackData before showing it. On confirm, the checked reason is
 * read and a JSON body is built with aid, msg_id and reason. That body is sent through
 * AppService.api.userReport inside httpScope on the fragment's lifecycleScope. The onStart block
 * makes the call and then shows the thanks toast, so the toast is skipped if the call throws. The
 * onComplete block dismisses the dialog.
 */
package com.telrerel.greenglass.pop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.rendaria.normal.netClient.httpScope
import com.rendaria.normal.tools.setDefineClickListener
import com.rendaria.normal.tools.toast
import com.telrerel.greenglass.R
import com.telrerel.greenglass.core.AppService
import com.telrerel.greenglass.databinding.ObacAiFeedbackViewBinding
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Reports a character's message: the checked reason is sent with the role and message id.
 */
class PickerAiFeedbackDialog : DialogFragment() {

    /**
     * This stays null until onCreateView has run.
     */
    private var binding: ObacAiFeedbackViewBinding? = null
    /**
     * Without setFeedbackData, aid is sent as 0. Because JSONObject.put with a null value removes
     * the key, msg_id is then left out of the body entirely.
     */
    private var roleId = 0
    private var messageId: String? = null

    /**
     * Call before showing; the last values given are the ones reported.
     */
    fun setFeedbackData(roleId: Int, messageId: String) {
        this.roleId = roleId
        this.messageId = messageId
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window background is made transparent so that only the layout's own background
        // shows.
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        binding = ObacAiFeedbackViewBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            cancel.setOnClickListener { dismiss() }
            confirm.setDefineClickListener {
                // When no button is checked, checkedRadioButtonId is -1 and findViewById returns
                // null, so the reason falls back to an empty string.
                val reason = root.findViewById<RadioButton>(rGroup.checkedRadioButtonId)?.text?.toString() ?: ""
                val json = JSONObject()
                json.put("aid", roleId)
                json.put("msg_id", messageId)
                json.put("reason", reason)
                val body = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
                // The request runs in the fragment's lifecycleScope, so it is cancelled if the
                // fragment is destroyed first.
                lifecycleScope.httpScope {
                    onStart = {
                        AppService.api.userReport(body)
                        toast(R.string.feedback_thank)
                    }
                    onComplete = { dismiss() }
                }
            }
        }
    }
}
