/*
 * Gives typed access to the six named views of the obac_user_back_dialog layout: the ImageViews
 * ivCloseX and ivFreeCover and the TextViews ivFreeButton, ivRgButton, tvFreeToken and tvRgToken.
 * There are no binding variables, so callers set texts and click handlers on these views directly.
 * The inflate overloads build the layout with or without a parent, and bind wraps an existing
 * root. Each overload without a component argument forwards DataBindingUtil's default component.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public abstract class ObacUserBackDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseX;

  /**
   * Declared as a TextView, so only TextView and View methods are available on it.
   */
  @NonNull
  public final TextView ivFreeButton;

  @NonNull
  public final ImageView ivFreeCover;

  @NonNull
  public final TextView ivRgButton;

  @NonNull
  public final TextView tvFreeToken;

  @NonNull
  public final TextView tvRgToken;

  /**
   * The parameter order differs from the slot numbers in the Impl, which reorders its array to
   * match.
   */
  protected ObacUserBackDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCloseX, TextView ivFreeButton, ImageView ivFreeCover, TextView ivRgButton, TextView tvFreeToken, TextView tvRgToken) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseX = ivCloseX;
    this.ivFreeButton = ivFreeButton;
    this.ivFreeCover = ivFreeCover;
    this.ivRgButton = ivRgButton;
    this.tvFreeToken = tvFreeToken;
    this.tvRgToken = tvRgToken;
  }

  @NonNull
  public static ObacUserBackDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; the root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacUserBackDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacUserBackDialogBinding>inflateInternal(inflater, R.layout.obac_user_back_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ObacUserBackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacUserBackDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root itself.
    return ViewDataBinding.<ObacUserBackDialogBinding>inflateInternal(inflater, R.layout.obac_user_back_dialog, null, false, component);
  }

  public static ObacUserBackDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacUserBackDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id, so view must be a root inflated from obac_user_back_dialog for
    // this cast to hold.
    return (ObacUserBackDialogBinding)bind(component, view, R.layout.obac_user_back_dialog);
  }
}
