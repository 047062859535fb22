/*
 * Holds the view references and the Scenario slot for one scene list item layout. It builds
 * instances by inflating that layout or by attaching to an existing view. The two public views are
 * fixed at construction. The subclass's setBean stores the Scenario and queues its name and
 * content for two other text views.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;
import com.telrerel.greenglass.enity.Scenario;

public abstract class ObacSceneListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout sceneView;

  @NonNull
  public final TextView tvToken;

  @Bindable
  protected Scenario mBean;

  protected ObacSceneListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout sceneView, TextView tvToken) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneView = sceneView;
    this.tvToken = tvToken;
  }

  public abstract void setBean(@Nullable Scenario bean);

  @Nullable
  public Scenario getBean() {
    return mBean;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the hierarchy is
   * also added to it.
   */
  @NonNull
  public static ObacSceneListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacSceneListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacSceneListItemBinding>inflateInternal(inflater, R.layout.obac_scene_list_item, root, attachToRoot, component);
  }

  /**
   * Without a parent, the item root gets no layout parameters from one.
   */
  @NonNull
  public static ObacSceneListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacSceneListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ObacSceneListItemBinding>inflateInternal(inflater, R.layout.obac_scene_list_item, null, false, component);
  }

  /**
   * The layout resource id tells the library which binding class to construct for the view.
   */
  public static ObacSceneListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacSceneListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ObacSceneListItemBinding)bind(component, view, R.layout.obac_scene_list_item);
  }
}
