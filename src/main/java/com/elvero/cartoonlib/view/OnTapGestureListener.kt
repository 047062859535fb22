package com.elvero.cartoonlib.view

/**
 * Taps on the reader list, in the list's own coordinates.
 */
interface OnTapGestureListener {
    /**
     * x and y are raw touch positions, not adjusted for zoom or pan.
     */
    fun onSingleTap(x: Float, y: Float)

    fun onLongPress(x: Float, y: Float)
}
