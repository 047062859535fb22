/*
 * Gives typed access to the obac_token_item_layout layout, which exposes no view fields and is
 * driven by a bindable Expend held in mBean. The inflate and bind overloads create the binding or
 * wrap an existing root, and the component-free ones use DataBindingUtil's default component.
 * Callers supply the row's data through setBean. The Impl subclass implements setBean to store the
 * bean and schedule a rebind. getBean returns the last value set.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;
import com.telrerel.greenglass.enity.Expend;

public abstract class ObacTokenItemLayoutBinding extends ViewDataBinding {
  /**
   * Null until setBean is called; the Impl then writes null texts and passes an amount of 0.
   */
  @Bindable
  protected Expend mBean;

  /**
   * No views are passed in: every view of this layout is held privately by the Impl and filled
   * from the bean.
   */
  protected ObacTokenItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implemented in ObacTokenItemLayoutBindingImpl, which also notifies property observers and
   * schedules a rebind.
   */
  public abstract void setBean(@Nullable Expend bean);

  @Nullable
  public Expend getBean() {
    return mBean;
  }

  @NonNull
  public static ObacTokenItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacTokenItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacTokenItemLayoutBinding>inflateInternal(inflater, R.layout.obac_token_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ObacTokenItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacTokenItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root itself.
    return ViewDataBinding.<ObacTokenItemLayoutBinding>inflateInternal(inflater, R.layout.obac_token_item_layout, null, false, component);
  }

  public static ObacTokenItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacTokenItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id, so view must be a root inflated from obac_token_item_layout for
    // this cast to hold.
    return (ObacTokenItemLayoutBinding)bind(component, view, R.layout.obac_token_item_layout);
  }
}
