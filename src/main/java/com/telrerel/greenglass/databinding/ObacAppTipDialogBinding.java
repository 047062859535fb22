/*
 * Gives typed access to the obac_app_tip_dialog layout: an image view, title and tips text views,
 * and cancel and confirm text views. It is obtained only through the static inflate and bind
 * methods, which hand the layout id to ViewDataBinding and cast the result. When no component is
 * given, they use DataBindingUtil.getDefaultComponent(). The fields are the whole API; no bindable
 * variables are declared.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public abstract class ObacAppTipDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final AppCompatImageView imageTip;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * cancel, confirm, tvTips and tvTitle are all AppCompatTextView, so the compiler cannot catch a
   * subclass passing them in the wrong order; only imageTip differs in type.
   */
  protected ObacAppTipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancel, AppCompatTextView confirm, AppCompatImageView imageTip,
      AppCompatTextView tvTips, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.confirm = confirm;
    this.imageTip = imageTip;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ObacAppTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot reach inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.obac_app_tip_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ObacAppTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacAppTipDialogBinding>inflateInternal(inflater, R.layout.obac_app_tip_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ObacAppTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument inflate with a null root and attachToRoot false, apart from the
    // component being the default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.obac_app_tip_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ObacAppTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ObacAppTipDialogBinding>inflateInternal(inflater, R.layout.obac_app_tip_dialog, null, false, component);
  }

  public static ObacAppTipDialogBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating; view should already hold an obac_app_tip_dialog
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ObacAppTipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ObacAppTipDialogBinding)bind(component, view, R.layout.obac_app_tip_dialog);
  }
}
