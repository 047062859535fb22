/*
 * Holds typed references to a rating bar and to cancel and confirm text views from the
 * rate-this-app dialog layout. It offers static factories that inflate obac_rate_this_app_dialog
 * or bind a view inflated from it. The overloads without a component supply DataBindingUtil's
 * default one and call the deprecated variants, which delegate to ViewDataBinding with the layout
 * id.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public abstract class ObacRateThisAppDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final RatingBar rating;

  /**
   * cancel and confirm share one type, so only the order of those two arguments keeps each field
   * on its own view; the subclass passes slot 2 and then slot 3.
   */
  protected ObacRateThisAppDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView cancel, AppCompatTextView confirm, RatingBar rating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.rating = rating;
  }

  @NonNull
  public static ObacRateThisAppDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacRateThisAppDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacRateThisAppDialogBinding>inflateInternal(inflater, R.layout.obac_rate_this_app_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ObacRateThisAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacRateThisAppDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ObacRateThisAppDialogBinding>inflateInternal(inflater, R.layout.obac_rate_this_app_dialog, null, false, component);
  }

  public static ObacRateThisAppDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacRateThisAppDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building a binding for this layout id, so the view must be a
    // root inflated from obac_rate_this_app_dialog.
    return (ObacRateThisAppDialogBinding)bind(component, view, R.layout.obac_rate_this_app_dialog);
  }
}
