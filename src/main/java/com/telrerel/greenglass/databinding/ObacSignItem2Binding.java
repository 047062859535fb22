/*
 * Provides inflate and bind entry points for the obac_sign_item_2 layout, whose binding exposes no
 * view fields and no variables. Overloads without a component argument forward to the
 * component-taking ones with DataBindingUtil's default component. All of them resolve to the same
 * layout resource, so the returned binding can always be cast to this type.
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

public abstract class ObacSignItem2Binding extends ViewDataBinding {
  /**
   * The local field count sets how many observable fields the base class tracks. The subclass
   * passes 0.
   */
  protected ObacSignItem2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ObacSignItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. Otherwise root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacSignItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacSignItem2Binding>inflateInternal(inflater, R.layout.obac_sign_item_2, root, attachToRoot, component);
  }

  @NonNull
  public static ObacSignItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacSignItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root later.
    return ViewDataBinding.<ObacSignItem2Binding>inflateInternal(inflater, R.layout.obac_sign_item_2, null, false, component);
  }

  public static ObacSignItem2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacSignItem2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an obac_sign_item_2 layout.
    return (ObacSignItem2Binding)bind(component, view, R.layout.obac_sign_item_2);
  }
}
