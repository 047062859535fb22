/*
 * Gives typed access to the two text views of the custom_reader_info layout and the ways to create
 * that binding. Each inflate overload without a component argument passes DataBindingUtil's
 * default component to the overload that takes one, and that overload inflates
 * R.layout.custom_reader_info through ViewDataBinding.inflateInternal. bind wraps a view that was
 * already inflated from the layout. The subclass constructor hands in the views, so both fields
 * are set once and stay fixed.
 */
package com.elvero.cartoonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvero.cartoonlib.R;

/**
 * Binding for the reader's chapter title and page counter.
 */
public abstract class CustomReaderInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView readerChapterPage;

  @NonNull
  public final TextView readerChapterTitle;

  /**
   * _localFieldCount is the number of observed fields the binding tracks; the subclass passes 0
   * because the layout declares no variables.
   */
  protected CustomReaderInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView readerChapterPage,
      TextView readerChapterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.readerChapterPage = readerChapterPage;
    this.readerChapterTitle = readerChapterTitle;
  }

  @NonNull
  public static CustomReaderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.elvero.cartoonlib.R.layout.custom_reader_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CustomReaderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is null, LayoutInflater ignores attachToRoot and returns the view unattached.
    return ViewDataBinding.<CustomReaderInfoBinding>inflateInternal(inflater, R.layout.custom_reader_info, root, attachToRoot, component);
  }

  @NonNull
  public static CustomReaderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.elvero.cartoonlib.R.layout.custom_reader_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CustomReaderInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a hierarchy. The layout_
    // attributes of the XML root are not applied without a parent.
    return ViewDataBinding.<CustomReaderInfoBinding>inflateInternal(inflater, R.layout.custom_reader_info, null, false, component);
  }

  public static CustomReaderInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CustomReaderInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build; the cast expects the view to be
    // the root of custom_reader_info.
    return (CustomReaderInfoBinding)bind(component, view, R.layout.custom_reader_info);
  }
}
