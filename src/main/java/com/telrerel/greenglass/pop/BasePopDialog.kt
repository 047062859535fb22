/*
 * Builds centred popup dialogs, as extension and plain functions on Activity and Fragment, each
 * with its own data-binding layout. Every builder inflates its layout and hands it to
 * createCenterDialog, which creates the PopupWindow, dims the host activity's window, shows the
 * popup at once and undims on dismiss. The builder then fills in text and button listeners on the
 * popup that is already showing, and returns it so callers can dismiss it. The rating dialog is
 * gated by the cached hasRating flag, which only its own confirm button sets.
 */
package com.telrerel.greenglass.pop

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import coil.Coil
import coil.request.ImageRequest
import com.rendaria.normal.tools.cacheData
import com.rendaria.normal.tools.setDefineClickListener
import com.rendaria.normal.tools.toast
import com.telrerel.greenglass.R
import com.telrerel.greenglass.core.RobotApplication
import com.telrerel.greenglass.databinding.ObacAppTipDialogBinding
import com.telrerel.greenglass.databinding.ObacBindSuccessDialogBinding
import com.telrerel.greenglass.databinding.ObacCommentAiDialogBinding
import com.telrerel.greenglass.databinding.ObacRateThisAppDialogBinding
import com.telrerel.greenglass.databinding.ObacTheFirstRechargeViewBinding

fun Activity.showRateAppDialog() {
    // Only the confirm button in createRateAppDialog sets hasRating, so cancelling leaves the
    // dialog eligible to appear on a later call.
    if (!cacheData.getHasRating) {
        createRateAppDialog(this, window.decorView.rootView)
    }
}

/**
 * Works like Fragment.centerTipsDialog, except that the popup is anchored to the caller's
 * parentView instead of the activity's decor view.
 */
fun Fragment.centerTipsDialogTop(
    tips: String,
    imgTip: Int,
    title: Int,
    parentView: View?,
    confirm: () -> Unit
) : PopupWindow {
    val binding = ObacAppTipDialogBinding.inflate(LayoutInflater.from(requireContext()))
    val window = createCenterDialog(requireActivity(), binding,parentView)
    binding.imageTip.setImageResource(imgTip)
    binding.tvTitle.text = getString(title)
    binding.tvTips.text = tips
    binding.cancel.setOnClickListener {
        window.dismiss()
    }
    // The callback runs before dismiss, so the activity window is still dimmed while confirm
    // executes.
    binding.confirm.setDefineClickListener {
        confirm.invoke()
        window.dismiss()
    }
    return window
}
fun Fragment.centerTipsDialog(
    tips: String,
    imgTip: Int,
    title: Int,
    confirm: () -> Unit
) : PopupWindow {
    val binding = ObacAppTipDialogBinding.inflate(LayoutInflater.from(requireContext()))
    val window = createCenterDialog(requireActivity(), binding,requireActivity().window.decorView)
    binding.imageTip.setImageResource(imgTip)
    binding.tvTitle.text = getString(title)
    binding.tvTips.text = tips
    binding.cancel.setOnClickListener {
        window.dismiss()
    }
    binding.confirm.setDefineClickListener {
        confirm.invoke()
        window.dismiss()
    }
    return window
}
fun centerFirstRechargeDialog(
    context: Activity,
    confirm: () -> Unit
) : PopupWindow {
    val binding = ObacTheFirstRechargeViewBinding.inflate(LayoutInflater.from(context))
    // Passing type 2 makes createCenterDialog use CenterPopShowAnim2 instead of the default
    // animation.
    val window = createCenterDialog(context, binding, context.window.decorView, 2)
    // A null anywhere in the tokens chain falls back to "1.99", giving "$1.99 Get"; a price of
    // "4.99" gives "$4.99 Get".
    binding.tvPrice.text = "$" + (RobotApplication.tokens?.right?.desc?.price ?: "1.99") + " Get"
    binding.recharge.setDefineClickListener {
        confirm.invoke()
        window.dismiss()
    }
    return window
}
fun Activity.centerBindSuccessDialog(
    confirm: () -> Unit
) : PopupWindow {
    val binding = ObacBindSuccessDialogBinding.inflate(LayoutInflater.from(this))
    val window = createCenterDialog(this, binding, this.window.decorView)
    // Cancel only invokes confirm and does not dismiss the popup, so closing it is up to whoever
    // holds the returned PopupWindow.
    binding.cancel.setOnClickListener {
        confirm.invoke()
    }
    return window
}



fun Activity.centerTipsDialog(
    tips: String, imgTip: Int, title: Int, confirm: () -> Unit
) : PopupWindow {
    val binding = ObacAppTipDialogBinding.inflate(LayoutInflater.from(this))
    val window = createCenterDialog(this, binding, this.window.decorView)
    binding.imageTip.setImageResource(imgTip)
    binding.tvTitle.text = getString(title)
    binding.tvTips.text = tips
    binding.cancel.setOnClickListener {
        window.dismiss()
    }
    binding.confirm.setDefineClickListener {
        confirm.invoke()
        window.dismiss()
    }
    return window
}

fun Activity.aiRoleRateDialog(
    headUrl: String?, confirm: (String) -> Unit
) : PopupWindow {
    val binding = ObacCommentAiDialogBinding.inflate(LayoutInflater.from(this))
    val window = createCenterDialog(this, binding, this.window.decorView)
    val imageHead: ImageView = binding.imageHead
    // The avatar loads asynchronously; a null headUrl gives Coil no data to fetch.
    Coil.imageLoader(imageHead.context)
        .enqueue(ImageRequest.Builder(imageHead.context).data(headUrl).target(imageHead).build())
    binding.cancel.setOnClickListener {
        window.dismiss()
    }
    binding.confirm.setDefineClickListener {
        // The string passed to confirm is read from tvTips when the button is clicked, so it
        // reflects that view's text at that moment.
        confirm.invoke(binding.tvTips.text.toString())
        window.dismiss()
    }
    return window
}

fun createRateAppDialog(
    context: Activity, parentView: View
): PopupWindow {
    val binding = ObacRateThisAppDialogBinding.inflate(LayoutInflater.from(context))
    val window = createCenterDialog(context, binding, parentView)
    binding.cancel.setDefineClickListener {
        window.dismiss()
    }
    binding.confirm.setDefineClickListener {
        // toInt truncates the star value, so 4.5 becomes 4 and takes the toast branch; only a full
        // 5 opens the store.
        if (binding.rating.rating.toInt() == 5) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.data = Uri.parse("market://details?id=" + context.packageName)
            // resolveActivity checks whether any installed app handles the market URI; if none
            // does, the same intent is pointed at the Play Store web page.
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                intent.data =
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
                context.startActivity(intent)
            }
        } else {
            toast("Scoring successful")
        }
        // The flag is set in both branches, so showRateAppDialog skips the dialog from then on
        // whatever score was given.
        cacheData.hasRating = true
        window.dismiss()
    }
    return window
}

/**
 * type 1, the default, selects CenterPopShowAnim, and any other value selects CenterPopShowAnim2.
 */
fun createCenterDialog(
    context: Activity, layout: ViewDataBinding, parentView: View?, type: Int =1
): PopupWindow {
    val width = WindowManager.LayoutParams.MATCH_PARENT
    val height = WindowManager.LayoutParams.WRAP_CONTENT
    val popup = PopupWindow(layout.root, width, height)
        .apply {
            setBackgroundDrawable(null)
            isOutsideTouchable = true
            isFocusable = true
            if (type ==1) {
                animationStyle = R.style.CenterPopShowAnim
            }else{
                animationStyle = R.style.CenterPopShowAnim2
            }

        }
    // Dim the activity while the popup is shown and restore it on dismiss
    val lp: WindowManager.LayoutParams = context.window.attributes
    lp.alpha = 0.5f
    context.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    context.window.attributes = lp
    // Dismissal by any route, including an outside touch or a builder's dismiss call, runs this
    // listener and undims the window.
    popup.setOnDismissListener {
        lp.alpha = 1f
        context.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        context.window.attributes = lp
    }
    // The popup is shown before the calling builder sets its texts and listeners, so those are
    // applied to a dialog that is already visible.
    popup.showAtLocation(parentView, Gravity.CENTER, 0, 0)

    return popup
}
