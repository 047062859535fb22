/*
 * Shows a modal loading dialog whose animated indicator runs only while the dialog is up. onCreate
 * sets the layout and finds the indicator, show starts it after the window appears, and dismiss or
 * detaching from the window stops it.
 */
package com.rendaria.normal.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.rendaria.normal.R
import com.wang.avi.AVLoadingIndicatorView

class LoadingDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = R.style.DialogStyles
) : Dialog(context, themeResId) {

    /**
     * Stays null until onCreate finds it, so each use goes through a safe call.
     */
    private var avi: AVLoadingIndicatorView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loading_dialog_view)
        window?.setBackgroundDrawableResource(R.color.trans)
        avi = findViewById(R.id.avi)
    }

    override fun show() {
        super.show()
        avi?.show()
    }

    override fun hide() {
        super.hide()
    }

    override fun dismiss() {
        super.dismiss()
        avi?.hide()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        avi?.hide()
    }
}
