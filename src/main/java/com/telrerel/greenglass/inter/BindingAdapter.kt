/*
 * Data-binding adapters that layouts call by attribute name to fill image and text views from
 * entity fields. Images load through Coil with a default placeholder, and locked items are blurred
 * through BlurTransformation. Text adapters choose strings, colors and backgrounds from flags and
 * numbers. The object holds no state, so each adapter depends only on its arguments. Several
 * adapters return without touching the view when their input is null, so the view keeps what it
 * showed before.
 */
package com.telrerel.greenglass.inter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import coil.load

import com.google.android.material.imageview.ShapeableImageView
import com.rendaria.normal.enuns.ChatMessageCode
import com.rendaria.normal.tools.BlurTransformation
import com.rendaria.normal.tools.DateChangeUtil
import com.rendaria.normal.tools.styleQuotedContent
import com.rendaria.normal.tools.visible
import com.telrerel.greenglass.R
import com.telrerel.greenglass.enity.AnchorDetail
import com.telrerel.greenglass.enity.Item
import com.telrerel.greenglass.enity.Media

import java.io.File

object BindingAdapter {
    /**
     * JvmStatic makes this a static method, which lets the generated binding code call it without
     * an instance. requireAll means the adapter only applies when both attributes are set on the
     * view.
     */
    @JvmStatic
    @androidx.databinding.BindingAdapter(value = ["loadImage", "setLocked"], requireAll = true)
    fun loadImage(img: ShapeableImageView, url: String?, lock: Boolean) {
        // A true lock flag shows the plain image. In this branch a null URL falls back to the
        // default item image.
        if (lock) {
            if (url != null) {
                img.load(url) {
                    placeholder(R.mipmap.eobc_list_item_def)
                }
            } else {
                img.setImageResource(R.mipmap.eobc_list_item_def)
            }
        } else {
            if (url != null) {
                img.load(url) {
                    placeholder(R.mipmap.eobc_list_item_def)
                    error(R.mipmap.eobc_list_item_def)
                    // The false branch blurs the image with BlurTransformation(context, 20, 2f)
                    // and shows the default image if loading fails.
                    transformations(BlurTransformation(img.context, 20, 2f))
                }
            }
        }
    }

    //视频封面 图片封面
    @JvmStatic
    @androidx.databinding.BindingAdapter(value = ["setImageMedia"], requireAll = true)
    fun setImageMedia(img: AppCompatImageView, bean: Media?) {
        bean?.let { bean ->
            if (!bean.is_unlocked) {
                img.load(bean.cover) {
                    placeholder(R.mipmap.eobc_list_item_def)
                    transformations(BlurTransformation(img.context, 15, 1f))
                }
            } else {
                img.load(bean.cover) {
                    placeholder(R.mipmap.eobc_list_item_def)
                }
            }
        }
    }

    //用户封面图
    @JvmStatic
    @androidx.databinding.BindingAdapter("setImageCover")
    fun setImageCover(img: AppCompatImageView, bean: String?) {
        bean?.let {
            img.load(it) {
                placeholder(R.mipmap.eobc_list_item_def)
            }
        }
    }

    //用户头像
    @JvmStatic
    @androidx.databinding.BindingAdapter("setImageHead")
    fun setImageHead(img: AppCompatImageView, bean: String?) {
        bean?.let {
            img.load(it) {
                placeholder(R.mipmap.eobc_normal_headimg)
            }
        }
    }

    //资源ID
    @JvmStatic
    @androidx.databinding.BindingAdapter("setImageResource")
    fun setImageResource(img: AppCompatImageView, resId: Int) {
        img.load(resId)
    }

    //商城优惠券
    @JvmStatic
    @androidx.databinding.BindingAdapter("shopExtra")
    fun shopExtra(txt: TextView, item: Item?) {
        item?.let {
            // Shows the markup of token_amount over original_token_amount as a percent. For
            // example, 120 and 100 give 20 / 100 * 100 = 20, which is formatted into store_express
            // as "20%". A difference of zero or less hides the text.
            if (item.token_amount - item.original_token_amount > 0) {
                txt.visibility = View.VISIBLE
                val discounts =
                    (item.token_amount - item.original_token_amount).toFloat() / item.original_token_amount * 100
                txt.text =
                    String.format(txt.context.getString(R.string.store_express), "${discounts.toInt()}%")
            } else {
                // INVISIBLE rather than GONE keeps the text's space in the layout.
                txt.visibility = View.INVISIBLE
            }
        }
    }

    //处理新的和热门
    @JvmStatic
    @androidx.databinding.BindingAdapter("setNewHotTag")
    fun setNewHotTag(img: AppCompatImageView, bean: AnchorDetail?) {
        bean?.let {
            // is_new wins over is_hot when both are set; when neither is set the tag is hidden.
            if (bean.is_new) {
                img.setImageResource(R.mipmap.eobc_list_item_new)
                img.visible(true)
            } else if (it.is_hot) {
                img.setImageResource(R.mipmap.eobc_list_item_hot)
                img.visible(true)
            } else {
                img.visible(false)
            }
        }
    }

    //设置可见
    @JvmStatic
    @androidx.databinding.BindingAdapter("setVisible")
    fun setVisible(v: View, isVisible: Boolean) {
        v.visible(isVisible)
    }

    //翻译图标
    @JvmStatic
    @androidx.databinding.BindingAdapter("setTranslateIcon")
    fun setTranslateIcon(v: ImageView, type: Int) {
        // Only 1 counts as translation on; every other value shows the off icon.
        if (type == 1) {
            v.setImageResource(R.mipmap.eobc_chat_item_t_on)
        } else {
            v.setImageResource(R.mipmap.eobc_chat_item_t_off)
        }
    }

    //贴的画一条线
    @JvmStatic
    @androidx.databinding.BindingAdapter("setMidLine")
    fun setMidLine(v: TextView, value: Int) {
        v.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
    }

    //显示时间
    @JvmStatic
    @androidx.databinding.BindingAdapter("setTime")
    fun setTime(txt: TextView, time: Long?) {
        time?.let {
            // time is in seconds and DateChangeUtil gets milliseconds, so 1700 becomes 1700000.
            txt.text = DateChangeUtil.dateChange(it * 1000, txt.context)
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter("setMessageAnimContent")
    fun setMessageAnimContent(txt: AppCompatTextView, bean: String?) {
        bean?.let {
            styleQuotedContent(bean, txt)
        }
    }

    //会话图片
    @JvmStatic
    @androidx.databinding.BindingAdapter(value = ["loadImageMessage", "messageType"], requireAll = true)
    fun loadImageMessage(img: AppCompatImageView, url: String?, type: Int) {
        // Other message types leave the view untouched.
        if (type == ChatMessageCode.PICTUREMESSAGE.code) {
            url?.let {
                // URLs with an http or https scheme load from the network and anything else is
                // read as a local file path. A null URL shows the default image.
                if (url.startsWith("https://") || url.startsWith("http://")) {
                    img.load(url) {
                        placeholder(R.mipmap.eobc_list_item_def)
                        error(R.mipmap.eobc_list_item_def)
                    }
                } else {
                    img.load(File(url)) {
                        placeholder(R.mipmap.eobc_list_item_def)
                        error(R.mipmap.eobc_list_item_def)
                    }
                }
            } ?: run {
                img.load(R.mipmap.eobc_list_item_def)
            }
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter(value = ["setFollowText"], requireAll = true)
    fun setFollowText(txt: TextView, followed: Boolean) {
        // The label and the background switch together, so both always match followed.
        if (followed) {
            txt.text = txt.resources.getString(R.string.followed)
            txt.setBackgroundResource(R.mipmap.eobc_followed)
        } else {
            txt.text = txt.resources.getString(R.string.follow)
            txt.setBackgroundResource(R.mipmap.eobc_follow)
        }
    }

    @JvmStatic
    @androidx.databinding.BindingAdapter(value = ["setGems"], requireAll = true)
    fun setGems(txt: AppCompatTextView, gems: Int) {
        // Positive gems get a leading plus and color_3BD93D, so 5 shows "+5". Zero and negative
        // values print as they are, so -3 shows "-3", in color_04CF66.
        if (gems > 0) {
            txt.text = "+$gems"
            txt.setTextColor(ContextCompat.getColor(txt.context, R.color.color_3BD93D))
        } else {
            txt.text = gems.toString()
            txt.setTextColor(ContextCompat.getColor(txt.context, R.color.color_04CF66))
        }
    }
}
