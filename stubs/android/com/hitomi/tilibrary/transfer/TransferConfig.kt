// Stand-in for Transferee's TransferConfig (com.github.Hitomis.transferee, not reachable here).
package com.hitomi.tilibrary.transfer

import android.widget.ImageView
import com.hitomi.tilibrary.loader.ImageLoader

class TransferConfig private constructor(
    val imageLoader: ImageLoader?,
    val originImageView: ImageView,
    val sourceUrl: String?
) {
    class Builder {
        private var imageLoader: ImageLoader? = null

        fun setImageLoader(loader: ImageLoader): Builder {
            imageLoader = loader
            return this
        }

        /**
         * The tapped image view and the url of the image to show full screen.
         */
        fun bindImageView(imageView: ImageView, url: String?): TransferConfig {
            return TransferConfig(imageLoader, imageView, url)
        }
    }

    companion object {
        fun build(): Builder = Builder()
    }
}
