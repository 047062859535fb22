/*
 * Exposes the eight views of the obac_game_room_right_item layout as typed final fields, with the
 * GameMessage they show kept in mBean. Writing that message into the views is left to the subclass
 * through the abstract setBean. All inflate and bind overloads end in a ViewDataBinding helper
 * called with this layout's resource id. Those without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A caller inflates or binds once, then calls setBean
 * whenever the row should show another message.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rendaria.normal.oracalib.GameMessage;
import com.telrerel.greenglass.R;

public abstract class ObacGameRoomRightItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView comeMessageTv;

  @NonNull
  public final LinearLayoutCompat comeMessageView;

  @NonNull
  public final ImageView imageCopy;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final AppCompatImageView ivResend;

  @NonNull
  public final ProgressBar messageSendingPro;

  @NonNull
  public final RelativeLayout messageStatusView;

  @NonNull
  public final TextView receiveTime;

  /**
   * Stored by the subclass's setBean and returned by getBean. Null is allowed, in which case the
   * send-state flags are false and the text is null on the next pass.
   */
  @Bindable
  protected GameMessage mBean;

  /**
   * The eight views are passed in already located, so each field is assigned once; the argument
   * order must match the field list, as the subclass passes them positionally.
   */
  protected ObacGameRoomRightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView comeMessageTv, LinearLayoutCompat comeMessageView, ImageView imageCopy,
      ImageView imageDelete, AppCompatImageView ivResend, ProgressBar messageSendingPro,
      RelativeLayout messageStatusView, TextView receiveTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comeMessageTv = comeMessageTv;
    this.comeMessageView = comeMessageView;
    this.imageCopy = imageCopy;
    this.imageDelete = imageDelete;
    this.ivResend = ivResend;
    this.messageSendingPro = messageSendingPro;
    this.messageStatusView = messageStatusView;
    this.receiveTime = receiveTime;
  }

  public abstract void setBean(@Nullable GameMessage bean);

  @Nullable
  public GameMessage getBean() {
    return mBean;
  }

  @NonNull
  public static ObacGameRoomRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot has the usual LayoutInflater meaning of adding the item to
    // root or only using it for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacGameRoomRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacGameRoomRightItemBinding>inflateInternal(inflater, R.layout.obac_game_room_right_item, root, attachToRoot, component);
  }

  @NonNull
  public static ObacGameRoomRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacGameRoomRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the root element's layout params are not resolved
    // until the item is placed in a container.
    return ViewDataBinding.<ObacGameRoomRightItemBinding>inflateInternal(inflater, R.layout.obac_game_room_right_item, null, false, component);
  }

  public static ObacGameRoomRightItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacGameRoomRightItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from obac_game_room_right_item, since the
    // lookup is made with that layout's id.
    return (ObacGameRoomRightItemBinding)bind(component, view, R.layout.obac_game_room_right_item);
  }
}
