/*
 * Typed handle for the cartoon_stream_reader_activity layout, a reader screen built around a
 * ZoomableRecyclerView. Besides the plain views (reader box, loading text and list), four fields
 * are themselves bindings for included layouts: reader info, back button bar, chapter unlock UI
 * and guide overlay. Callers reach the nested views through these, for example
 * backLayout.readerMenu. All the static inflate and bind factories resolve to
 * R.layout.cartoon_stream_reader_activity, and the concrete subclass wires the nested bindings so
 * they rebind together with this one.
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
import com.elvero.cartoonlib.view.ZoomableRecyclerView;

public abstract class CartoonStreamReaderActivityBinding extends ViewDataBinding {
  /**
   * Binding of the included custom_back_btn layout; its views are reached as
   * backLayout.readerBackBtn and the like.
   */
  @NonNull
  public final CustomBackBtnBinding backLayout;

  @NonNull
  public final CustomGuideLayoutBinding comicGuide;

  @NonNull
  public final ZoomableRecyclerView mRecyclerView;

  /**
   * Container that holds the four included layouts in the mapped tree.
   */
  @NonNull
  public final RelativeLayout readerBox;

  @NonNull
  public final CustomReaderInfoBinding readerInfo;

  /**
   * Plain TextView, found by its id reader_loading.
   */
  @NonNull
  public final TextView readerLoading;

  @NonNull
  public final CustomUnlockChapterUiBinding unlockLayout;

  /**
   * The subclass passes 4 for _localFieldCount, one observed slot per included-binding field.
   */
  protected CartoonStreamReaderActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomBackBtnBinding backLayout, CustomGuideLayoutBinding comicGuide,
      ZoomableRecyclerView mRecyclerView, RelativeLayout readerBox,
      CustomReaderInfoBinding readerInfo, TextView readerLoading,
      CustomUnlockChapterUiBinding unlockLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.comicGuide = comicGuide;
    this.mRecyclerView = mRecyclerView;
    this.readerBox = readerBox;
    this.readerInfo = readerInfo;
    this.readerLoading = readerLoading;
    this.unlockLayout = unlockLayout;
  }

  @NonNull
  public static CartoonStreamReaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.elvero.cartoonlib.R.layout.cartoon_stream_reader_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CartoonStreamReaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation also creates the bindings of the included layouts, so all four binding fields are
    // ready on return.
    return ViewDataBinding.<CartoonStreamReaderActivityBinding>inflateInternal(inflater, R.layout.cartoon_stream_reader_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CartoonStreamReaderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate, so the returned root must still be attached, for example through
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.elvero.cartoonlib.R.layout.cartoon_stream_reader_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CartoonStreamReaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CartoonStreamReaderActivityBinding>inflateInternal(inflater, R.layout.cartoon_stream_reader_activity, null, false, component);
  }

  public static CartoonStreamReaderActivityBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CartoonStreamReaderActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of a cartoon_stream_reader_activity layout for this cast to hold.
    return (CartoonStreamReaderActivityBinding)bind(component, view, R.layout.cartoon_stream_reader_activity);
  }
}
