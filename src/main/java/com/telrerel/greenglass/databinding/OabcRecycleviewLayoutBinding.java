/*
 * Gives typed access to the shimmer list that forms the whole oabc_recycleview_layout layout. The
 * static methods pass the layout id to the data binding library, which returns the concrete
 * subclass with the single listview field set.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.telrerel.greenglass.R;

public abstract class OabcRecycleviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerRecyclerView listview;

  /**
   * Only a subclass calls this, once the list has been resolved; the reference is final.
   */
  protected OabcRecycleviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ShimmerRecyclerView listview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
  }

  @NonNull
  public static OabcRecycleviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OabcRecycleviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OabcRecycleviewLayoutBinding>inflateInternal(inflater, R.layout.oabc_recycleview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OabcRecycleviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OabcRecycleviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OabcRecycleviewLayoutBinding>inflateInternal(inflater, R.layout.oabc_recycleview_layout, null, false, component);
  }

  public static OabcRecycleviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OabcRecycleviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of this layout, which here is the list view itself. The cast narrows
    // the library's generic result.
    return (OabcRecycleviewLayoutBinding)bind(component, view, R.layout.oabc_recycleview_layout);
  }
}
