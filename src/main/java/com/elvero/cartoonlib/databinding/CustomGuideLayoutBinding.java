/*
 * Typed handle for the custom_guide_layout overlay, exposing its guideUi RelativeLayout; the
 * reader screen binding holds one as comicGuide. The static inflate and bind overloads resolve to
 * R.layout.custom_guide_layout. The plain overloads supply DataBindingUtil.getDefaultComponent(),
 * and the deprecated ones do the inflation or binding. Subclasses pass the located view through
 * the protected constructor.
 */
package com.elvero.cartoonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvero.cartoonlib.R;

public abstract class CustomGuideLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout guideUi;

  /**
   * Subclasses pass the RelativeLayout already located, and _localFieldCount sizes the base
   * class's observer slots.
   */
  protected CustomGuideLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout guideUi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideUi = guideUi;
  }

  @NonNull
  public static CustomGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.elvero.cartoonlib.R.layout.custom_guide_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CustomGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout params; the view is not added to
    // it.
    return ViewDataBinding.<CustomGuideLayoutBinding>inflateInternal(inflater, R.layout.custom_guide_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CustomGuideLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.elvero.cartoonlib.R.layout.custom_guide_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CustomGuideLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomGuideLayoutBinding>inflateInternal(inflater, R.layout.custom_guide_layout, null, false, component);
  }

  public static CustomGuideLayoutBinding bind(@NonNull View view) {
    // Default-component variant of bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CustomGuideLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a custom_guide_layout layout for this cast to hold.
    return (CustomGuideLayoutBinding)bind(component, view, R.layout.custom_guide_layout);
  }
}
