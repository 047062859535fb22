/*
 * Gives typed access to the toolbar, pull-to-refresh container and list of the eobc_my_cards_view
 * layout. The static inflate and bind methods pass the layout id to the data binding library,
 * which returns the concrete subclass with all three final fields filled.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrerel.greenglass.R;

public abstract class EobcMyCardsViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only a subclass calls this, passing views it has already cast from the mapped tree. The
   * references never change afterwards.
   */
  protected EobcMyCardsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listview, SmartRefreshLayout refresh, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
    this.refresh = refresh;
    this.toolbar = toolbar;
  }

  @NonNull
  public static EobcMyCardsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls through to the deprecated overload with the default component. When attachToRoot is
    // true and root is non-null, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EobcMyCardsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EobcMyCardsViewBinding>inflateInternal(inflater, R.layout.eobc_my_cards_view, root, attachToRoot, component);
  }

  @NonNull
  public static EobcMyCardsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EobcMyCardsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EobcMyCardsViewBinding>inflateInternal(inflater, R.layout.eobc_my_cards_view, null, false, component);
  }

  public static EobcMyCardsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EobcMyCardsViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast narrows the library's generic binding to
    // this type.
    return (EobcMyCardsViewBinding)bind(component, view, R.layout.eobc_my_cards_view);
  }
}
