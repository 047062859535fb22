/*
 * Declares public handles to the five views of the obac_comment_ai_dialog layout, plus static
 * factories that inflate or attach that layout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal and each bind overload in ViewDataBinding.bind, all with
 * R.layout.obac_comment_ai_dialog. The concrete subclass returned there supplies the views through
 * the protected constructor. No bindable variables are declared, so callers use it only to reach
 * views.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrerel.greenglass.R;

public abstract class ObacCommentAiDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final ShapeableImageView imageHead;

  @NonNull
  public final AppCompatEditText tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The views are stored as given. The subclass passes them in this parameter order from its
   * mapped array, so changing the order here needs a matching change in that call.
   */
  protected ObacCommentAiDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancel, AppCompatTextView confirm, ShapeableImageView imageHead,
      AppCompatEditText tvTips, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.imageHead = imageHead;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ObacCommentAiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacCommentAiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacCommentAiDialogBinding>inflateInternal(inflater, R.layout.obac_comment_ai_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ObacCommentAiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacCommentAiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container.
    return ViewDataBinding.<ObacCommentAiDialogBinding>inflateInternal(inflater, R.layout.obac_comment_ai_dialog, null, false, component);
  }

  public static ObacCommentAiDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacCommentAiDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of this layout.
    return (ObacCommentAiDialogBinding)bind(component, view, R.layout.obac_comment_ai_dialog);
  }
}
