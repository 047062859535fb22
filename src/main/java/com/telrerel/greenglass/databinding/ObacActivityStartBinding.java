/*
 * Gives typed access to four text views of the obac_activity_start layout. The static methods pass
 * the layout id to the data binding library, which returns the concrete subclass with the four
 * final fields filled.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public abstract class ObacActivityStartBinding extends ViewDataBinding {
  /**
   * Marked nullable, unlike the other fields, so callers must check it before use; the same holds
   * for ciGoogle.
   */
  @Nullable
  public final AppCompatTextView ciEmail;

  @Nullable
  public final AppCompatTextView ciGoogle;

  @NonNull
  public final AppCompatTextView register;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Only a subclass calls this, with the views already cast from the tree. The nullable pair may
   * arrive as null.
   */
  protected ObacActivityStartBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView ciEmail, AppCompatTextView ciGoogle, AppCompatTextView register, TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ciEmail = ciEmail;
    this.ciGoogle = ciGoogle;
    this.register = register;
    this.tvAgreement = tvAgreement;
  }

  @NonNull
  public static ObacActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. When root is given it supplies layout parameters, and
    // attachToRoot decides whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacActivityStartBinding>inflateInternal(inflater, R.layout.obac_activity_start, root, attachToRoot, component);
  }

  @NonNull
  public static ObacActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacActivityStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ObacActivityStartBinding>inflateInternal(inflater, R.layout.obac_activity_start, null, false, component);
  }

  public static ObacActivityStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacActivityStartBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast narrows the library's generic binding to
    // this type.
    return (ObacActivityStartBinding)bind(component, view, R.layout.obac_activity_start);
  }
}
