package com.telrerel.greenglass.views

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * Tab radio button: the checked tab is drawn bold, the others normal.
 */
class MyRadioButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatRadioButton(context, attrs) {

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        // Runs on every check change, so an unchecked tab gets its normal face back.
        typeface = if (checked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
    }
}
