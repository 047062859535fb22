/*
 * Gives typed access to the image and text views of the equity list item layout, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each factory
 * without a component argument fills in DataBindingUtil's default component and delegates to its
 * deprecated twin. That twin hands the layout id to ViewDataBinding, and the concrete subclass the
 * library builds then sets both view fields through the protected constructor.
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

public abstract class ObacEquityListItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEquity;

  @NonNull
  public final TextView tvEquity;

  /**
   * _localFieldCount is how many observable fields the binding watches; the subclass passes 0, so
   * nothing here is observed for changes.
   */
  protected ObacEquityListItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivEquity, TextView tvEquity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEquity = ivEquity;
    this.tvEquity = tvEquity;
  }

  @NonNull
  public static ObacEquityListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacEquityListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacEquityListItemLayoutBinding>inflateInternal(inflater, R.layout.obac_equity_list_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ObacEquityListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacEquityListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the root gets no layout params
    // until a caller adds it to a container.
    return ViewDataBinding.<ObacEquityListItemLayoutBinding>inflateInternal(inflater, R.layout.obac_equity_list_item_layout, null, false, component);
  }

  public static ObacEquityListItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacEquityListItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ObacEquityListItemLayoutBinding)bind(component, view, R.layout.obac_equity_list_item_layout);
  }
}
