/*
 * Gives typed access to a toolbar and a frame container from the follow parent layout, with static
 * factories that inflate that layout or bind an existing root of it. The component-less overloads
 * pass DataBindingUtil's default component to the deprecated ones, which reach ViewDataBinding
 * with R.layout.obac_follow_parent.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public abstract class ObacFollowParentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final Toolbar toolbar;

  protected ObacFollowParentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frame, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ObacFollowParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; in either case a non-null
    // root supplies layout params for it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacFollowParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacFollowParentBinding>inflateInternal(inflater, R.layout.obac_follow_parent, root, attachToRoot, component);
  }

  @NonNull
  public static ObacFollowParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacFollowParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ObacFollowParentBinding>inflateInternal(inflater, R.layout.obac_follow_parent, null, false, component);
  }

  public static ObacFollowParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacFollowParentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of obac_follow_parent, because this layout id decides which
    // binding the library builds for it before the cast.
    return (ObacFollowParentBinding)bind(component, view, R.layout.obac_follow_parent);
  }
}
