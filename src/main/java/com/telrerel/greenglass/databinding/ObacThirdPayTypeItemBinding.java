/*
 * Gives typed access to the obac_third_pay_type_item layout, whose one named view is the ImageView
 * exposed as logo. Callers either inflate the layout through an inflate overload or wrap an
 * already inflated root through bind. The overloads without a component argument pass
 * DataBindingUtil's default component on to the ones that take one. The ImageView handed to the
 * constructor comes from slot 0 of the view array built in ObacThirdPayTypeItemBindingImpl.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public abstract class ObacThirdPayTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the Impl passes 0 because this layout
   * observes no observable fields.
   */
  protected ObacThirdPayTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
  }

  @NonNull
  public static ObacThirdPayTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the returned root is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacThirdPayTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacThirdPayTypeItemBinding>inflateInternal(inflater, R.layout.obac_third_pay_type_item, root, attachToRoot, component);
  }

  @NonNull
  public static ObacThirdPayTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacThirdPayTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ObacThirdPayTypeItemBinding>inflateInternal(inflater, R.layout.obac_third_pay_type_item, null, false, component);
  }

  public static ObacThirdPayTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacThirdPayTypeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id, so view must be a root inflated from obac_third_pay_type_item
    // for this cast to hold.
    return (ObacThirdPayTypeItemBinding)bind(component, view, R.layout.obac_third_pay_type_item);
  }
}
