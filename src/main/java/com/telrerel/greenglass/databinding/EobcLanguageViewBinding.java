/*
 * Gives typed access to the toolbar and list of the eobc_language_view layout. The static methods
 * pass the layout id to the data binding library, which returns the concrete subclass with both
 * final fields filled from the inflated tree.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrerel.greenglass.R;

public abstract class EobcLanguageViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only by a subclass once both views are resolved; the field references are fixed from
   * here on.
   */
  protected EobcLanguageViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listview, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static EobcLanguageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EobcLanguageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EobcLanguageViewBinding>inflateInternal(inflater, R.layout.eobc_language_view, root, attachToRoot, component);
  }

  @NonNull
  public static EobcLanguageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // container. The caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EobcLanguageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EobcLanguageViewBinding>inflateInternal(inflater, R.layout.eobc_language_view, null, false, component);
  }

  public static EobcLanguageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EobcLanguageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the language layout; this cast narrows the library's generic
    // binding.
    return (EobcLanguageViewBinding)bind(component, view, R.layout.eobc_language_view);
  }
}
