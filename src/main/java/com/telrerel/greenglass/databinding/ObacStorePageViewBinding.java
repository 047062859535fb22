/*
 * Declares the binding for the obac_store_page_view layout: eight views reachable through final
 * fields, two of them RecyclerViews, plus one bindable AppStoreViewModel. The subclass implements
 * setVm, which stores the model and schedules a rebind, and getVm reads the field back. The static
 * inflate and bind overloads all resolve to the same layout, and those without a component use
 * DataBindingUtil's default one. The subclass binds only a click listener from the model, so
 * content such as the recyclers' adapters is set by callers through these fields.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrerel.greenglass.R;
import com.telrerel.greenglass.viewModel.AppStoreViewModel;

public abstract class ObacStorePageViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView contactUs;

  @NonNull
  public final ImageView imageAdCover;

  @NonNull
  public final RecyclerView payTypeList;

  @NonNull
  public final RecyclerView storeList;

  @NonNull
  public final TextView toRecord;

  @NonNull
  public final TextView token;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView videoTimes;

  /**
   * Changed through setVm so the dirty flag tracks it. Null leaves the bound click listener
   * removed.
   */
  @Bindable
  protected AppStoreViewModel mVm;

  /**
   * View arguments are assigned in parameter order. Several share a type, so the subclass must
   * keep this exact order because a swap would still compile.
   */
  protected ObacStorePageViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contactUs, ImageView imageAdCover, RecyclerView payTypeList, RecyclerView storeList, TextView toRecord, TextView token, TextView tvAdTitle, TextView videoTimes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUs = contactUs;
    this.imageAdCover = imageAdCover;
    this.payTypeList = payTypeList;
    this.storeList = storeList;
    this.toRecord = toRecord;
    this.token = token;
    this.tvAdTitle = tvAdTitle;
    this.videoTimes = videoTimes;
  }

  /**
   * Implementations must raise the dirty flag and request a rebind so the click listener follows
   * the new model.
   */
  public abstract void setVm(@Nullable AppStoreViewModel vm);

  @Nullable
  public AppStoreViewModel getVm() {
    // Null until setVm is first called.
    return mVm;
  }

  @NonNull
  public static ObacStorePageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacStorePageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacStorePageViewBinding>inflateInternal(inflater, R.layout.obac_store_page_view, root, attachToRoot, component);
  }

  @NonNull
  public static ObacStorePageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacStorePageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the root.
    return ViewDataBinding.<ObacStorePageViewBinding>inflateInternal(inflater, R.layout.obac_store_page_view, null, false, component);
  }

  public static ObacStorePageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacStorePageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of obac_store_page_view.
    return (ObacStorePageViewBinding)bind(component, view, R.layout.obac_store_page_view);
  }
}
