/*
 * A Lottie animation view that cancels its animation when it is detached from its window, so the
 * animation stops running once the view is off screen.
 */
package com.rendaria.normal.view

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView

class NormalAnimalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.cancelAnimation()
    }
}
