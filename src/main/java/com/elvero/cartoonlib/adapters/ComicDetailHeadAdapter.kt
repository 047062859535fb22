/*
 * Shows one header row for a comic detail screen, built from a single Book. The row has a sharp
 * cover, the same cover blurred as a backdrop, the name, an author line and a summary.
 * BaseSingleItemAdapter holds that single item, inflates the header through HeadHolder and binds
 * it in onBindViewHolder.
 */
package com.elvero.cartoonlib.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.angcyo.widget.span.span
import com.chad.library.adapter4.BaseSingleItemAdapter
import com.rendaria.normal.tools.BlurTransformation
import com.elvero.cartoonlib.R
import com.elvero.cartoonlib.bean.Book
import com.elvero.cartoonlib.databinding.CartoonDetailHeadItemBinding

class ComicDetailHeadAdapter :
    BaseSingleItemAdapter<Book, ComicDetailHeadAdapter.HeadHolder>() {

    /**
     * Keeps the inflated binding so onBindViewHolder can reach the header's views directly,
     * without looking them up.
     */
    inner class HeadHolder(val bind: CartoonDetailHeadItemBinding) :
        RecyclerView.ViewHolder(bind.root)

    override fun onBindViewHolder(holder: HeadHolder, item: Book?) {
        holder.bind.apply {
            imageCover.run {
                // A color placeholder fills the cover until the image arrives.
                load(item?.cover) {
                    placeholder(R.color.cl_99999)
                }
            }
            imageBg.run {
                load(item?.cover) {
                    transformations(BlurTransformation(holder.itemView.context, 20, 1f))
                }
            }
            bookName.text = item?.name
            // The author line is a span: the localized label in a fixed ARGB color, followed by
            // the author name in the view's default style.
            bookAuthor.text = span {
                text(holder.itemView.context.getString(R.string.author_name)) {
                    textColor = Color.parseColor("#50ffffff")
                }
                append(item?.author)
            }
            bookSummary.text = item?.desc

        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): HeadHolder {
        return HeadHolder(
            CartoonDetailHeadItemBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
        )
    }
}
