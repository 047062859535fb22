/*
 * Typed handle for one list row inflated from the cartoon_list_item layout, exposing its cover
 * image and its title text view as final fields. Callers get an instance from one of the static
 * inflate or bind factories. Every overload ends in ViewDataBinding.inflateInternal or the static
 * bind helper with R.layout.cartoon_list_item. CartoonListItemBindingImpl fills the fields from
 * the mapped view tree.
 */
package com.elvero.cartoonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvero.cartoonlib.R;

public abstract class CartoonListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView imageCover;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only subclasses construct this, passing views that are already located. _localFieldCount tells
   * the base class how many observed slots to track; CartoonListItemBindingImpl passes zero.
   */
  protected CartoonListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView imageCover, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCover = imageCover;
    this.tvTitle = tvTitle;
  }

  /**
   * Convenience overload that supplies the default binding component, so callers need not pass
   * one.
   */
  @NonNull
  public static CartoonListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.elvero.cartoonlib.R.layout.cartoon_list_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CartoonListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root. With
    // attachToRoot false, the parent only lends layout params and the view is not added to it.
    return ViewDataBinding.<CartoonListItemBinding>inflateInternal(inflater, R.layout.cartoon_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CartoonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container; the caller attaches the view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.elvero.cartoonlib.R.layout.cartoon_list_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CartoonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartoonListItemBinding>inflateInternal(inflater, R.layout.cartoon_list_item, null, false, component);
  }

  public static CartoonListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CartoonListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an inflated cartoon_list_item layout for this cast to
    // hold.
    return (CartoonListItemBinding)bind(component, view, R.layout.cartoon_list_item);
  }
}
