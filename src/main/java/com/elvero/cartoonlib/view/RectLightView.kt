package com.elvero.cartoonlib.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class RectLightView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet, defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    private val paint: Paint = Paint()
    private val corner = 50f
    private val count = 200

    init {
        paint.isAntiAlias = false
        paint.style = Paint.Style.FILL
        paint.color = Color.WHITE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nested rounded rects, shrinking inward with rising alpha
        val wSpace = width.toFloat() / count
        val hSpace = height.toFloat() / count
        // 0..count is inclusive, but the insets meet at i = count / 2, so at most 100 layers are drawn.
        for (i in 0..count) {
            // Alpha rises by 255 / count per layer; multiplying first keeps the fraction.
            paint.alpha = 255 * i / count
            // Stops a layer once its insets meet, e.g. 1000px wide at i = 100.
            if (width - 2 * wSpace * i > 0 && height - 2 * hSpace * i > 0) {
                canvas.drawRoundRect(
                    RectF().apply {
                        left = wSpace * i
                        top = hSpace * i
                        right = width - wSpace * i
                        bottom = height - hSpace * i
                    },
                    corner,
                    corner,
                    paint
                )
            }
        }
    }
}
