/*
 * Gives typed access to the obac_token_bill_view layout: a RecyclerView listview, a
 * SmartRefreshLayout refresh, and a bindable RecordViewModel held in mVm. The static inflate and
 * bind overloads create the binding or wrap an existing root, and the component-free ones forward
 * DataBindingUtil's default component. The view model is set through the abstract setVm. The Impl
 * subclass uses setVm to store mVm, mark it dirty and schedule a rebind. getVm returns whatever
 * was last stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrerel.greenglass.R;
import com.telrerel.greenglass.viewModel.RecordViewModel;

public abstract class ObacTokenBillViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Written only through setVm in the Impl; while it is null the back ImageView gets no click
   * listener.
   */
  @Bindable
  protected RecordViewModel mVm;

  /**
   * The Impl passes listview from slot 3 and refresh from slot 2 of its view array.
   */
  protected ObacTokenBillViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listview, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
    this.refresh = refresh;
  }

  /**
   * Implemented in ObacTokenBillViewBindingImpl, which also notifies property observers and
   * requests a rebind.
   */
  public abstract void setVm(@Nullable RecordViewModel vm);

  @Nullable
  public RecordViewModel getVm() {
    // Returns null until setVm has been called.
    return mVm;
  }

  @NonNull
  public static ObacTokenBillViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; the root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacTokenBillViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacTokenBillViewBinding>inflateInternal(inflater, R.layout.obac_token_bill_view, root, attachToRoot, component);
  }

  @NonNull
  public static ObacTokenBillViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacTokenBillViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container.
    return ViewDataBinding.<ObacTokenBillViewBinding>inflateInternal(inflater, R.layout.obac_token_bill_view, null, false, component);
  }

  public static ObacTokenBillViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacTokenBillViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id, so view must be a root inflated from obac_token_bill_view for
    // this cast to hold.
    return (ObacTokenBillViewBinding)bind(component, view, R.layout.obac_token_bill_view);
  }
}
