// Stand-in for CompressHelper (com.nanchen.android:CompressHelper, not reachable here): re-encodes an image smaller.
package com.nanchen.compresshelper

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File

/**
 * Scales the image down to at most 720 x 960 (keeping its proportions) and writes it as an 80%
 * JPEG in the cache.
 */
class CompressHelper private constructor(private val context: Context) {

    fun compressToFile(file: File): File {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        var sample = 1
        while (bounds.outWidth / (sample * 2) >= MAX_WIDTH && bounds.outHeight / (sample * 2) >= MAX_HEIGHT) sample *= 2
        val decoded = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return file
        val scale = minOf(1f, MAX_WIDTH.toFloat() / decoded.width, MAX_HEIGHT.toFloat() / decoded.height)
        val bitmap = if (scale < 1f) Bitmap.createScaledBitmap(decoded, (decoded.width * scale).toInt(), (decoded.height * scale).toInt(), true) else decoded
        val out = File(context.cacheDir, "compressed_${file.nameWithoutExtension}.jpg")
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return out
    }

    companion object {
        private const val MAX_WIDTH = 720
        private const val MAX_HEIGHT = 960

        fun getDefault(context: Context): CompressHelper = CompressHelper(context)
    }
}
