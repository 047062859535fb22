/*
 * Exposes the coin-count text and the three LinearLayoutCompat containers of
 * custom_unlock_chapter_ui, and creates or attaches that binding. The overloads without a
 * component pass DataBindingUtil's default component to the overloads that take one. Those
 * overloads inflate R.layout.custom_unlock_chapter_ui through ViewDataBinding.inflateInternal or,
 * for bind, wrap an existing view. unlockCompat is the layout's root, so the same view is both a
 * field and getRoot().
 */
package com.elvero.cartoonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvero.cartoonlib.R;

/**
 * Binding for the end-of-chapter unlock panel; its root is unlockCompat.
 */
public abstract class CustomUnlockChapterUiBinding extends ViewDataBinding {
  @NonNull
  public final TextView unlockCoinNum;

  @NonNull
  public final LinearLayoutCompat unlockCompat;

  @NonNull
  public final LinearLayoutCompat unlockOfCoin;

  @NonNull
  public final LinearLayoutCompat unlockOfVideo;

  /**
   * The parameter order here is alphabetical and differs from the id slots. The subclass casts
   * each slot to the matching parameter, so a new view must be added in both places.
   */
  protected CustomUnlockChapterUiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView unlockCoinNum,
      LinearLayoutCompat unlockCompat,
      LinearLayoutCompat unlockOfCoin,
      LinearLayoutCompat unlockOfVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unlockCoinNum = unlockCoinNum;
    this.unlockCompat = unlockCompat;
    this.unlockOfCoin = unlockOfCoin;
    this.unlockOfVideo = unlockOfVideo;
  }

  @NonNull
  public static CustomUnlockChapterUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. Attaching then depends on root being non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.elvero.cartoonlib.R.layout.custom_unlock_chapter_ui, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CustomUnlockChapterUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is null, LayoutInflater ignores attachToRoot and returns the view unattached.
    return ViewDataBinding.<CustomUnlockChapterUiBinding>inflateInternal(inflater, R.layout.custom_unlock_chapter_ui, root, attachToRoot, component);
  }

  @NonNull
  public static CustomUnlockChapterUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.elvero.cartoonlib.R.layout.custom_unlock_chapter_ui, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CustomUnlockChapterUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach getRoot(). The root's layout_ attributes
    // are not applied without a parent.
    return ViewDataBinding.<CustomUnlockChapterUiBinding>inflateInternal(inflater, R.layout.custom_unlock_chapter_ui, null, false, component);
  }

  public static CustomUnlockChapterUiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CustomUnlockChapterUiBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding to build; the cast expects the root of
    // custom_unlock_chapter_ui.
    return (CustomUnlockChapterUiBinding)bind(component, view, R.layout.custom_unlock_chapter_ui);
  }
}
