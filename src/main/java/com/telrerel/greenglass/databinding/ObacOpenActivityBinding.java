/*
 * Binding type for the open activity layout, which exposes no views or variables of its own. Its
 * use lies in the static factories that inflate obac_open_activity or bind an existing root of it,
 * and in getRoot, inherited from ViewDataBinding.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public abstract class ObacOpenActivityBinding extends ViewDataBinding {
  /**
   * Only the base state is set up; the subclass passes _localFieldCount 0, so nothing is observed.
   */
  protected ObacOpenActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ObacOpenActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacOpenActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacOpenActivityBinding>inflateInternal(inflater, R.layout.obac_open_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ObacOpenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacOpenActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, which leaves the root detached for the caller to attach, for
    // example through setContentView(binding.getRoot()).
    return ViewDataBinding.<ObacOpenActivityBinding>inflateInternal(inflater, R.layout.obac_open_activity, null, false, component);
  }

  public static ObacOpenActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacOpenActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ObacOpenActivityBinding)bind(component, view, R.layout.obac_open_activity);
  }
}
