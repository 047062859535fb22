/*
 * Gives typed access to the obac_vip_equity_page_item layout, whose root is the RecyclerView
 * exposed as listview. There are no binding variables, so anything the list shows must be set on
 * listview by the caller. The inflate overloads create the layout with or without a parent, and
 * bind wraps an existing root. Each overload without a component argument forwards
 * DataBindingUtil's default component to the one that takes it.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrerel.greenglass.R;

public abstract class ObacVipEquityPageItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listview;

  /**
   * listview comes from slot 0 of the Impl's array, which is the layout's root.
   */
  protected ObacVipEquityPageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
  }

  @NonNull
  public static ObacVipEquityPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; the root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacVipEquityPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacVipEquityPageItemBinding>inflateInternal(inflater, R.layout.obac_vip_equity_page_item, root, attachToRoot, component);
  }

  @NonNull
  public static ObacVipEquityPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacVipEquityPageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<ObacVipEquityPageItemBinding>inflateInternal(inflater, R.layout.obac_vip_equity_page_item, null, false, component);
  }

  public static ObacVipEquityPageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacVipEquityPageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id, so view must be a root inflated from obac_vip_equity_page_item
    // for this cast to hold.
    return (ObacVipEquityPageItemBinding)bind(component, view, R.layout.obac_vip_equity_page_item);
  }
}
