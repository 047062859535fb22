/*
 * Exposes the user info editing layout's head image, name field, and cancel and confirm text views
 * as typed fields. It also provides static factories that inflate obac_fix_userinfo_view or bind a
 * view already inflated from it. The plain overloads supply DataBindingUtil's default component
 * and defer to the deprecated overloads, which call into ViewDataBinding with the layout id.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrerel.greenglass.R;

public abstract class ObacFixUserinfoViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final AppCompatEditText editName;

  @NonNull
  public final ShapeableImageView imageHead;

  /**
   * Fields are final and assigned only here. cancel and confirm share a type, so swapping those
   * two arguments in the subclass would still compile but would wire each field to the other
   * button.
   */
  protected ObacFixUserinfoViewBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView cancel, AppCompatTextView confirm, AppCompatEditText editName, ShapeableImageView imageHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.editName = editName;
    this.imageHead = imageHead;
  }

  @NonNull
  public static ObacFixUserinfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacFixUserinfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacFixUserinfoViewBinding>inflateInternal(inflater, R.layout.obac_fix_userinfo_view, root, attachToRoot, component);
  }

  @NonNull
  public static ObacFixUserinfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacFixUserinfoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent view, so the returned root carries no layout params and stays detached until
    // the caller adds it somewhere.
    return ViewDataBinding.<ObacFixUserinfoViewBinding>inflateInternal(inflater, R.layout.obac_fix_userinfo_view, null, false, component);
  }

  public static ObacFixUserinfoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacFixUserinfoViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ObacFixUserinfoViewBinding)bind(component, view, R.layout.obac_fix_userinfo_view);
  }
}
