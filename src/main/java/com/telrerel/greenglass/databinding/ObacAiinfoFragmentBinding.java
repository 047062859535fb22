/*
 * Gives typed access to the five views of the obac_aiinfo_fragment layout, either by inflating
 * that layout or by wrapping a tree already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in ViewDataBinding.bind, each given
 * R.layout.obac_aiinfo_fragment. The overloads without a component argument first substitute
 * DataBindingUtil.getDefaultComponent(). The object returned is a subclass whose constructor fills
 * the public view fields.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.telrerel.greenglass.R;
import com.telrerel.greenglass.views.DanMuView;

public abstract class ObacAiinfoFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so a binding keeps pointing at the
   * views of the tree it was built from; inflating again gives a new binding.
   */
  @NonNull
  public final DanMuView danMuView;

  @NonNull
  public final LabelsView labelNsfw;

  @NonNull
  public final LinearLayoutCompat llLab;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvIntro;

  /**
   * Protected, so instances come only from a subclass; each view argument is stored in the field
   * of the same name, so a subclass must pass them in this order.
   */
  protected ObacAiinfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DanMuView danMuView, LabelsView labelNsfw, LinearLayoutCompat llLab,
      NestedScrollView nestedScrollView, TextView tvIntro) {
    super(_bindingComponent, _root, _localFieldCount);
    this.danMuView = danMuView;
    this.labelNsfw = labelNsfw;
    this.llLab = llLab;
    this.nestedScrollView = nestedScrollView;
    this.tvIntro = tvIntro;
  }

  @NonNull
  public static ObacAiinfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root, if given, only
    // supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.obac_aiinfo_fragment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ObacAiinfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacAiinfoFragmentBinding>inflateInternal(inflater, R.layout.obac_aiinfo_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ObacAiinfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.obac_aiinfo_fragment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ObacAiinfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ObacAiinfoFragmentBinding>inflateInternal(inflater, R.layout.obac_aiinfo_fragment, null, false, component);
  }

  public static ObacAiinfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ObacAiinfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view; view should be the root
    // of an obac_aiinfo_fragment tree for the cast to this type to succeed.
    return (ObacAiinfoFragmentBinding)bind(component, view, R.layout.obac_aiinfo_fragment);
  }
}
