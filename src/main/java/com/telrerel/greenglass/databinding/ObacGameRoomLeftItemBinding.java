/*
 * Exposes the views of the obac_game_room_left_item layout as typed final fields and holds the
 * GameMessage they display. The abstract setBean is left to the subclass, which copies the
 * message's values into the views. Each inflate or bind overload resolves to a ViewDataBinding
 * helper called with this layout's resource id. Overloads without a component argument fall back
 * to DataBindingUtil.getDefaultComponent(). Callers create the binding through one of these and
 * then hand it a message with setBean.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendaria.normal.oracalib.GameMessage;
import com.telrerel.greenglass.R;

public abstract class ObacGameRoomLeftItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout comeMessageView;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView ivTranslate;

  @NonNull
  public final AppCompatTextView receiveTime;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTransMessage;

  /**
   * Stored by the subclass's setBean and returned by getBean. A null value is allowed and makes
   * every bound flag false and every bound text null on the next pass.
   */
  @Bindable
  protected GameMessage mBean;

  /**
   * The six views arrive already located in the inflated hierarchy, so each public field is set
   * exactly once here.
   */
  protected ObacGameRoomLeftItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout comeMessageView, ImageView imageDelete, ImageView ivTranslate,
      AppCompatTextView receiveTime, AppCompatTextView tvMessage, AppCompatTextView tvTransMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comeMessageView = comeMessageView;
    this.imageDelete = imageDelete;
    this.ivTranslate = ivTranslate;
    this.receiveTime = receiveTime;
    this.tvMessage = tvMessage;
    this.tvTransMessage = tvTransMessage;
  }

  public abstract void setBean(@Nullable GameMessage bean);

  @Nullable
  public GameMessage getBean() {
    return mBean;
  }

  @NonNull
  public static ObacGameRoomLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot follows LayoutInflater rules and decides whether the inflated
    // item is added to root or only takes layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacGameRoomLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacGameRoomLeftItemBinding>inflateInternal(inflater, R.layout.obac_game_room_left_item, root, attachToRoot, component);
  }

  @NonNull
  public static ObacGameRoomLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacGameRoomLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the item's root layout params are not resolved against any
    // container until it is added somewhere.
    return ViewDataBinding.<ObacGameRoomLeftItemBinding>inflateInternal(inflater, R.layout.obac_game_room_left_item, null, false, component);
  }

  public static ObacGameRoomLeftItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacGameRoomLeftItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from obac_game_room_left_item, since the lookup uses
    // that layout's id.
    return (ObacGameRoomLeftItemBinding)bind(component, view, R.layout.obac_game_room_left_item);
  }
}
