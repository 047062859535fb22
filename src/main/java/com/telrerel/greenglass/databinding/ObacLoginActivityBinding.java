/*
 * Gives typed access to the widgets of the obac_login_activity layout: the next button, three
 * images, the email and password inputs and the register text. It also carries a bindable
 * AccountViewModel. Callers obtain the binding through one of the static factories, all of which
 * reach the library's inflateInternal or bind call with R.layout.obac_login_activity, and then
 * pass a view model to setViewModel, which the concrete subclass implements. getViewModel returns
 * mViewModel directly, so it is null until setViewModel has been called.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;
import com.telrerel.greenglass.viewModel.AccountViewModel;

public abstract class ObacLoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton abNext;

  @NonNull
  public final AppCompatImageView ciBack;

  @NonNull
  public final AppCompatImageView ciHey;

  @NonNull
  public final AppCompatImageView ciWelcome;

  @NonNull
  public final AppCompatEditText ctEmail;

  @NonNull
  public final AppCompatEditText ctPassword;

  @NonNull
  public final AppCompatTextView ctRegister;

  /**
   * Written by the subclass's setViewModel; nothing in this class assigns it.
   */
  @Bindable
  protected AccountViewModel mViewModel;

  /**
   * Reached only from a subclass that has already resolved the seven views from the layout; each
   * view is stored as given, and _localFieldCount tells the base class how many observable fields
   * it must track.
   */
  protected ObacLoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton abNext, AppCompatImageView ciBack, AppCompatImageView ciHey,
      AppCompatImageView ciWelcome, AppCompatEditText ctEmail, AppCompatEditText ctPassword,
      AppCompatTextView ctRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abNext = abNext;
    this.ciBack = ciBack;
    this.ciHey = ciHey;
    this.ciWelcome = ciWelcome;
    this.ctEmail = ctEmail;
    this.ctPassword = ctPassword;
    this.ctRegister = ctRegister;
  }

  /**
   * Implementations must store the model in mViewModel so that getViewModel can return it.
   */
  public abstract void setViewModel(@Nullable AccountViewModel viewModel);

  @Nullable
  public AccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ObacLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the library's default component; with attachToRoot true the layout is added to root
    // at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ObacLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacLoginActivityBinding>inflateInternal(inflater, R.layout.obac_login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ObacLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The usual form for an activity, which passes the returned root to setContentView rather than
    // attaching it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ObacLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no layout parameters from a container.
    return ViewDataBinding.<ObacLoginActivityBinding>inflateInternal(inflater, R.layout.obac_login_activity, null, false, component);
  }

  public static ObacLoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ObacLoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of obac_login_activity, because the library chooses the binding
    // class by this layout id.
    return (ObacLoginActivityBinding)bind(component, view, R.layout.obac_login_activity);
  }
}
