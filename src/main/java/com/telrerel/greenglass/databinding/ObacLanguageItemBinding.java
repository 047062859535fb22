/*
 * Gives typed access to the check image and the name text of the obac_language_item layout, with
 * no bindable variable. Its static factories either inflate that layout or wrap a view already
 * inflated from it. All of them reach the library's inflateInternal or bind call with
 * R.layout.obac_language_item, so the concrete subclass receives both views through the protected
 * constructor.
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

public abstract class ObacLanguageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvName;

  protected ObacLanguageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, TextView tvName) {
    // Both views are stored unchanged; the subclass passes 0 local fields, because the row
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  @NonNull
  public static ObacLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once; list adapters normally pass false
    // and let the list attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @NonNull
  @Deprecated
  public static ObacLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacLanguageItemBinding>inflateInternal(inflater, R.layout.obac_language_item, root, attachToRoot, component);
  }

  @NonNull
  public static ObacLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root carries no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #inflate(LayoutInflater)}.
   */
  @NonNull
  @Deprecated
  public static ObacLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ObacLanguageItemBinding>inflateInternal(inflater, R.layout.obac_language_item, null, false, component);
  }

  public static ObacLanguageItemBinding bind(@NonNull View view) {
    // The view must be the root of obac_language_item, because the library chooses the binding
    // class by this layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * @deprecated Use {@link #bind(View)}.
   */
  @Deprecated
  public static ObacLanguageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ObacLanguageItemBinding)bind(component, view, R.layout.obac_language_item);
  }
}
