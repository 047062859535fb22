/*
 * Declares the two views of the chat list layout, the empty-state image ivNoChat and the
 * SlideRecyclerView swipeList, plus static helpers that inflate or bind
 * R.layout.obac_chatlist_layout. It has no bindable variables, so callers use it only to reach
 * those views.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;
import com.telrerel.greenglass.views.SlideRecyclerView;

public abstract class ObacChatlistLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNoChat;

  @NonNull
  public final SlideRecyclerView swipeList;

  /**
   * Receives the views already found in the inflated layout and keeps them in final fields.
   */
  protected ObacChatlistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNoChat, SlideRecyclerView swipeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNoChat = ivNoChat;
    this.swipeList = swipeList;
  }

  @NonNull
  public static ObacChatlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacChatlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacChatlistLayoutBinding>inflateInternal(inflater, R.layout.obac_chatlist_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ObacChatlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacChatlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching leave the new view unattached, for the caller to
    // place.
    return ViewDataBinding.<ObacChatlistLayoutBinding>inflateInternal(inflater, R.layout.obac_chatlist_layout, null, false, component);
  }

  public static ObacChatlistLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacChatlistLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class choose the binding that matches this view; the cast relies
    // on that match.
    return (ObacChatlistLayoutBinding)bind(component, view, R.layout.obac_chatlist_layout);
  }
}
