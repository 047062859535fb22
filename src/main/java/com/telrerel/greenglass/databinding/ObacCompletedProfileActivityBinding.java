/*
 * Declares public handles for the twenty views of the obac_completed_profile_activity layout, plus
 * factories that inflate or attach it. Each inflate path ends in ViewDataBinding.inflateInternal
 * and each bind path in ViewDataBinding.bind, with R.layout.obac_completed_profile_activity. The
 * concrete subclass produced there fills the final fields through the protected constructor. No
 * bindable variables are declared, so reading or writing the edit texts, radio group and labels is
 * left to the calling screen.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public abstract class ObacCompletedProfileActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText ageEt;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatEditText character;

  @NonNull
  public final TextView characterSize;

  @NonNull
  public final AppCompatEditText food;

  @NonNull
  public final TextView foodSize;

  @NonNull
  public final RadioGroup genderGp;

  @NonNull
  public final AppCompatImageView headImg;

  @NonNull
  public final AppCompatEditText heightEt;

  @NonNull
  public final AppCompatEditText hobby;

  @NonNull
  public final TextView hobbySize;

  @NonNull
  public final AppCompatEditText nickname;

  @NonNull
  public final AppCompatEditText partner;

  @NonNull
  public final TextView partnerSize;

  @NonNull
  public final AppCompatEditText raceEt;

  @NonNull
  public final RadioButton rbBinary;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final TextView save;

  @NonNull
  public final AppCompatEditText weightEt;

  /**
   * The parameters follow field-name order, not layout order. The subclass passes array slots to
   * match that order, so adding or removing a view means changing both this signature and that
   * argument list.
   */
  protected ObacCompletedProfileActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText ageEt, AppCompatImageView back,
      AppCompatEditText character, TextView characterSize, AppCompatEditText food,
      TextView foodSize, RadioGroup genderGp, AppCompatImageView headImg,
      AppCompatEditText heightEt, AppCompatEditText hobby, TextView hobbySize,
      AppCompatEditText nickname, AppCompatEditText partner, TextView partnerSize,
      AppCompatEditText raceEt, RadioButton rbBinary, RadioButton rbFemale, RadioButton rbMale,
      TextView save, AppCompatEditText weightEt) {
    // _localFieldCount is passed through to ViewDataBinding as given; the profile subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ageEt = ageEt;
    this.back = back;
    this.character = character;
    this.characterSize = characterSize;
    this.food = food;
    this.foodSize = foodSize;
    this.genderGp = genderGp;
    this.headImg = headImg;
    this.heightEt = heightEt;
    this.hobby = hobby;
    this.hobbySize = hobbySize;
    this.nickname = nickname;
    this.partner = partner;
    this.partnerSize = partnerSize;
    this.raceEt = raceEt;
    this.rbBinary = rbBinary;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.save = save;
    this.weightEt = weightEt;
  }

  @NonNull
  public static ObacCompletedProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacCompletedProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed through unchanged to the layout inflation.
    return ViewDataBinding.<ObacCompletedProfileActivityBinding>inflateInternal(inflater, R.layout.obac_completed_profile_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ObacCompletedProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacCompletedProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, so the caller must
    // attach it.
    return ViewDataBinding.<ObacCompletedProfileActivityBinding>inflateInternal(inflater, R.layout.obac_completed_profile_activity, null, false, component);
  }

  public static ObacCompletedProfileActivityBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacCompletedProfileActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from obac_completed_profile_activity.
    return (ObacCompletedProfileActivityBinding)bind(component, view, R.layout.obac_completed_profile_activity);
  }
}
