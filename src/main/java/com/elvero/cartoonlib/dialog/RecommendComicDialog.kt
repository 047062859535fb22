/*
 * Offers a recommended comic in a dialog built on the same layout as the last-read prompt, with
 * fixed text in place of a chapter number. Call setData before the first show, since onCreate
 * loads the cover only once. The continue button dismisses and then hands the stored code to
 * recommendReader; cancel just dismisses.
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

class RecommendComicDialog @JvmOverloads constructor(context: Context, themeResId: Int = R.style.CartDialogStyles) :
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
            recommendReader?.invoke(code)
        }
        val imageView = findViewById<ImageView>(R.id.image_cover)

        imageView.load(cover) {
            placeholder(R.color.cl_99999)
        }

        // The text ignores setData; only the cover image and the code returned on continue vary.
        findViewById<AppCompatTextView>(R.id.tv_content).text =
            "Recommended comics\nDo you want to read it now?"

    }

    private var cover: String? = null

    private var code: String? = null

    var recommendReader: ((String?) -> Unit)? = null

    /**
     * coverUrl is the cover image source and comicCode the code handed to recommendReader.
     */
    fun setData(coverUrl: String?,  comicCode: String?) {
        cover = coverUrl
        code = comicCode
    }
}
