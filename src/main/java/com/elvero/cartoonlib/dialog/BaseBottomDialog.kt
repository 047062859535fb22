/*
 * Wraps an XPopup bottom sheet so subclasses supply only their content, and callers pick one of
 * several show presets. Each show method builds an XPopup.Builder around this instance and sets
 * dismiss-on-outside-touch. It then adjusts popupInfo inside apply before calling show, so the
 * flags are in place before the popup appears. Dismissal runs the library's own handling first and
 * then the single optional listener.
 */
package com.elvero.cartoonlib.dialog

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import kotlin.ReplaceWith

abstract class BaseBottomDialog(context: Context) : BottomPopupView(context) {
    /**
     * Delegates the layout id to setContentLayout, so subclasses supply it through that abstract
     * method.
     */
    open override fun getImplLayoutId(): Int {
        return setContentLayout()
    }

    abstract fun setContentLayout(): Int

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Draggable sheet; the soft keyboard is never opened automatically, and moveUpToKeyboard
     * decides whether the sheet moves up when the keyboard appears.
     */
    fun showDialog(dismissOnTouchOutside: Boolean, moveUpToKeyboard: Boolean) {
        XPopup.Builder(context)
            .dismissOnTouchOutside(dismissOnTouchOutside)
            .asCustom(this)
            .apply {
                popupInfo.enableDrag = true
                popupInfo.autoOpenSoftInput = false
                popupInfo.isMoveUpToKeyboard = moveUpToKeyboard
            }
            .show()
    }

    /**
     * Fixed sheet: dragging is off, back presses do not dismiss it, and the keyboard is not opened
     * automatically.
     */
    fun showUpDialog(dismissOnTouchOutside: Boolean, moveUpToKeyboard: Boolean) {
        XPopup.Builder(context)
            .dismissOnTouchOutside(dismissOnTouchOutside)
            .asCustom(this)
            .apply {
                popupInfo.enableDrag = false
                popupInfo.isDismissOnBackPressed = false
                popupInfo.autoOpenSoftInput = false
                popupInfo.isMoveUpToKeyboard = moveUpToKeyboard
            }
            .show()
    }

    fun showDialog(dismissOnTouchOutside: Boolean,moveUpToKeyboard:Boolean,hasShadowBg:Boolean) {
        XPopup.Builder(context)
            .dismissOnTouchOutside(dismissOnTouchOutside)
            .asCustom(this)
            .apply {
                popupInfo.enableDrag = true
                popupInfo.hasShadowBg = hasShadowBg
                // Blur is always on here, independent of hasShadowBg.
                popupInfo.hasBlurBg = true
                popupInfo.autoOpenSoftInput = false
                popupInfo.isMoveUpToKeyboard = moveUpToKeyboard
            }
            .show()
    }

    /**
     * Unlike the three-argument showDialog, this one leaves hasBlurBg untouched and lets the
     * caller choose whether dragging is enabled.
     */
    fun showDialog(dismissOnTouchOutside: Boolean,moveUpToKeyboard:Boolean,hasShadowBg:Boolean,enableDrag:Boolean) {
        XPopup.Builder(context)
            .dismissOnTouchOutside(dismissOnTouchOutside)
            .asCustom(this)
            .apply {
                popupInfo.enableDrag = enableDrag
                popupInfo.hasShadowBg = hasShadowBg
                popupInfo.autoOpenSoftInput = false
                popupInfo.isMoveUpToKeyboard = moveUpToKeyboard
            }
            .show()
    }

    @Deprecated(
        "This method will throws NullPointException,call showDialog() instead",
        ReplaceWith("super.show()", "com.lxj.xpopup.core.BottomPopupView")
    )
    override fun show(): BasePopupView {
        return super.show()
    }

    /**
     * Holds at most one callback; a later setOnDismissListener call replaces the earlier one.
     */
    private var onDismissListener: (() -> Unit)? = null

    fun setOnDismissListener(listener: () -> Unit) {
        this.onDismissListener = listener
    }

    /**
     * Runs the library's dismiss handling first, then the stored callback if one was set.
     */
    override fun onDismiss() {
        super.onDismiss()
        onDismissListener?.invoke()
    }
}
