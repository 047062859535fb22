/*
 * Gives typed access to the views of the obac_home_list_item layout and carries one bindable
 * AnchorDetail bean for a home list row. Every static factory ends in the library's
 * inflateInternal or bind call with R.layout.obac_home_list_item. The library then builds the
 * concrete subclass, which resolves the six widgets and passes them to the protected constructor.
 * setBean is abstract so that the subclass can record the bean and schedule a view update. getBean
 * returns whatever was last stored in mBean.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.telrerel.greenglass.R;
import com.telrerel.greenglass.enity.AnchorDetail;

public abstract class ObacHomeListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aiLine;

  @NonNull
  public final AppCompatImageView hotImage;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final LabelsView labelNsfw;

  @NonNull
  public final AppCompatTextView textIntro;

  @NonNull
  public final AppCompatTextView textName;

  /**
   * The row's current data: the subclass's setBean writes it and its executeBindings reads it, so
   * it stays null until setBean is called.
   */
  @Bindable
  protected AnchorDetail mBean;

  /**
   * Reached only from a subclass that has already resolved the views from the layout;
   * _localFieldCount tells the base class how many observable fields it must track, and each
   * widget argument is stored as given.
   */
  protected ObacHomeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aiLine, AppCompatImageView hotImage, AppCompatImageView imageCover,
      LabelsView labelNsfw, AppCompatTextView textIntro, AppCompatTextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiLine = aiLine;
    this.hotImage = hotImage;
    this.imageCover = imageCover;
    this.labelNsfw = labelNsfw;
    this.textIntro = textIntro;
    this.textName = textName;
  }

  /**
   * Implementations must store the bean in mBean and request a rebind, because the views change
   * only when executeBindings runs.
   */
  public abstract void setBean(@Nullable AnchorDetail bean);

  @Nullable
  public AnchorDetail getBean() {
    return mBean;
  }

  @NonNull
  public static ObacHomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component, so this is the path to use when no custom
    // DataBindingComponent has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ObacHomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root at once; with false, root only
    // provides layout parameters, which is what list adapters normally need.
    return ViewDataBinding.<ObacHomeListItemBinding>inflateInternal(inflater, R.layout.obac_home_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ObacHomeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ObacHomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no layout parameters from a container
    // until it is added to one.
    return ViewDataBinding.<ObacHomeListItemBinding>inflateInternal(inflater, R.layout.obac_home_list_item, null, false, component);
  }

  public static ObacHomeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ObacHomeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of obac_home_list_item, because the library chooses the binding
    // class by this layout id.
    return (ObacHomeListItemBinding)bind(component, view, R.layout.obac_home_list_item);
  }
}
