// Stand-in for SImagePicker (com.s.android.imagepicker, not reachable here): picks an image with the platform's picker.
package com.s.android.imagepicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.io.File

/**
 * Opens the system image picker and hands the chosen image to the listener as a file copied into
 * the app's cache, or null when nothing was picked.
 */
class ImagePicker private constructor(private val activity: FragmentActivity) {

    private var listener: ((File?) -> Unit)? = null

    fun asFile(): ImagePicker = this

    fun setListener(listener: (File?) -> Unit): ImagePicker {
        this.listener = listener
        return this
    }

    fun jumpToPicture() {
        val fragment = PickFragment()
        fragment.listener = listener
        activity.supportFragmentManager.beginTransaction().add(fragment, "ImagePicker").commitAllowingStateLoss()
    }

    class PickFragment : Fragment() {
        var listener: ((File?) -> Unit)? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (listener == null) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            @Suppress("DEPRECATION")
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1)
        }

        @Deprecated("Deprecated in Java")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            val uri = data?.data
            if (resultCode == Activity.RESULT_OK && uri != null) {
                val file = File(requireContext().cacheDir, "picked_${System.currentTimeMillis()}.jpg")
                requireContext().contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                }
                listener?.invoke(file)
            } else {
                listener?.invoke(null)
            }
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }
    }

    companion object {
        fun with(activity: FragmentActivity): ImagePicker = ImagePicker(activity)
    }
}
