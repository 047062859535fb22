/*
 * Gives typed access to the nine views of the obac_app_feedback_viewe layout: five
 * AppCompatRadioButtons, a RadioGroup, an EditText and two text views named cancel and confirm.
 * Instances come from ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * The convenience overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * Object-component versions. Callers read the public fields directly, since the binding declares
 * no variables.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public abstract class ObacAppFeedbackVieweBinding extends ViewDataBinding {
  /**
   * The five radio buttons share one type, so only argument order keeps them apart when the
   * constructor assigns them.
   */
  @NonNull
  public final AppCompatRadioButton arHarassment;

  @NonNull
  public final AppCompatRadioButton arMalicious;

  @NonNull
  public final AppCompatRadioButton arOther;

  @NonNull
  public final AppCompatRadioButton arSexual;

  @NonNull
  public final AppCompatRadioButton arViolent;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView confirm;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final RadioGroup rGroup;

  /**
   * Parameters run in field declaration order, alphabetical by name, not in layout slot order; a
   * subclass passing two radio buttons swapped would still compile but wire the wrong view.
   */
  protected ObacAppFeedbackVieweBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton arHarassment, AppCompatRadioButton arMalicious,
      AppCompatRadioButton arOther, AppCompatRadioButton arSexual, AppCompatRadioButton arViolent,
      AppCompatTextView cancel, AppCompatTextView confirm, EditText etFeedback,
      RadioGroup rGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arHarassment = arHarassment;
    this.arMalicious = arMalicious;
    this.arOther = arOther;
    this.arSexual = arSexual;
    this.arViolent = arViolent;
    this.cancel = cancel;
    this.confirm = confirm;
    this.etFeedback = etFeedback;
    this.rGroup = rGroup;
  }

  @NonNull
  public static ObacAppFeedbackVieweBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.obac_app_feedback_viewe, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ObacAppFeedbackVieweBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.obac_app_feedback_viewe is fixed here, so this class inflates only that layout
    // whatever component is passed.
    return ViewDataBinding.<ObacAppFeedbackVieweBinding>inflateInternal(inflater, R.layout.obac_app_feedback_viewe, root, attachToRoot, component);
  }

  @NonNull
  public static ObacAppFeedbackVieweBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.obac_app_feedback_viewe, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ObacAppFeedbackVieweBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ObacAppFeedbackVieweBinding>inflateInternal(inflater, R.layout.obac_app_feedback_viewe, null, false, component);
  }

  public static ObacAppFeedbackVieweBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ObacAppFeedbackVieweBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind; view should be the root of an
    // obac_app_feedback_viewe tree so that the binding built for this layout id matches this type.
    return (ObacAppFeedbackVieweBinding)bind(component, view, R.layout.obac_app_feedback_viewe);
  }
}
