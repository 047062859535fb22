/*
 * Typed binding for the R.layout.a_splash layout; it exposes no views and declares no variables.
 * Each inflate and bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and those twins hand the layout id to ViewDataBinding to
 * build the concrete binding.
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

public abstract class ASplashBinding extends ViewDataBinding {
  protected ASplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ASplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the new view to root at once, false only
    // takes root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ASplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ASplashBinding>inflateInternal(inflater, R.layout.a_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ASplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ASplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the view comes back without parent layout params.
    return ViewDataBinding.<ASplashBinding>inflateInternal(inflater, R.layout.a_splash, null, false, component);
  }

  /**
   * bind wraps a view already inflated from a_splash instead of inflating a new one.
   */
  public static ASplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ASplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ASplashBinding)bind(component, view, R.layout.a_splash);
  }
}
