/*
 * Typed handle for the custom_back_btn layout, a back-button bar with a menu icon that the reader
 * screen binding includes as backLayout. It exposes the bar's RelativeLayout root together with
 * its back ImageView and menu AppCompatImageView. The static inflate and bind overloads resolve to
 * R.layout.custom_back_btn, and the non-deprecated ones add the default binding component.
 * CustomBackBtnBindingImpl supplies the views.
 */
package com.elvero.cartoonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvero.cartoonlib.R;

public abstract class CustomBackBtnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView readerBackBtn;

  /**
   * This is the layout's root view itself, so in CustomBackBtnBindingImpl it is the same view as
   * getRoot().
   */
  @NonNull
  public final RelativeLayout readerBackLayout;

  @NonNull
  public final AppCompatImageView readerMenu;

  /**
   * CustomBackBtnBindingImpl passes 0 local fields, since nothing in this layout is observed.
   */
  protected CustomBackBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView readerBackBtn, RelativeLayout readerBackLayout, AppCompatImageView readerMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readerBackBtn = readerBackBtn;
    this.readerBackLayout = readerBackLayout;
    this.readerMenu = readerMenu;
  }

  @NonNull
  public static CustomBackBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload does the inflation itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.elvero.cartoonlib.R.layout.custom_back_btn, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CustomBackBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomBackBtnBinding>inflateInternal(inflater, R.layout.custom_back_btn, root, attachToRoot, component);
  }

  @NonNull
  public static CustomBackBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved until the caller
    // attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.elvero.cartoonlib.R.layout.custom_back_btn, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CustomBackBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomBackBtnBinding>inflateInternal(inflater, R.layout.custom_back_btn, null, false, component);
  }

  public static CustomBackBtnBinding bind(@NonNull View view) {
    // Default-component variant of bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CustomBackBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a custom_back_btn layout.
    return (CustomBackBtnBinding)bind(component, view, R.layout.custom_back_btn);
  }
}
