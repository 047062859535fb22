/*
 * Typed handle for the cartoon_list_page_main screen layout. It exposes the back and history
 * icons, the title text, the SmartRefreshLayout container and the RecyclerView of cartoons. The
 * abstract class holds the located views, and CartoonListPageMainBindingImpl supplies them from
 * its mapped array. The non-deprecated static overloads add DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones, which do the inflation or binding for
 * R.layout.cartoon_list_page_main.
 */
package com.elvero.cartoonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvero.cartoonlib.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class CartoonListPageMainBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView aiBack;

  @NonNull
  public final RecyclerView cartoonList;

  @NonNull
  public final AppCompatImageView imageHis;

  /**
   * Refresh container from the SmartRefreshLayout library. In the mapped tree it sits in slot 4,
   * just ahead of the list in slot 5.
   */
  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final TextView textTitle;

  /**
   * Parameters follow alphabetical field order, not layout order. The subclass maps each one from
   * its own array slot, so any reordering here must be matched in its casts.
   */
  protected CartoonListPageMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView aiBack, RecyclerView cartoonList,
      AppCompatImageView imageHis, SmartRefreshLayout smart, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiBack = aiBack;
    this.cartoonList = cartoonList;
    this.imageHis = imageHis;
    this.smart = smart;
    this.textTitle = textTitle;
  }

  @NonNull
  public static CartoonListPageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lets the parent's layout params apply without adding
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.elvero.cartoonlib.R.layout.cartoon_list_page_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CartoonListPageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartoonListPageMainBinding>inflateInternal(inflater, R.layout.cartoon_list_page_main, root, attachToRoot, component);
  }

  @NonNull
  public static CartoonListPageMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.elvero.cartoonlib.R.layout.cartoon_list_page_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CartoonListPageMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartoonListPageMainBinding>inflateInternal(inflater, R.layout.cartoon_list_page_main, null, false, component);
  }

  public static CartoonListPageMainBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CartoonListPageMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a cartoon_list_page_main layout for this cast to hold.
    return (CartoonListPageMainBinding)bind(component, view, R.layout.cartoon_list_page_main);
  }
}
