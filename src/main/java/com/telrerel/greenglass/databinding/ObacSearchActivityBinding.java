/*
 * Holds references to the search screen's cancel label, search field, labels view and list. It
 * builds instances by inflating that layout or by attaching to an existing view. The binding
 * declares no variables, so it offers no setters, and only the view fields are of use.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.telrerel.greenglass.R;

public abstract class ObacSearchActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final RecyclerView listview;

  /**
   * The references arrive already looked up from the inflated hierarchy, and the final fields keep
   * them unchanged afterwards.
   */
  protected ObacSearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancel, AppCompatEditText etSearch, LabelsView labels, RecyclerView listview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.etSearch = etSearch;
    this.labels = labels;
    this.listview = listview;
  }

  /**
   * With attachToRoot true the hierarchy is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ObacSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A component other than the default supplies the binding adapters for this instance.
   */
  @NonNull
  @Deprecated
  public static ObacSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacSearchActivityBinding>inflateInternal(inflater, R.layout.obac_search_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ObacSearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacSearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ObacSearchActivityBinding>inflateInternal(inflater, R.layout.obac_search_activity, null, false, component);
  }

  /**
   * The layout resource id tells the library which binding class to construct for the view.
   */
  public static ObacSearchActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacSearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ObacSearchActivityBinding)bind(component, view, R.layout.obac_search_activity);
  }
}
