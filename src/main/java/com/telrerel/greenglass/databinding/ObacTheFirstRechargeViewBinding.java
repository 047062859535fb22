/*
 * Exposes two views of the obac_the_first_recharge_view layout, a RelativeLayout and a TextView,
 * as final fields, and provides static inflate and bind factories for that layout. The layout
 * declares no variables, so callers set content and listeners on these fields directly. Overloads
 * lacking a component argument forward with DataBindingUtil's default component, and every path
 * names the same layout resource.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public abstract class ObacTheFirstRechargeViewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout recharge;

  @NonNull
  public final TextView tvPrice;

  /**
   * Views are assigned in parameter order. The subclass passes the RelativeLayout first and the
   * TextView second.
   */
  protected ObacTheFirstRechargeViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout recharge, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recharge = recharge;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ObacTheFirstRechargeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. Otherwise root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacTheFirstRechargeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacTheFirstRechargeViewBinding>inflateInternal(inflater, R.layout.obac_the_first_recharge_view, root, attachToRoot, component);
  }

  @NonNull
  public static ObacTheFirstRechargeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacTheFirstRechargeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<ObacTheFirstRechargeViewBinding>inflateInternal(inflater, R.layout.obac_the_first_recharge_view, null, false, component);
  }

  public static ObacTheFirstRechargeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacTheFirstRechargeViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (ObacTheFirstRechargeViewBinding)bind(component, view, R.layout.obac_the_first_recharge_view);
  }
}
