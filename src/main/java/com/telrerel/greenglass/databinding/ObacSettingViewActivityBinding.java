/*
 * Holds references to the settings screen's views: five text views (delete, editProfile, logout,
 * privacyPolicy, termsUse), a toolbar and a version label. Instances come from inflating the
 * layout or from attaching to an existing view. The binding declares no variables, so any text or
 * click handling must be set by callers through these fields.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public abstract class ObacSettingViewActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView delete;

  @NonNull
  public final AppCompatTextView editProfile;

  @NonNull
  public final AppCompatTextView logout;

  @NonNull
  public final AppCompatTextView privacyPolicy;

  @NonNull
  public final AppCompatTextView termsUse;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvVersion;

  /**
   * The views arrive already looked up from the inflated hierarchy; the fields are final and are
   * never rebound.
   */
  protected ObacSettingViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView delete, AppCompatTextView editProfile, AppCompatTextView logout, AppCompatTextView privacyPolicy, AppCompatTextView termsUse, Toolbar toolbar, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.editProfile = editProfile;
    this.logout = logout;
    this.privacyPolicy = privacyPolicy;
    this.termsUse = termsUse;
    this.toolbar = toolbar;
    this.tvVersion = tvVersion;
  }

  /**
   * With attachToRoot true the hierarchy is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ObacSettingViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A component other than the default supplies the binding adapters for this instance.
   */
  @NonNull
  @Deprecated
  public static ObacSettingViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacSettingViewActivityBinding>inflateInternal(inflater, R.layout.obac_setting_view_activity, root, attachToRoot, component);
  }

  /**
   * Without a parent the root gets no layout parameters until it is added to one.
   */
  @NonNull
  public static ObacSettingViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacSettingViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ObacSettingViewActivityBinding>inflateInternal(inflater, R.layout.obac_setting_view_activity, null, false, component);
  }

  /**
   * The layout resource id tells the library which binding class to construct for the view.
   */
  public static ObacSettingViewActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacSettingViewActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ObacSettingViewActivityBinding)bind(component, view, R.layout.obac_setting_view_activity);
  }
}
