/*
 * Exposes the views of the obac_sign_item_1 layout as ten typed, final fields and offers static
 * factories that inflate or bind that layout. Each overload without a component argument forwards
 * to its counterpart with DataBindingUtil's default component, and every path names the same
 * layout resource, so any result can be cast to this type. The binding declares no variables, so
 * callers read and change the views only through these fields, and the subclass supplies them once
 * at construction.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public abstract class ObacSignItem1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivSigned;

  @NonNull
  public final LinearLayout normalView;

  @NonNull
  public final RelativeLayout relativeItem;

  @NonNull
  public final RelativeLayout relativeVipItem;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvToken;

  @NonNull
  public final TextView tvToken1;

  @NonNull
  public final LinearLayout vipView;

  /**
   * Views are stored in parameter order. The subclass must pass them in exactly this order,
   * because several parameters share a type and a swapped pair would still compile.
   */
  protected ObacSignItem1Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLock, ImageView ivSigned, LinearLayout normalView, RelativeLayout relativeItem, RelativeLayout relativeVipItem, TextView tvDay, TextView tvDay1, TextView tvToken, TextView tvToken1, LinearLayout vipView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLock = ivLock;
    this.ivSigned = ivSigned;
    this.normalView = normalView;
    this.relativeItem = relativeItem;
    this.relativeVipItem = relativeVipItem;
    this.tvDay = tvDay;
    this.tvDay1 = tvDay1;
    this.tvToken = tvToken;
    this.tvToken1 = tvToken1;
    this.vipView = vipView;
  }

  @NonNull
  public static ObacSignItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, LayoutInflater adds the inflated layout to root. When it is
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacSignItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacSignItem1Binding>inflateInternal(inflater, R.layout.obac_sign_item_1, root, attachToRoot, component);
  }

  @NonNull
  public static ObacSignItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacSignItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a view tree itself.
    return ViewDataBinding.<ObacSignItem1Binding>inflateInternal(inflater, R.layout.obac_sign_item_1, null, false, component);
  }

  public static ObacSignItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacSignItem1Binding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result. The view is
    // expected to be the root of an inflated obac_sign_item_1 layout.
    return (ObacSignItem1Binding)bind(component, view, R.layout.obac_sign_item_1);
  }
}
