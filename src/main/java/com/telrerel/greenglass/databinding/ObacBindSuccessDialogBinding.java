/*
 * Gives typed access to the obac_bind_success_dialog layout, whose fields match the tip dialog
 * binding in names and types: four text views and an image view. Callers get an instance from
 * inflate, which inflates the layout, or from bind, which wraps an existing tree. Both pass
 * R.layout.obac_bind_success_dialog to ViewDataBinding and cast the result, using
 * DataBindingUtil.getDefaultComponent() when no component is supplied.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public abstract class ObacBindSuccessDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final AppCompatImageView imageTip;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Assigns the five views in parameter order; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ObacBindSuccessDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancel, AppCompatTextView confirm, AppCompatImageView imageTip,
      AppCompatTextView tvTips, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.imageTip = imageTip;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ObacBindSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.obac_bind_success_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ObacBindSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The Object-typed component is forwarded as is, and its annotation allows null.
    return ViewDataBinding.<ObacBindSuccessDialogBinding>inflateInternal(inflater, R.layout.obac_bind_success_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ObacBindSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.obac_bind_success_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ObacBindSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller must add the returned root to a parent
    // itself.
    return ViewDataBinding.<ObacBindSuccessDialogBinding>inflateInternal(inflater, R.layout.obac_bind_success_dialog, null, false, component);
  }

  public static ObacBindSuccessDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from obac_bind_success_dialog instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ObacBindSuccessDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes ViewDataBinding.bind built a binding of this type for the layout id given.
    return (ObacBindSuccessDialogBinding)bind(component, view, R.layout.obac_bind_success_dialog);
  }
}
