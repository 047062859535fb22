// Stand-in for Transferee's GlideImageLoader (com.vansz.glideimageloader, not reachable here); loads with Coil.
package com.vansz.glideimageloader

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.hitomi.tilibrary.loader.ImageLoader

class GlideImageLoader private constructor(private val context: Context) : ImageLoader {

    override fun showImage(url: String?, imageView: ImageView, placeholder: Drawable?) {
        Coil.imageLoader(context).enqueue(
            ImageRequest.Builder(context).data(url).placeholder(placeholder).target(imageView).build()
        )
    }

    companion object {
        fun with(context: Context): GlideImageLoader = GlideImageLoader(context)
    }
}
