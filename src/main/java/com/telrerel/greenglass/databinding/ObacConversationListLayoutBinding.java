/*
 * Gives typed access to the list and its pull-to-refresh container in the
 * obac_conversation_list_layout layout. The static methods pass the layout id to the data binding
 * library, which returns the concrete subclass with both final fields filled.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.telrerel.greenglass.R;

public abstract class ObacConversationListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Only a subclass calls this. refresh is the root of the layout and listview is found below it;
   * both are fixed from here on.
   */
  protected ObacConversationListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listview, SmartRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
    this.refresh = refresh;
  }

  @NonNull
  public static ObacConversationListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. Passing attachToRoot true with a non-null root adds
    // the new tree to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacConversationListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacConversationListLayoutBinding>inflateInternal(inflater, R.layout.obac_conversation_list_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ObacConversationListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacConversationListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ObacConversationListLayoutBinding>inflateInternal(inflater, R.layout.obac_conversation_list_layout, null, false, component);
  }

  public static ObacConversationListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacConversationListLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the refresh container that roots this layout; the cast narrows the
    // library's generic binding.
    return (ObacConversationListLayoutBinding)bind(component, view, R.layout.obac_conversation_list_layout);
  }
}
