/*
 * Declares the binding type for the comic detail header layout. It holds five public final view
 * fields: three TextViews for author, name and summary, and two ImageViews for background and
 * cover. The constructor sets each field once from views a subclass has found. The shorter inflate
 * and bind overloads add DataBindingUtil's default component and delegate to the component-taking
 * forms. Those forms pass R.layout.cartoon_detail_head_item to ViewDataBinding, which creates the
 * concrete binding.
 */
package com.elvero.cartoonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvero.cartoonlib.R;

/**
 * Binding for the comic detail header shown above the first chapter.
 */
public abstract class CartoonDetailHeadItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookAuthor;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookSummary;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final ImageView imageCover;

  /**
   * Parameter order is bookAuthor, bookName, bookSummary, imageBg, imageCover, and subclasses must
   * pass views in exactly that order.
   */
  protected CartoonDetailHeadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookAuthor,
      TextView bookName,
      TextView bookSummary,
      ImageView imageBg,
      ImageView imageCover) {
    // _localFieldCount is forwarded to ViewDataBinding before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookAuthor = bookAuthor;
    this.bookName = bookName;
    this.bookSummary = bookSummary;
    this.imageBg = imageBg;
    this.imageCover = imageCover;
  }

  @NonNull
  public static CartoonDetailHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the header is added to root. Otherwise root only shapes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.elvero.cartoonlib.R.layout.cartoon_detail_head_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CartoonDetailHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the header layout and returns its binding.
    return ViewDataBinding.<CartoonDetailHeadItemBinding>inflateInternal(inflater, R.layout.cartoon_detail_head_item, root, attachToRoot, component);
  }

  @NonNull
  public static CartoonDetailHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the header comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.elvero.cartoonlib.R.layout.cartoon_detail_head_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CartoonDetailHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent with attachToRoot false.
    return ViewDataBinding.<CartoonDetailHeadItemBinding>inflateInternal(inflater, R.layout.cartoon_detail_head_item, null, false, component);
  }

  public static CartoonDetailHeadItemBinding bind(@NonNull View view) {
    // Binds a header view that was already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CartoonDetailHeadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from cartoon_detail_head_item.
    return (CartoonDetailHeadItemBinding)bind(component, view, R.layout.cartoon_detail_head_item);
  }
}
