/*
 * Holds the list view reference and the SceneViewModel slot for the scene screen's layout. It
 * builds instances by inflating that layout or by attaching to an existing view. The subclass's
 * setVm stores the model, and getVm reads it back.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrerel.greenglass.R;
import com.telrerel.greenglass.viewModel.SceneViewModel;

public abstract class ObacSceneActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listview;

  @Bindable
  protected SceneViewModel mVm;

  protected ObacSceneActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
  }

  /**
   * The subclass stores the model, marks it dirty and queues a rebind that reinstalls the back
   * image's click listener.
   */
  public abstract void setVm(@Nullable SceneViewModel vm);

  @Nullable
  public SceneViewModel getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the hierarchy is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ObacSceneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacSceneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A component other than the default supplies the binding adapters for this instance.
    return ViewDataBinding.<ObacSceneActivityBinding>inflateInternal(inflater, R.layout.obac_scene_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ObacSceneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacSceneActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ObacSceneActivityBinding>inflateInternal(inflater, R.layout.obac_scene_activity, null, false, component);
  }

  /**
   * The layout resource id tells the library which binding class to construct for the given view.
   */
  public static ObacSceneActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacSceneActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ObacSceneActivityBinding)bind(component, view, R.layout.obac_scene_activity);
  }
}
