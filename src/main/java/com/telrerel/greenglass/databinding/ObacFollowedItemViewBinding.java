/*
 * Exposes the views of the obac_followed_item_view layout as typed final fields and holds the
 * Follower they display. Pushing that value into the views is left to the subclass through the
 * abstract setBean. Every static inflate or bind overload ends in a ViewDataBinding helper called
 * with this layout's resource id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() instead. Callers inflate or bind first and then call
 * setBean, which in the subclass schedules a rebind of the views.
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

import com.telrerel.greenglass.R;
import com.telrerel.greenglass.enity.Follower;

public abstract class ObacFollowedItemViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aiLine;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final AppCompatTextView textIntro;

  @NonNull
  public final AppCompatTextView textName;

  /**
   * Set only through the subclass's setBean and read back by getBean; null is accepted and leaves
   * the item's bound views fed with nulls.
   */
  @Bindable
  protected Follower mBean;

  /**
   * Receives views that were already located in the inflated hierarchy, so each field is assigned
   * once here and never changes for the life of the binding.
   */
  protected ObacFollowedItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView aiLine, AppCompatImageView imageCover, AppCompatTextView textIntro,
      AppCompatTextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiLine = aiLine;
    this.imageCover = imageCover;
    this.textIntro = textIntro;
    this.textName = textName;
  }

  public abstract void setBean(@Nullable Follower bean);

  @Nullable
  public Follower getBean() {
    return mBean;
  }

  @NonNull
  public static ObacFollowedItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Standard LayoutInflater rules apply: root may be null, and attachToRoot decides whether the
    // inflated item is added to root or only uses it for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacFollowedItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacFollowedItemViewBinding>inflateInternal(inflater, R.layout.obac_followed_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ObacFollowedItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacFollowedItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root element's layout params are not
    // resolved against any container.
    return ViewDataBinding.<ObacFollowedItemViewBinding>inflateInternal(inflater, R.layout.obac_followed_item_view, null, false, component);
  }

  public static ObacFollowedItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacFollowedItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from obac_followed_item_view, since the
    // lookup is made with that layout's id.
    return (ObacFollowedItemViewBinding)bind(component, view, R.layout.obac_followed_item_view);
  }
}
