package com.telrerel.greenglass.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.telrerel.greenglass.R

/**
 * Round badge for an unread count: bgColor fills the circle, txtColor draws the number.
 */
class RedDotTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RedDotTextView)
        // Red fill and white text when the attributes are not set.
        val bgColor = a.getColor(R.styleable.RedDotTextView_bgColor, Color.RED)
        setTextColor(a.getColor(R.styleable.RedDotTextView_txtColor, Color.WHITE))
        a.recycle()
        gravity = Gravity.CENTER
        // Set after the super constructor, so it replaces any background from XML.
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(bgColor)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Kept square so the oval stays a circle for one or two digits.
        val side = maxOf(measuredWidth, measuredHeight)
        // A badge measured at 52 by 40 becomes 52 by 52.
        setMeasuredDimension(side, side)
    }
}
