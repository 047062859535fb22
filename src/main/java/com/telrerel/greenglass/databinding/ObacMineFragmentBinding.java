/*
 * Abstract binding type for the profile ("mine") fragment layout. It exposes nineteen views as
 * final fields and five bindable values: token, name, id, headUrl and redDot. The getters read
 * protected fields. The setters are abstract, and ObacMineFragmentBindingImpl implements them by
 * recording dirty bits and later pushing values into six of the views. Every static inflate and
 * bind method funnels into ViewDataBinding with R.layout.obac_mine_fragment.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public abstract class ObacMineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView bindingEmail;

  @NonNull
  public final ConstraintLayout clProfile;

  /**
   * Shows the raw token text.
   */
  @NonNull
  public final TextView ctDiamond;

  @NonNull
  public final AppCompatImageView imageToVip;

  @NonNull
  public final ImageView ivLeftTop;

  @NonNull
  public final AppCompatTextView mineCard;

  @NonNull
  public final AppCompatTextView mineContact;

  /**
   * Shows "my coins : " followed by the token.
   */
  @NonNull
  public final TextView mineDiamond;

  @NonNull
  public final AppCompatTextView mineFeedback;

  @NonNull
  public final AppCompatTextView mineFollow;

  /**
   * Image loaded from headUrl by the project's setImageHead adapter.
   */
  @NonNull
  public final ImageFilterView mineHead;

  /**
   * Shows "ID:" followed by the id.
   */
  @NonNull
  public final AppCompatTextView mineId;

  @NonNull
  public final AppCompatTextView mineLanguage;

  @NonNull
  public final AppCompatTextView mineName;

  @NonNull
  public final AppCompatTextView mineSettings;

  /**
   * Visibility follows redDot through the project's setVisible adapter.
   */
  @NonNull
  public final View profileRed;

  @NonNull
  public final RelativeLayout rlStore;

  @NonNull
  public final TextView toStore;

  @NonNull
  public final View viewSo;

  /**
   * A null token still produces text in mineDiamond, because Java string concatenation turns null
   * into "null".
   */
  @Bindable
  protected String mToken;

  @Bindable
  protected String mName;

  /**
   * Boxed so that it can be null; null is rendered as "ID:null".
   */
  @Bindable
  protected Integer mId;

  @Bindable
  protected String mHeadUrl;

  /**
   * Null is treated as false when the binding unboxes it with safeUnbox.
   */
  @Bindable
  protected Boolean mRedDot;

  /**
   * Each view is stored once. The argument order must match the casts in the subclass constructor
   * exactly.
   */
  protected ObacMineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bindingEmail, ConstraintLayout clProfile, TextView ctDiamond,
      AppCompatImageView imageToVip, ImageView ivLeftTop, AppCompatTextView mineCard,
      AppCompatTextView mineContact, TextView mineDiamond, AppCompatTextView mineFeedback,
      AppCompatTextView mineFollow, ImageFilterView mineHead, AppCompatTextView mineId,
      AppCompatTextView mineLanguage, AppCompatTextView mineName, AppCompatTextView mineSettings,
      View profileRed, RelativeLayout rlStore, TextView toStore, View viewSo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindingEmail = bindingEmail;
    this.clProfile = clProfile;
    this.ctDiamond = ctDiamond;
    this.imageToVip = imageToVip;
    this.ivLeftTop = ivLeftTop;
    this.mineCard = mineCard;
    this.mineContact = mineContact;
    this.mineDiamond = mineDiamond;
    this.mineFeedback = mineFeedback;
    this.mineFollow = mineFollow;
    this.mineHead = mineHead;
    this.mineId = mineId;
    this.mineLanguage = mineLanguage;
    this.mineName = mineName;
    this.mineSettings = mineSettings;
    this.profileRed = profileRed;
    this.rlStore = rlStore;
    this.toStore = toStore;
    this.viewSo = viewSo;
  }

  /**
   * Each setter below is implemented in the subclass: it stores its field, marks its own dirty bit
   * and requests a rebind.
   */
  public abstract void setToken(@Nullable String token);

  @Nullable
  public String getToken() {
    return mToken;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return mName;
  }

  public abstract void setId(@Nullable Integer id);

  @Nullable
  public Integer getId() {
    return mId;
  }

  public abstract void setHeadUrl(@Nullable String headUrl);

  @Nullable
  public String getHeadUrl() {
    return mHeadUrl;
  }

  public abstract void setRedDot(@Nullable Boolean redDot);

  @Nullable
  public Boolean getRedDot() {
    return mRedDot;
  }

  @NonNull
  public static ObacMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. The root and attachToRoot arguments have the
    // usual LayoutInflater meaning.
    return ViewDataBinding.<ObacMineFragmentBinding>inflateInternal(inflater, R.layout.obac_mine_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ObacMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ObacMineFragmentBinding>inflateInternal(inflater, R.layout.obac_mine_fragment, null, false, component);
  }

  public static ObacMineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacMineFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view came from the profile
    // fragment layout.
    return (ObacMineFragmentBinding)bind(component, view, R.layout.obac_mine_fragment);
  }
}
