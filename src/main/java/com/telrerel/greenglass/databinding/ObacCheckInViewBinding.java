/*
 * Declares the check-in screen's views and its single bindable CheckInViewModel, plus static
 * helpers that inflate or bind R.layout.obac_check_in_view. The constructor sets the six view
 * fields once. The view model is stored through setViewModel, which subclasses implement, and
 * getViewModel reads it back.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrerel.greenglass.R;
import com.telrerel.greenglass.viewModel.CheckInViewModel;

public abstract class ObacCheckInViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSign;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final LinearLayoutCompat llLeft;

  @NonNull
  public final RelativeLayout parentA;

  @NonNull
  public final TextView tvNormalSignIn;

  /**
   * Holds the model last passed to setViewModel; it is null until then.
   */
  @Bindable
  protected CheckInViewModel mViewModel;

  /**
   * The views come in already found in the inflated layout, in the order of the field list;
   * _localFieldCount is passed through to the base class.
   */
  protected ObacCheckInViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSign, ImageView close, RecyclerView listview, LinearLayoutCompat llLeft,
      RelativeLayout parentA, TextView tvNormalSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSign = btnSign;
    this.close = close;
    this.listview = listview;
    this.llLeft = llLeft;
    this.parentA = parentA;
    this.tvNormalSignIn = tvNormalSignIn;
  }

  public abstract void setViewModel(@Nullable CheckInViewModel viewModel);

  @Nullable
  public CheckInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ObacCheckInViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacCheckInViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the new view is added to root.
    return ViewDataBinding.<ObacCheckInViewBinding>inflateInternal(inflater, R.layout.obac_check_in_view, root, attachToRoot, component);
  }

  @NonNull
  public static ObacCheckInViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacCheckInViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ObacCheckInViewBinding>inflateInternal(inflater, R.layout.obac_check_in_view, null, false, component);
  }

  public static ObacCheckInViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacCheckInViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from obac_check_in_view.
    return (ObacCheckInViewBinding)bind(component, view, R.layout.obac_check_in_view);
  }
}
