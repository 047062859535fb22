/*
 * Gives typed access to the eight named views of the obac_update_dialog layout: seven TextViews,
 * among them btnUpdate, and the ImageView cancel. There are no binding variables, so callers fill
 * and wire these views themselves after inflating. The inflate overloads create the layout with or
 * without a parent, and bind wraps an existing root. Each overload without a component argument
 * forwards DataBindingUtil's default component to the one that takes it.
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

public abstract class ObacUpdateDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGoldToken;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  /**
   * The parameter order here differs from the slot order of the Impl's view array; the Impl
   * reorders the slots to match.
   */
  protected ObacUpdateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnUpdate, ImageView cancel, TextView tvContent, TextView tvEmail, TextView tvGoldToken, TextView tvId, TextView tvName, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.cancel = cancel;
    this.tvContent = tvContent;
    this.tvEmail = tvEmail;
    this.tvGoldToken = tvGoldToken;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ObacUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params; the root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacUpdateDialogBinding>inflateInternal(inflater, R.layout.obac_update_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ObacUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root, for example as a
    // dialog's content.
    return ViewDataBinding.<ObacUpdateDialogBinding>inflateInternal(inflater, R.layout.obac_update_dialog, null, false, component);
  }

  public static ObacUpdateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacUpdateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id, so view must be a root inflated from obac_update_dialog for this
    // cast to hold.
    return (ObacUpdateDialogBinding)bind(component, view, R.layout.obac_update_dialog);
  }
}
