/*
 * Declares the binding type for the comic page layout, which exposes one ImageView field that the
 * constructor sets once. Each shorter inflate or bind overload fills in DataBindingUtil's default
 * component and delegates to its component-taking form. That form hands
 * R.layout.cartoon_comic_image_item to ViewDataBinding so the matching concrete binding is
 * created.
 */
package com.elvero.cartoonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvero.cartoonlib.R;

/**
 * Binding for one comic page; the root image view is the only view.
 */
public abstract class CartoonComicImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageComic;

  /**
   * The subclass supplies the ImageView it found. _localFieldCount passes straight through to
   * ViewDataBinding.
   */
  protected CartoonComicImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageComic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageComic = imageComic;
  }

  @NonNull
  public static CartoonComicImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is true, the new view is added to root. If it is false, root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.elvero.cartoonlib.R.layout.cartoon_comic_image_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CartoonComicImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding created for it.
    return ViewDataBinding.<CartoonComicImageItemBinding>inflateInternal(inflater, R.layout.cartoon_comic_image_item, root, attachToRoot, component);
  }

  @NonNull
  public static CartoonComicImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.elvero.cartoonlib.R.layout.cartoon_comic_image_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CartoonComicImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false flag mean the caller must add the view itself.
    return ViewDataBinding.<CartoonComicImageItemBinding>inflateInternal(inflater, R.layout.cartoon_comic_image_item, null, false, component);
  }

  public static CartoonComicImageItemBinding bind(@NonNull View view) {
    // Binds an existing view from this layout instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CartoonComicImageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from cartoon_comic_image_item.
    return (CartoonComicImageItemBinding)bind(component, view, R.layout.cartoon_comic_image_item);
  }
}
