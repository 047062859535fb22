/*
 * Gives typed access to the open_screen_ad_layout layout, whose only bound view is the FrameLayout
 * adContainer. The inflate overloads create the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap an existing tree inflated from it. The overloads without a component
 * argument pass DataBindingUtil's default component. A concrete subclass supplies the FrameLayout
 * through the protected constructor.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public abstract class OpenScreenAdLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  /**
   * The FrameLayout is stored once and never replaced, so views added to it stay reachable through
   * this field.
   */
  protected OpenScreenAdLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  @NonNull
  public static OpenScreenAdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The root argument only lends layout parameters unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenScreenAdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OpenScreenAdLayoutBinding>inflateInternal(inflater, R.layout.open_screen_ad_layout, root, attachToRoot, component);
  }

  @NonNull
  public static OpenScreenAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenScreenAdLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated with no parent and is not attached, so it has to be added to a
    // container before it shows.
    return ViewDataBinding.<OpenScreenAdLayoutBinding>inflateInternal(inflater, R.layout.open_screen_ad_layout, null, false, component);
  }

  public static OpenScreenAdLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenScreenAdLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an open_screen_ad_layout tree.
    return (OpenScreenAdLayoutBinding)bind(component, view, R.layout.open_screen_ad_layout);
  }
}
