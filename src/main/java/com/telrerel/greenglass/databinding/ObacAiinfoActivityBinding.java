/*
 * Holds the sixteen views of the obac_aiinfo_activity layout together with two bindable variables,
 * a DetailViewModel and an AnchorDetail, and offers the same inflate and bind factories as the
 * other bindings in this package. Callers set the variables through the abstract setters, whose
 * subclass decides what each change triggers, and read them back through the getters, which return
 * the stored references. Every factory reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the obac_aiinfo_activity layout, and the object that library returns
 * fills the fields through the constructor.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager2;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrerel.greenglass.R;
import com.telrerel.greenglass.enity.AnchorDetail;
import com.telrerel.greenglass.viewModel.DetailViewModel;
import com.telrerel.greenglass.views.MyRadioButtonView;

public abstract class ObacAiinfoActivityBinding extends ViewDataBinding {
  /**
   * View fields are final and set once in the constructor, so they stay tied to one inflated
   * layout for the binding's life.
   */
  @NonNull
  public final ImageView cardRed;

  @NonNull
  public final ShapeableImageView imageHead;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MyRadioButtonView mbAboutMe;

  @NonNull
  public final MyRadioButtonView mbCard;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RadioGroup rgCard;

  @NonNull
  public final ConsecutiveScrollerLayout scroller;

  @NonNull
  public final TextView tvHeartNum;

  @NonNull
  public final TextView txtFollow;

  @NonNull
  public final TextView txtHeart;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSexId;

  @NonNull
  public final View view1;

  @NonNull
  public final ConsecutiveViewPager2 viewpager2;

  /**
   * Protected so the subclass setter can assign it; it is null until setViewModel is called.
   */
  @Bindable
  protected DetailViewModel mViewModel;

  /**
   * Holds the bean whose fields the subclass copies into the views; null until setBean is called.
   */
  @Bindable
  protected AnchorDetail mBean;

  /**
   * Only stores the views the subclass located; _localFieldCount tells the superclass how many
   * observed fields to track.
   */
  protected ObacAiinfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardRed, ShapeableImageView imageHead, ImageView ivClose,
      MyRadioButtonView mbAboutMe, MyRadioButtonView mbCard, ProgressBar progress,
      SmartRefreshLayout refreshLayout, RadioGroup rgCard, ConsecutiveScrollerLayout scroller,
      TextView tvHeartNum, TextView txtFollow, TextView txtHeart, TextView txtName,
      TextView txtSexId, View view1, ConsecutiveViewPager2 viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardRed = cardRed;
    this.imageHead = imageHead;
    this.ivClose = ivClose;
    this.mbAboutMe = mbAboutMe;
    this.mbCard = mbCard;
    this.progress = progress;
    this.refreshLayout = refreshLayout;
    this.rgCard = rgCard;
    this.scroller = scroller;
    this.tvHeartNum = tvHeartNum;
    this.txtFollow = txtFollow;
    this.txtHeart = txtHeart;
    this.txtName = txtName;
    this.txtSexId = txtSexId;
    this.view1 = view1;
    this.viewpager2 = viewpager2;
  }

  /**
   * Abstract so the subclass decides whether a new view model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable DetailViewModel viewModel);

  @Nullable
  public DetailViewModel getViewModel() {
    // Returns the last value passed to setViewModel, or null if none was.
    return mViewModel;
  }

  /**
   * Abstract so the subclass can register the bean for change events and mark the views dirty.
   */
  public abstract void setBean(@Nullable AnchorDetail bean);

  @Nullable
  public AnchorDetail getBean() {
    // Returns the last value passed to setBean, or null if none was.
    return mBean;
  }

  @NonNull
  public static ObacAiinfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is false the root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ObacAiinfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacAiinfoActivityBinding>inflateInternal(inflater, R.layout.obac_aiinfo_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ObacAiinfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ObacAiinfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ObacAiinfoActivityBinding>inflateInternal(inflater, R.layout.obac_aiinfo_activity, null, false, component);
  }

  public static ObacAiinfoActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ObacAiinfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast relies on it having been inflated from
    // obac_aiinfo_activity.
    return (ObacAiinfoActivityBinding)bind(component, view, R.layout.obac_aiinfo_activity);
  }
}
