/*
 * Gives typed access to the views of the obac_vip_view_page layout: two ImageViews, two TextViews
 * and a Banner, each held in a final field. The static inflate overloads inflate that layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view tree already
 * inflated from it. The overloads without a component argument pass DataBindingUtil's default
 * component on to the ones that take it. This abstract class only holds the fields, and a concrete
 * subclass fills them from the views it finds in the tree.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;
import com.youth.banner.Banner;

public abstract class ObacVipViewPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iamgeBack;

  @NonNull
  public final ImageView ivTopVip;

  @NonNull
  public final TextView tvBuyVip;

  @NonNull
  public final Banner viewpager;

  @NonNull
  public final TextView vipPrice;

  /**
   * Subclasses pass in views they have already looked up. The fields are assigned once here and
   * never change afterwards, while _localFieldCount goes straight to ViewDataBinding.
   */
  protected ObacVipViewPageBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iamgeBack, ImageView ivTopVip, TextView tvBuyVip, Banner viewpager, TextView vipPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iamgeBack = iamgeBack;
    this.ivTopVip = ivTopVip;
    this.tvBuyVip = tvBuyVip;
    this.viewpager = viewpager;
    this.vipPrice = vipPrice;
  }

  @NonNull
  public static ObacVipViewPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout parameters, and the inflated
    // tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacVipViewPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacVipViewPageBinding>inflateInternal(inflater, R.layout.obac_vip_view_page, root, attachToRoot, component);
  }

  @NonNull
  public static ObacVipViewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacVipViewPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout's root is inflated detached, and its XML layout parameters are
    // not resolved against any container.
    return ViewDataBinding.<ObacVipViewPageBinding>inflateInternal(inflater, R.layout.obac_vip_view_page, null, false, component);
  }

  public static ObacVipViewPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacVipViewPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an obac_vip_view_page tree, since the lookup and the cast both
    // rely on that layout id.
    return (ObacVipViewPageBinding)bind(component, view, R.layout.obac_vip_view_page);
  }
}
