/*
 * Declares the binding type for the continue-reading dialog layout. It exposes a cancel TextView,
 * a cover ImageView, a continue MaterialButton and a content AppCompatTextView as public final
 * fields, each set once by the constructor. The inflate and bind overloads come in pairs. The
 * shorter one supplies DataBindingUtil's default component and calls the longer one. The longer
 * one passes R.layout.cartoon_last_read_dialog to ViewDataBinding, which builds the concrete
 * binding.
 */
package com.elvero.cartoonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvero.cartoonlib.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for the continue-reading prompt (cover, text, cancel and continue buttons).
 */
public abstract class CartoonLastReadDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView ctCancel;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final MaterialButton mbContinueRead;

  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * Parameters run ctCancel, imageCover, mbContinueRead, tvContent, and subclasses must supply
   * views in that order.
   */
  protected CartoonLastReadDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ctCancel,
      ImageView imageCover,
      MaterialButton mbContinueRead,
      AppCompatTextView tvContent) {
    // _localFieldCount goes to ViewDataBinding before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ctCancel = ctCancel;
    this.imageCover = imageCover;
    this.mbContinueRead = mbContinueRead;
    this.tvContent = tvContent;
  }

  @NonNull
  public static CartoonLastReadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the dialog view is added to root. Otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.elvero.cartoonlib.R.layout.cartoon_last_read_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CartoonLastReadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout and returns the binding built for it.
    return ViewDataBinding.<CartoonLastReadDialogBinding>inflateInternal(inflater, R.layout.cartoon_last_read_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CartoonLastReadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller decides where the view goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.elvero.cartoonlib.R.layout.cartoon_last_read_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CartoonLastReadDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false.
    return ViewDataBinding.<CartoonLastReadDialogBinding>inflateInternal(inflater, R.layout.cartoon_last_read_dialog, null, false, component);
  }

  public static CartoonLastReadDialogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CartoonLastReadDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from cartoon_last_read_dialog. The layout id selects the
    // binding ViewDataBinding creates.
    return (CartoonLastReadDialogBinding)bind(component, view, R.layout.cartoon_last_read_dialog);
  }
}
