/*
 * Gives typed access to the four views of the eobc_dsflk_notice_layout layout. Each static inflate
 * or bind method passes the layout id to the data binding library, which builds the matching
 * subclass. That subclass's constructor fills the final view fields once. Callers then read the
 * fields instead of searching the tree by id, and the references never change for the life of the
 * binding.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public abstract class EobcDsflkNoticeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView atMessage;

  @NonNull
  public final AppCompatTextView atName;

  @NonNull
  public final RelativeLayout notifyInline;

  @NonNull
  public final ImageFilterView siHead;

  /**
   * Only a subclass calls this, after it has resolved every view from the inflated tree. The local
   * field count tells the superclass how many observed fields to track.
   */
  protected EobcDsflkNoticeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView atMessage, AppCompatTextView atName, RelativeLayout notifyInline, ImageFilterView siHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atMessage = atMessage;
    this.atName = atName;
    this.notifyInline = notifyInline;
    this.siHead = siHead;
  }

  /**
   * Uses the default component. When root is given it supplies layout parameters, and attachToRoot
   * decides whether the new tree is added to it.
   */
  @NonNull
  public static EobcDsflkNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EobcDsflkNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EobcDsflkNoticeLayoutBinding>inflateInternal(inflater, R.layout.eobc_dsflk_notice_layout, root, attachToRoot, component);
  }

  @NonNull
  public static EobcDsflkNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EobcDsflkNoticeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EobcDsflkNoticeLayoutBinding>inflateInternal(inflater, R.layout.eobc_dsflk_notice_layout, null, false, component);
  }

  /**
   * The view must already be the root of this same layout. The overload below casts the library's
   * generic result to this type.
   */
  public static EobcDsflkNoticeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EobcDsflkNoticeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (EobcDsflkNoticeLayoutBinding)bind(component, view, R.layout.eobc_dsflk_notice_layout);
  }
}
