// Stand-in for Transferee's image loader interface (com.github.Hitomis.transferee, not reachable here).
package com.hitomi.tilibrary.loader

import android.graphics.drawable.Drawable
import android.widget.ImageView

interface ImageLoader {
    fun showImage(url: String?, imageView: ImageView, placeholder: Drawable?)
}
