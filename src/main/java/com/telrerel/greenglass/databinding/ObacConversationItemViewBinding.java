/*
 * Declares the binding for the obac_conversation_item_view layout. It exposes four views and holds
 * one bindable OtherUserTable value named bean. The static factories inflate the layout or attach
 * to an existing view through ViewDataBinding, and the concrete subclass created there receives
 * the views through the protected constructor. Writing bean goes through the abstract setBean,
 * which a subclass implements, while getBean reads the stored field directly.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.rendaria.normal.oracalib.OtherUserTable;
import com.telrerel.greenglass.R;
import com.telrerel.greenglass.views.RedDotTextView;

public abstract class ObacConversationItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteHide;

  @NonNull
  public final ShapeableImageView messageImgAvatar;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final RedDotTextView timeUnread;

  @Bindable
  protected OtherUserTable mBean;

  /**
   * The views are stored as given. A subclass must pass them in this order: deleteHide,
   * messageImgAvatar, timeTv, timeUnread.
   */
  protected ObacConversationItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deleteHide, ShapeableImageView messageImgAvatar,
      AppCompatTextView timeTv, RedDotTextView timeUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteHide = deleteHide;
    this.messageImgAvatar = messageImgAvatar;
    this.timeTv = timeTv;
    this.timeUnread = timeUnread;
  }

  /**
   * Abstract, so the subclass decides how a new bean is stored and which views are refreshed from
   * it.
   */
  public abstract void setBean(@Nullable OtherUserTable bean);

  @Nullable
  public OtherUserTable getBean() {
    return mBean;
  }

  @NonNull
  public static ObacConversationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacConversationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads reach this call with R.layout.obac_conversation_item_view. The parent
    // and attachToRoot are passed through as given.
    return ViewDataBinding.<ObacConversationItemViewBinding>inflateInternal(inflater, R.layout.obac_conversation_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ObacConversationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacConversationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false give a detached root, which suits list item views that are
    // attached later.
    return ViewDataBinding.<ObacConversationItemViewBinding>inflateInternal(inflater, R.layout.obac_conversation_item_view, null, false, component);
  }

  public static ObacConversationItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacConversationItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of obac_conversation_item_view.
    return (ObacConversationItemViewBinding)bind(component, view, R.layout.obac_conversation_item_view);
  }
}
