/*
 * Typed binding for R.layout.activity_main that exposes the main screen's views as final fields:
 * the content FrameLayout, the RadioGroup with its three RadioButtons, and the two dot views. The
 * concrete subclass fills every field once through the constructor, all are annotated non-null,
 * and the layout declares no variables. The static inflate and bind methods work as in the other
 * bindings: the overloads without a component use DataBindingUtil's default and forward to the
 * deprecated ones, which name the layout.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final RadioButton mbHome;

  @NonNull
  public final RadioButton mbMessage;

  @NonNull
  public final RadioButton mbMine;

  /**
   * mineDot is a plain View while msgDot is a TextView, so only msgDot can show text.
   */
  @NonNull
  public final View mineDot;

  @NonNull
  public final TextView msgDot;

  @NonNull
  public final RadioGroup rgTab;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContent, RadioButton mbHome, RadioButton mbMessage, RadioButton mbMine, View mineDot, TextView msgDot, RadioGroup rgTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContent = frameContent;
    this.mbHome = mbHome;
    this.mbMessage = mbMessage;
    this.mbMine = mbMine;
    this.mineDot = mineDot;
    this.msgDot = msgDot;
    this.rgTab = rgTab;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which concrete binding ViewDataBinding returns, so this cast holds only
    // for activity_main.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * bind wraps a view already inflated from activity_main instead of inflating a new one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
