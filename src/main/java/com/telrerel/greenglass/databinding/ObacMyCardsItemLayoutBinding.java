/*
 * Abstract binding type for a card list item layout that holds one ShapeableImageView and no
 * bindable variables. Every static inflate and bind method funnels into ViewDataBinding with
 * R.layout.obac_my_cards_item_layout, so callers get the card view through the returned binding.
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.telrerel.greenglass.R;

public abstract class ObacMyCardsItemLayoutBinding extends ViewDataBinding {
  /**
   * The only view exposed; callers fill its image themselves, since this layout declares no
   * variables.
   */
  @NonNull
  public final ShapeableImageView card;

  /**
   * Stores the card view once, after the parent has set up the root.
   */
  protected ObacMyCardsItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }

  @NonNull
  public static ObacMyCardsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacMyCardsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the item layout and returns its binding. The root and attachToRoot arguments have
    // the usual LayoutInflater meaning.
    return ViewDataBinding.<ObacMyCardsItemLayoutBinding>inflateInternal(inflater, R.layout.obac_my_cards_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ObacMyCardsItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObacMyCardsItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view, for example in a
    // list adapter.
    return ViewDataBinding.<ObacMyCardsItemLayoutBinding>inflateInternal(inflater, R.layout.obac_my_cards_item_layout, null, false, component);
  }

  public static ObacMyCardsItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObacMyCardsItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast assumes the view came from the card item
    // layout.
    return (ObacMyCardsItemLayoutBinding)bind(component, view, R.layout.obac_my_cards_item_layout);
  }
}
