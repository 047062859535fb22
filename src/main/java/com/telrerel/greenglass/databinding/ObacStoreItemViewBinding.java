/*
 * Declares the binding for the obac_store_item_view layout, which is driven by one Item held in
 * the bindable mBean field. The subclass implements setBean to store the item and schedule a
 * rebind, while getBean reads the field back. The static inflate and bind overloads resolve to the
 * same layout resource, with the component-less forms supplying DataBindingUtil's default
 * component.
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
import com.telrerel.greenglass.enity.Item;

public abstract class ObacStoreItemViewBinding extends ViewDataBinding {
  /**
   * Written through setBean so the dirty flag and rebind stay in step with the stored item. It may
   * be null, in which case the views receive default values.
   */
  @Bindable
  protected Item mBean;

  protected ObacStoreItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must mark the bean dirty and request a rebind, not just assign the field.
   */
  public abstract void setBean(@Nullable Item bean);

  @Nullable
  public Item getBean() {
    // Returns the last item set, or null before any setBean call.
    return mBean;
  }

  @NonNull
  public static ObacStoreItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacStoreItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacStoreItemViewBinding>inflateInternal(inflater, R.layout.obac_store_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ObacStoreItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacStoreItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and leaves the root unattached for the caller to add.
    return ViewDataBinding.<ObacStoreItemViewBinding>inflateInternal(inflater, R.layout.obac_store_item_view, null, false, component);
  }

  public static ObacStoreItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacStoreItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of obac_store_item_view.
    return (ObacStoreItemViewBinding)bind(component, view, R.layout.obac_store_item_view);
  }
}
