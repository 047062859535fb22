/*
 * Holds the six view references of the chapter list dialog layout and the static entry points that
 * inflate or bind that layout. The class is abstract, so a concrete subclass supplies the views
 * through the protected constructor. Every overload without a component uses DataBindingUtil's
 * default component. Each path ends in ViewDataBinding's inflateInternal or bind, keyed by this
 * library's R.layout.cartoon_chapter_list_dialog.
 */
package com.elvero.cartoonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvero.cartoonlib.R;

/**
 * Binding for the chapter sheet: count title, reverse button, chapter grid and the unlock panel.
 */
public abstract class CartoonChapterListDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView chapterList;

  @NonNull
  public final ImageView ivReverse;

  @NonNull
  public final TextView tvChapterNum;

  @NonNull
  public final LinearLayoutCompat unlockChapterUi;

  @NonNull
  public final LinearLayoutCompat unlockOfCoin;

  @NonNull
  public final LinearLayoutCompat unlockOfVideo;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view fields are final, so the
   * references given here are the ones the binding keeps for its whole life.
   */
  protected CartoonChapterListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView chapterList,
      ImageView ivReverse,
      TextView tvChapterNum,
      LinearLayoutCompat unlockChapterUi,
      LinearLayoutCompat unlockOfCoin,
      LinearLayoutCompat unlockOfVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterList = chapterList;
    this.ivReverse = ivReverse;
    this.tvChapterNum = tvChapterNum;
    this.unlockChapterUi = unlockChapterUi;
    this.unlockOfCoin = unlockOfCoin;
    this.unlockOfVideo = unlockOfVideo;
  }

  @NonNull
  public static CartoonChapterListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.elvero.cartoonlib.R.layout.cartoon_chapter_list_dialog, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CartoonChapterListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is looked up by the id in this library's R, so that number must match the id of
    // the same layout in the packaged resource table.
    return ViewDataBinding.<CartoonChapterListDialogBinding>inflateInternal(inflater, R.layout.cartoon_chapter_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CartoonChapterListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.elvero.cartoonlib.R.layout.cartoon_chapter_list_dialog, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CartoonChapterListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back unattached, and the
    // caller must add it to a view tree.
    return ViewDataBinding.<CartoonChapterListDialogBinding>inflateInternal(inflater, R.layout.cartoon_chapter_list_dialog, null, false, component);
  }

  public static CartoonChapterListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CartoonChapterListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind's result is cast to this type, so the view must come from this layout.
    return (CartoonChapterListDialogBinding)bind(component, view, R.layout.cartoon_chapter_list_dialog);
  }
}
