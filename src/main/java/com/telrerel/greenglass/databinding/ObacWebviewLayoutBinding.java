/*
 * Gives typed access to the views of obac_webview_layout: a WebView named contains, an ImageView
 * and a TextView. The inflate overloads create the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a tree inflated from it earlier. The overloads without a component
 * argument delegate with DataBindingUtil's default component. The fields are filled by a concrete
 * subclass through the protected constructor.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public abstract class ObacWebviewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final WebView contains;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view arrives already resolved from the tree and is stored once in a final field, so
   * callers can keep the references for the binding's lifetime.
   */
  protected ObacWebviewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView contains, ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contains = contains;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ObacWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated tree to root at once; false leaves that to
    // the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacWebviewLayoutBinding>inflateInternal(inflater, R.layout.obac_webview_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ObacWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacWebviewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated without a parent, so it is not attached anywhere until the caller adds
    // binding.root.
    return ViewDataBinding.<ObacWebviewLayoutBinding>inflateInternal(inflater, R.layout.obac_webview_layout, null, false, component);
  }

  public static ObacWebviewLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacWebviewLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in has to be the root of an obac_webview_layout tree, because the lookup is
    // keyed by that layout id.
    return (ObacWebviewLayoutBinding)bind(component, view, R.layout.obac_webview_layout);
  }
}
