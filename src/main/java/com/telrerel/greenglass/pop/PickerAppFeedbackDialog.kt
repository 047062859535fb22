/*
 * The dialog inflates ObacAppFeedbackVieweBinding on a transparent window and sends app feedback.
 * On confirm, the typed text is trimmed; if it is empty, a toast is shown and nothing is sent.
 * Otherwise a JSON body with reason and content goes to AppService.api.feedback inside httpScope
 * on the lifecycleScope. The thanks toast and the clearing of the text follow the call in the
 * onStart block, and onComplete dismisses the dialog.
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
import com.telrerel.greenglass.databinding.ObacAppFeedbackVieweBinding
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Feedback about the app: the checked reason and the typed text; empty text is not sent.
 */
class PickerAppFeedbackDialog : DialogFragment() {

    private var binding: ObacAppFeedbackVieweBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.window?.setBackgroundDrawableResource(R.color.transparent)
        binding = ObacAppFeedbackVieweBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            cancel.setOnClickListener { dismiss() }
            confirm.setDefineClickListener {
                // Trimming first means input made only of spaces counts as empty.
                val content = etFeedback.text.toString().trim()
                if (content.isEmpty()) {
                    toast(R.string.feedback_not_null)
                    // This returns only from the click lambda, so the dialog stays open for the
                    // user to type.
                    return@setDefineClickListener
                }
                val json = JSONObject()
                // When nothing is checked, the id is -1, findViewById returns null and the reason
                // is an empty string.
                json.put("reason", root.findViewById<RadioButton>(rGroup.checkedRadioButtonId)?.text?.toString() ?: "")
                json.put("content", content)
                val body = json.toString().toRequestBody("application/json".toMediaTypeOrNull())
                lifecycleScope.httpScope {
                    onStart = {
                        AppService.api.feedback(body)
                        toast(R.string.feedback_thank)
                        etFeedback.setText("")
                    }
                    onComplete = { dismiss() }
                }
            }
        }
    }
}
