// Stand-in for the span builder of DslSpan (com.github.angcyo:DslSpan, not reachable): builds real spans from the calls made.
package com.angcyo.widget.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ReplacementSpan
import android.widget.TextView

fun span(action: DslSpan.() -> Unit): CharSequence = DslSpan().apply(action).builder

class DslSpan {
    val builder = SpannableStringBuilder()

    fun append(text: CharSequence?) {
        if (text != null) {
            builder.append(text)
        }
    }

    /** A blank [size] px wide. */
    fun appendSpace(size: Int) {
        builder.append(" ", object : ReplacementSpan() {
            override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?) = size

            override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            }
        }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun text(text: CharSequence?, action: DslTextSpan.() -> Unit) {
        val start = builder.length
        append(text)
        DslTextSpan().apply(action).attach(builder, start, builder.length)
    }
}

/** Lets a TextView pass taps on to the click spans of its text. */
object SpanClickMethod {
    @JvmStatic
    fun install(textView: TextView) {
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
