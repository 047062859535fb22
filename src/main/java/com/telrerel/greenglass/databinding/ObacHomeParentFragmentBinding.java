/*
 * Gives typed access to the nineteen widgets of the obac_home_parent_fragment layout, among them a
 * banner, a search button, a refresh layout, a RadioGroup, seven MyRadioButtonView entries and a
 * list container. It declares no bindable variable, so callers use it only to reach views
 * directly. Each static factory ends in the library's inflateInternal or bind call with
 * R.layout.obac_home_parent_fragment. The library then builds the concrete subclass, which
 * resolves the views and hands them to the protected constructor.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrerel.greenglass.R;
import com.telrerel.greenglass.views.MyRadioButtonView;
import com.youth.banner.Banner;

public abstract class ObacHomeParentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Banner appBanner;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final FrameLayout flListContent;

  /**
   * Typed as a RelativeLayout, so code that holds it gets container methods rather than image
   * methods.
   */
  @NonNull
  public final RelativeLayout ivFirst;

  @NonNull
  public final ImageView ivLeftTop;

  @NonNull
  public final MyRadioButtonView mbFemale;

  @NonNull
  public final MyRadioButtonView mbHot;

  @NonNull
  public final MyRadioButtonView mbMale;

  @NonNull
  public final MyRadioButtonView mbNew;

  @NonNull
  public final MyRadioButtonView mbPopular;

  @NonNull
  public final MyRadioButtonView mbRank;

  @NonNull
  public final MyRadioButtonView mbRate;

  /**
   * A RelativeLayout; sA below is the HorizontalScrollView.
   */
  @NonNull
  public final RelativeLayout rA;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final ImageView returnGift;

  @NonNull
  public final RadioGroup rgHome;

  @NonNull
  public final HorizontalScrollView sA;

  @NonNull
  public final ImageView testImage;

  @NonNull
  public final TextView tvPrice;

  /**
   * Each argument is stored as given in the matching final field; the subclass passes 0 local
   * fields because nothing here is observed.
   */
  protected ObacHomeParentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner appBanner, MaterialButton btnSearch, FrameLayout flListContent, RelativeLayout ivFirst,
      ImageView ivLeftTop, MyRadioButtonView mbFemale, MyRadioButtonView mbHot,
      MyRadioButtonView mbMale, MyRadioButtonView mbNew, MyRadioButtonView mbPopular,
      MyRadioButtonView mbRank, MyRadioButtonView mbRate, RelativeLayout rA,
      SmartRefreshLayout refresh, ImageView returnGift, RadioGroup rgHome,
      HorizontalScrollView sA, ImageView testImage, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBanner = appBanner;
    this.btnSearch = btnSearch;
    this.flListContent = flListContent;
    this.ivFirst = ivFirst;
    this.ivLeftTop = ivLeftTop;
    this.mbFemale = mbFemale;
    this.mbHot = mbHot;
    this.mbMale = mbMale;
    this.mbNew = mbNew;
    this.mbPopular = mbPopular;
    this.mbRank = mbRank;
    this.mbRate = mbRate;
    this.rA = rA;
    this.refresh = refresh;
    this.returnGift = returnGift;
    this.rgHome = rgHome;
    this.sA = sA;
    this.testImage = testImage;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ObacHomeParentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root at once, which a fragment's onCreateView
    // should avoid, because the fragment manager attaches the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ObacHomeParentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacHomeParentFragmentBinding>inflateInternal(inflater, R.layout.obac_home_parent_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ObacHomeParentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root carries no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ObacHomeParentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ObacHomeParentFragmentBinding>inflateInternal(inflater, R.layout.obac_home_parent_fragment, null, false, component);
  }

  public static ObacHomeParentFragmentBinding bind(@NonNull View view) {
    // The view must be the root of obac_home_parent_fragment, because the library chooses the
    // binding class by this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ObacHomeParentFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ObacHomeParentFragmentBinding)bind(component, view, R.layout.obac_home_parent_fragment);
  }
}
