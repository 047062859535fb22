/*
 * Shows a dialog with a comic cover and the last-read chapter, offering to continue reading.
 * setData must be called before the dialog is first shown, because onCreate reads cover and
 * lastChapter once when building the views. Continue dismisses first and then passes the stored
 * code to continueReader; cancel only dismisses.
 */
package com.elvero.cartoonlib.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import coil.load
import com.google.android.material.button.MaterialButton
import com.elvero.cartoonlib.R

class LastReadPositionDialog @JvmOverloads constructor(context: Context, themeResId: Int = R.style.CartDialogStyles) :
    Dialog(context, themeResId) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cartoon_last_read_dialog)
        window?.setBackgroundDrawableResource(R.color.trans_color)
        findViewById<TextView>(R.id.ct_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<MaterialButton>(R.id.mb_continue_read).setOnClickListener {
            dismiss()
            continueReader?.invoke(code)
        }
        val imageView = findViewById<ImageView>(R.id.image_cover)

        // The placeholder colour shows while the cover loads.
        imageView.load(cover) {
            placeholder(R.color.cl_99999)
        }

        // With lastChapter 5 this reads "Last read to Chapter 5 Do you want to continue reading?";
        // before setData it shows 0.
        findViewById<AppCompatTextView>(R.id.tv_content).text =
            "Last read to Chapter $lastChapter Do you want to continue reading?"

    }

    private var cover: String? = null
    private var lastChapter: Int = 0
    private var code: String? = null

    var continueReader: ((String?) -> Unit)? = null

    /**
     * coverUrl is the cover image, index the chapter number shown in the text, comicCode the code
     * passed back on continue.
     */
    fun setData(coverUrl: String, index: Int, comicCode: String?) {
        cover = coverUrl
        lastChapter = index
        code = comicCode
    }
}
