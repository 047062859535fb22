/*
 * Typed binding for R.layout.eobc_chatroom_view_page: final fields for the chat page's views and
 * three bindable variables, a GameViewModel vm, a token string and a head string. The concrete
 * subclass passes every view in through the constructor and implements the three abstract setters,
 * which store into mVm, mToken or mHead and schedule a rebind; the getters here only read those
 * protected fields. The static inflate and bind methods forward to the deprecated overloads with
 * the default component, as in the other bindings.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrerel.greenglass.R;
import com.telrerel.greenglass.viewModel.GameViewModel;
import com.telrerel.greenglass.views.ClearScreenLayout;

public abstract class EobcChatroomViewPageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clDown;

  @NonNull
  public final ClearScreenLayout clearView;

  @NonNull
  public final ImageView coverAi;

  /**
   * coverAiThumb is the only view field marked nullable, so callers get no non-null promise for
   * it.
   */
  @Nullable
  public final ImageView coverAiThumb;

  @NonNull
  public final AppCompatEditText editContent;

  @NonNull
  public final RecyclerView gameList;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivTranslate;

  @NonNull
  public final LinearLayout llMenuLayout;

  @NonNull
  public final TextView mtCards;

  @NonNull
  public final TextView mtDelete;

  @NonNull
  public final TextView mtFeedback;

  @NonNull
  public final TextView mtScene;

  @NonNull
  public final TextView mtStore;

  @NonNull
  public final TextView noticeCard;

  @NonNull
  public final RelativeLayout relativePop;

  @NonNull
  public final TextView tvRatePop;

  @Bindable
  protected GameViewModel mVm;

  @Bindable
  protected String mToken;

  @Bindable
  protected String mHead;

  /**
   * View arguments must come in the order the fields are declared; many share a type, so a swap in
   * the subclass would still compile and bind the wrong view.
   */
  protected EobcChatroomViewPageBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout clDown, ClearScreenLayout clearView, ImageView coverAi, ImageView coverAiThumb, AppCompatEditText editContent, RecyclerView gameList, ImageView ivMore, ImageView ivSend, ImageView ivTranslate, LinearLayout llMenuLayout, TextView mtCards, TextView mtDelete, TextView mtFeedback, TextView mtScene, TextView mtStore, TextView noticeCard, RelativeLayout relativePop, TextView tvRatePop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDown = clDown;
    this.clearView = clearView;
    this.coverAi = coverAi;
    this.coverAiThumb = coverAiThumb;
    this.editContent = editContent;
    this.gameList = gameList;
    this.ivMore = ivMore;
    this.ivSend = ivSend;
    this.ivTranslate = ivTranslate;
    this.llMenuLayout = llMenuLayout;
    this.mtCards = mtCards;
    this.mtDelete = mtDelete;
    this.mtFeedback = mtFeedback;
    this.mtScene = mtScene;
    this.mtStore = mtStore;
    this.noticeCard = noticeCard;
    this.relativePop = relativePop;
    this.tvRatePop = tvRatePop;
  }

  /**
   * A vm supplies the click handlers of the page's back image and both store views; a null vm
   * leaves them without listeners.
   */
  public abstract void setVm(@Nullable GameViewModel vm);

  @Nullable
  public GameViewModel getVm() {
    // Returns whatever the last setVm stored, null before any call.
    return mVm;
  }

  /**
   * The token is written as text to the page's token view on the next rebind.
   */
  public abstract void setToken(@Nullable String token);

  @Nullable
  public String getToken() {
    return mToken;
  }

  /**
   * The head string is handed to BindingAdapter.setImageHead for the page's ShapeableImageView on
   * the next rebind.
   */
  public abstract void setHead(@Nullable String head);

  @Nullable
  public String getHead() {
    return mHead;
  }

  @NonNull
  public static EobcChatroomViewPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EobcChatroomViewPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EobcChatroomViewPageBinding>inflateInternal(inflater, R.layout.eobc_chatroom_view_page, root, attachToRoot, component);
  }

  @NonNull
  public static EobcChatroomViewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EobcChatroomViewPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EobcChatroomViewPageBinding>inflateInternal(inflater, R.layout.eobc_chatroom_view_page, null, false, component);
  }

  /**
   * bind wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static EobcChatroomViewPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EobcChatroomViewPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (EobcChatroomViewPageBinding)bind(component, view, R.layout.eobc_chatroom_view_page);
  }
}
