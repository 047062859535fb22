/*
 * Declares the binding type for the chapter-list item layout, with the root RelativeLayout and the
 * chapter TextView as public final fields that the constructor sets once. The static inflate and
 * bind overloads form short chains. The simpler forms supply DataBindingUtil's default component
 * and delegate to the component-taking forms. Those forms pass R.layout.cartoon_chapter_list_item
 * to ViewDataBinding, which builds the concrete binding for that layout.
 */
package com.elvero.cartoonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvero.cartoonlib.R;

/**
 * Binding for one chapter cell; its root rlChapterBg carries the state background.
 */
public abstract class CartoonChapterListItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlChapterBg;

  @NonNull
  public final TextView tvChapterUm;

  /**
   * Subclasses pass in views already found in the inflated tree. _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected CartoonChapterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlChapterBg,
      TextView tvChapterUm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlChapterBg = rlChapterBg;
    this.tvChapterUm = tvChapterUm;
  }

  @NonNull
  public static CartoonChapterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise root only supplies
    // layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.elvero.cartoonlib.R.layout.cartoon_chapter_list_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CartoonChapterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CartoonChapterListItemBinding>inflateInternal(inflater, R.layout.cartoon_chapter_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static CartoonChapterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the result is detached and carries no parent-derived layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.elvero.cartoonlib.R.layout.cartoon_chapter_list_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CartoonChapterListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attachToRoot.
    return ViewDataBinding.<CartoonChapterListItemBinding>inflateInternal(inflater, R.layout.cartoon_chapter_list_item, null, false, component);
  }

  public static CartoonChapterListItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CartoonChapterListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, and the cast assumes the view
    // came from cartoon_chapter_list_item.
    return (CartoonChapterListItemBinding)bind(component, view, R.layout.cartoon_chapter_list_item);
  }
}
