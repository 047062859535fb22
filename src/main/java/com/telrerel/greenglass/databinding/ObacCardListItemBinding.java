/*
 * Gives typed access to the obac_card_list_item layout: two text views and a ShapeableImageView,
 * plus a bindable Media bean. Instances come from the static inflate and bind methods, which pass
 * R.layout.obac_card_list_item to ViewDataBinding and cast the result. setBean is abstract, so
 * storing the bean and showing it in the views is left to a subclass, while getBean reads mBean
 * back.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrerel.greenglass.R;
import com.telrerel.greenglass.enity.Media;

public abstract class ObacCardListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textPrimary;

  @NonNull
  public final AppCompatTextView textSecondary;

  @NonNull
  public final ShapeableImageView imageCover;

  @Bindable
  protected Media mBean;

  protected ObacCardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textPrimary, AppCompatTextView textSecondary,
      ShapeableImageView imageCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.imageCover = imageCover;
  }

  /**
   * Accepts null per its annotation; how the views react to a null bean is up to the implementing
   * subclass.
   */
  public abstract void setBean(@Nullable Media bean);

  @Nullable
  public Media getBean() {
    return mBean;
  }

  @NonNull
  public static ObacCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot are passed unchanged to
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.obac_card_list_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ObacCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacCardListItemBinding>inflateInternal(inflater, R.layout.obac_card_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ObacCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.obac_card_list_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ObacCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ObacCardListItemBinding>inflateInternal(inflater, R.layout.obac_card_list_item, null, false, component);
  }

  public static ObacCardListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ObacCardListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an obac_card_list_item tree, since this layout id decides which
    // binding ViewDataBinding builds before the cast.
    return (ObacCardListItemBinding)bind(component, view, R.layout.obac_card_list_item);
  }
}
