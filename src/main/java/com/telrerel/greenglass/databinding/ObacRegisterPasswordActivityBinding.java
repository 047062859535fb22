/*
 * Holds the view references and the view-model slot for the password registration screen's layout.
 * It creates instances by inflating that layout or by attaching to a view that is already
 * inflated. The four public view fields are fixed at construction. The view model is stored by the
 * subclass's setViewModel and read back through getViewModel. Every static factory ends in the
 * data binding library, which builds the concrete binding class registered for the layout.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;
import com.telrerel.greenglass.viewModel.AccountViewModel;

public abstract class ObacRegisterPasswordActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton abNext;

  @NonNull
  public final AppCompatImageView ciBack;

  @NonNull
  public final AppCompatEditText ctPassword;

  @NonNull
  public final ImageView ivHidePass;

  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * The view arguments arrive already looked up from the inflated hierarchy, and the final fields
   * keep them for the life of the binding.
   */
  protected ObacRegisterPasswordActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton abNext, AppCompatImageView ciBack, AppCompatEditText ctPassword, ImageView ivHidePass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abNext = abNext;
    this.ciBack = ciBack;
    this.ctPassword = ctPassword;
    this.ivHidePass = ivHidePass;
  }

  /**
   * The subclass stores the model, marks it dirty and queues a rebind, so the back image's click
   * handler follows the new model.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the new hierarchy is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ObacRegisterPasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A component other than the default supplies the binding adapters for this instance.
   */
  @NonNull
  @Deprecated
  public static ObacRegisterPasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacRegisterPasswordActivityBinding>inflateInternal(inflater, R.layout.obac_register_password_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root has no layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ObacRegisterPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacRegisterPasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ObacRegisterPasswordActivityBinding>inflateInternal(inflater, R.layout.obac_register_password_activity, null, false, component);
  }

  /**
   * The layout resource id tells the library which binding class to construct for a view inflated
   * elsewhere.
   */
  public static ObacRegisterPasswordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacRegisterPasswordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ObacRegisterPasswordActivityBinding)bind(component, view, R.layout.obac_register_password_activity);
  }
}
