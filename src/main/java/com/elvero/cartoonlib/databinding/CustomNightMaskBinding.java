/*
 * Declares the binding type for the night-mask layout, with a single plain View field set once by
 * the constructor. The short inflate and bind overloads supply DataBindingUtil's default component
 * and delegate to the component-taking forms. Those forms pass R.layout.custom_night_mask to
 * ViewDataBinding, which creates the concrete binding.
 */
package com.elvero.cartoonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvero.cartoonlib.R;

/**
 * Binding for the reader's night mask; the root view is its only view.
 */
public abstract class CustomNightMaskBinding extends ViewDataBinding {
  @NonNull
  public final View customNightMask;

  /**
   * The subclass supplies the root view. _localFieldCount passes through to ViewDataBinding.
   */
  protected CustomNightMaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View customNightMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customNightMask = customNightMask;
  }

  @NonNull
  public static CustomNightMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the mask is added to root. Otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.elvero.cartoonlib.R.layout.custom_night_mask, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CustomNightMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the mask layout and returns its binding.
    return ViewDataBinding.<CustomNightMaskBinding>inflateInternal(inflater, R.layout.custom_night_mask, root, attachToRoot, component);
  }

  @NonNull
  public static CustomNightMaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the mask view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.elvero.cartoonlib.R.layout.custom_night_mask, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CustomNightMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false.
    return ViewDataBinding.<CustomNightMaskBinding>inflateInternal(inflater, R.layout.custom_night_mask, null, false, component);
  }

  public static CustomNightMaskBinding bind(@NonNull View view) {
    // Binds an already inflated mask view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CustomNightMaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from custom_night_mask.
    return (CustomNightMaskBinding)bind(component, view, R.layout.custom_night_mask);
  }
}
