/*
 * Declares the views and bindable values of the card manager screen, with static helpers that
 * inflate or bind R.layout.obac_card_manager_view into a concrete binding. The three view fields
 * are fixed at construction. The four values are stored by abstract setters that subclasses
 * implement, and the getters read them back unchanged.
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
import com.telrerel.greenglass.viewModel.CardManagerViewModel;

public abstract class ObacCardManagerViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnSetBackdrop;

  @NonNull
  public final AppCompatImageView coverB;

  @NonNull
  public final AppCompatTextView download;

  @Bindable
  protected CardManagerViewModel mVm;

  @Bindable
  protected Integer mUserId;

  @Bindable
  protected String mCover;

  @Bindable
  protected String mCoverId;

  /**
   * The views arrive already found in the inflated layout; _localFieldCount tells the base class
   * how many observable fields the subclass will register.
   */
  protected ObacCardManagerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnSetBackdrop, AppCompatImageView coverB, AppCompatTextView download) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetBackdrop = btnSetBackdrop;
    this.coverB = coverB;
    this.download = download;
  }

  public abstract void setVm(@Nullable CardManagerViewModel vm);

  @Nullable
  public CardManagerViewModel getVm() {
    return mVm;
  }

  public abstract void setUserId(@Nullable Integer userId);

  @Nullable
  public String getCover() {
    return mCover;
  }

  public abstract void setCover(@Nullable String cover);

  @Nullable
  public Integer getUserId() {
    return mUserId;
  }

  public abstract void setCoverId(@Nullable String coverId);

  @Nullable
  public String getCoverId() {
    return mCoverId;
  }

  @NonNull
  public static ObacCardManagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacCardManagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
    // only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ObacCardManagerViewBinding>inflateInternal(inflater, R.layout.obac_card_manager_view, root, attachToRoot, component);
  }

  @NonNull
  public static ObacCardManagerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacCardManagerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated view gets no parent layout parameters and is left for the
    // caller to attach.
    return ViewDataBinding.<ObacCardManagerViewBinding>inflateInternal(inflater, R.layout.obac_card_manager_view, null, false, component);
  }

  public static ObacCardManagerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacCardManagerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the matching binding; the cast relies on the view
    // having been inflated from obac_card_manager_view.
    return (ObacCardManagerViewBinding)bind(component, view, R.layout.obac_card_manager_view);
  }
}
