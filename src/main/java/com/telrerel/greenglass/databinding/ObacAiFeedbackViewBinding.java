/*
 * Exposes the views of the obac_ai_feedback_view layout, eight report radio buttons, a radio group
 * and cancel and confirm texts, as final fields, and offers static factories that inflate that
 * layout or wrap a view already inflated from it. All factories reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout resource, and the
 * concrete object that library returns is what fills the fields through the constructor. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public abstract class ObacAiFeedbackViewBinding extends ViewDataBinding {
  /**
   * Fields are final and set once in the constructor, so each one points at a view of a single
   * inflated layout for the binding's whole life.
   */
  @NonNull
  public final AppCompatRadioButton arReport1;

  @NonNull
  public final AppCompatRadioButton arReport2;

  @NonNull
  public final AppCompatRadioButton arReport3;

  @NonNull
  public final AppCompatRadioButton arReport4;

  @NonNull
  public final AppCompatRadioButton arReport5;

  @NonNull
  public final AppCompatRadioButton arReport6;

  @NonNull
  public final AppCompatRadioButton arReport7;

  @NonNull
  public final AppCompatRadioButton arReport8;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final RadioGroup rGroup;

  /**
   * Only stores views the subclass has already found, in parameter order; _localFieldCount goes to
   * the superclass as the count of observed fields.
   */
  protected ObacAiFeedbackViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton arReport1, AppCompatRadioButton arReport2,
      AppCompatRadioButton arReport3, AppCompatRadioButton arReport4,
      AppCompatRadioButton arReport5, AppCompatRadioButton arReport6,
      AppCompatRadioButton arReport7, AppCompatRadioButton arReport8, AppCompatTextView cancel,
      AppCompatTextView confirm, RadioGroup rGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arReport1 = arReport1;
    this.arReport2 = arReport2;
    this.arReport3 = arReport3;
    this.arReport4 = arReport4;
    this.arReport5 = arReport5;
    this.arReport6 = arReport6;
    this.arReport7 = arReport7;
    this.arReport8 = arReport8;
    this.cancel = cancel;
    this.confirm = confirm;
    this.rGroup = rGroup;
  }

  @NonNull
  public static ObacAiFeedbackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is false the root only supplies
    // layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ObacAiFeedbackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates obac_ai_feedback_view and returns the binding the library creates for that layout.
    return ViewDataBinding.<ObacAiFeedbackViewBinding>inflateInternal(inflater, R.layout.obac_ai_feedback_view, root, attachToRoot, component);
  }

  @NonNull
  public static ObacAiFeedbackViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ObacAiFeedbackViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ObacAiFeedbackViewBinding>inflateInternal(inflater, R.layout.obac_ai_feedback_view, null, false, component);
  }

  public static ObacAiFeedbackViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ObacAiFeedbackViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast relies on the view having been inflated from
    // obac_ai_feedback_view.
    return (ObacAiFeedbackViewBinding)bind(component, view, R.layout.obac_ai_feedback_view);
  }
}
