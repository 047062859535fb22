// Stand-in for Transferee (com.github.Hitomis.transferee, not reachable here): full-screen image preview.
package com.hitomi.tilibrary.transfer

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Shows the configured image full screen on black; a tap closes it.
 */
class Transferee private constructor(private val context: Context) {

    private var config: TransferConfig? = null
    private var dialog: Dialog? = null

    fun apply(config: TransferConfig): Transferee {
        this.config = config
        return this
    }

    fun show() {
        val c = config ?: return
        dialog?.dismiss()
        val image = ImageView(context).apply {
            setBackgroundColor(Color.BLACK)
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
        c.imageLoader?.showImage(c.sourceUrl, image, c.originImageView.drawable)
        // Opens at once as a plain full-screen dialog; Transferee itself animates the image out of
        // the tapped view.
        dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            setContentView(image, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            image.setOnClickListener { dismiss() }
            show()
        }
    }

    fun destroy() {
        dialog?.dismiss()
        dialog = null
        config = null
    }

    companion object {
        fun getDefault(context: Context): Transferee = Transferee(context)
    }
}
