/*
 * Abstract binding type for the message fragment layout. It exposes seven views as final fields
 * and holds one bindable token string. Every static inflate and bind method funnels into
 * ViewDataBinding with R.layout.obac_messge_fragment. The concrete ObacMessgeFragmentBindingImpl
 * fills the fields and implements setToken, which shows the token as the text of tvDiamond.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.telrerel.greenglass.R;
import com.telrerel.greenglass.views.MyRadioButtonView;

public abstract class ObacMessgeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeftTop;

  @NonNull
  public final MyRadioButtonView mbChatConversation;

  @NonNull
  public final MyRadioButtonView mbFollowed;

  @NonNull
  public final RadioGroup rgCard;

  /**
   * The only view here that receives bound data: it shows the token string.
   */
  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final AppCompatImageView videoAd;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Backing value for getToken. It should change only through setToken, so that the dirty flag is
   * set and a rebind is scheduled.
   */
  @Bindable
  protected String mToken;

  /**
   * Each view is assigned once, from a constructor whose argument order the subclass must follow
   * exactly.
   */
  protected ObacMessgeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeftTop, MyRadioButtonView mbChatConversation, MyRadioButtonView mbFollowed,
      RadioGroup rgCard, TextView tvDiamond, AppCompatImageView videoAd,
      ViewPager2 viewpager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeftTop = ivLeftTop;
    this.mbChatConversation = mbChatConversation;
    this.mbFollowed = mbFollowed;
    this.rgCard = rgCard;
    this.tvDiamond = tvDiamond;
    this.videoAd = videoAd;
    this.viewpager2 = viewpager2;
  }

  /**
   * Implementations store into mToken and queue a rebind that pushes the value into tvDiamond.
   */
  public abstract void setToken(@Nullable String token);

  @Nullable
  public String getToken() {
    return mToken;
  }

  @NonNull
  public static ObacMessgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component for the whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacMessgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. The root and attachToRoot arguments have the
    // usual LayoutInflater meaning.
    return ViewDataBinding.<ObacMessgeFragmentBinding>inflateInternal(inflater, R.layout.obac_messge_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ObacMessgeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacMessgeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller attaches the returned root view
    // itself.
    return ViewDataBinding.<ObacMessgeFragmentBinding>inflateInternal(inflater, R.layout.obac_messge_fragment, null, false, component);
  }

  public static ObacMessgeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacMessgeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view came from the message
    // fragment layout.
    return (ObacMessgeFragmentBinding)bind(component, view, R.layout.obac_messge_fragment);
  }
}
