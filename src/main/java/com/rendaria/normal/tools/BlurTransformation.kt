package com.rendaria.normal.tools

import android.content.Context
import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

/**
 * Blurs an image: it is scaled down by [sampling], then box-blurred with [radius] px twice each
 * way, which comes close to a gaussian blur.
 */
class BlurTransformation(context: Context, private val radius: Int = 25, private val sampling: Float = 1f) :
    Transformation {

    /**
     * Radius and sampling are part of the key, so each setting gets its own cached result.
     */
    override val cacheKey: String = "${BlurTransformation::class.java.name}-$radius-$sampling"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        // Scaling down makes the blur cheaper and wider on the original. The floor of 1 keeps a
        // tiny image from scaling to 0 px: 3 px with sampling 4 gives 1.
        val width = (input.width / sampling).toInt().coerceAtLeast(1)
        val height = (input.height / sampling).toInt().coerceAtLeast(1)
        val scaled = Bitmap.createScaledBitmap(input, width, height, true)
        var pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        repeat(2) {
            pixels = boxBlur(pixels, width, height, true)
            pixels = boxBlur(pixels, width, height, false)
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    /**
     * Each pixel becomes the mean of the 2 * radius + 1 pixels around it in its row (or column);
     * the edge pixels repeat beyond the border.
     */
    private fun boxBlur(src: IntArray, width: Int, height: Int, horizontal: Boolean): IntArray {
        val dst = IntArray(src.size)
        val lines = if (horizontal) height else width
        val length = if (horizontal) width else height
        val count = 2 * radius + 1
        for (line in 0 until lines) {
            // Indices are clamped, so positions beyond either end read the edge pixel.
            val index = { i: Int -> i.coerceIn(0, length - 1).let { if (horizontal) line * width + it else it * width + line } }
            val sum = IntArray(4)
            // This fills the window for position 0 with pixels -radius to radius.
            for (i in -radius..radius) {
                add(sum, src[index(i)], 1)
            }
            for (i in 0 until length) {
                // Each channel mean is truncated by integer division. The window then slides: the
                // pixel entering is added and the one leaving is subtracted.
                dst[index(i)] = (sum[0] / count shl 24) or (sum[1] / count shl 16) or (sum[2] / count shl 8) or (sum[3] / count)
                add(sum, src[index(i + radius + 1)], 1)
                add(sum, src[index(i - radius)], -1)
            }
        }
        return dst
    }

    private fun add(sum: IntArray, color: Int, sign: Int) {
        // ushr keeps alpha unsigned. With shr, an alpha of 128 or more would turn negative.
        sum[0] += sign * (color ushr 24)
        sum[1] += sign * (color shr 16 and 0xff)
        sum[2] += sign * (color shr 8 and 0xff)
        sum[3] += sign * (color and 0xff)
    }
}
