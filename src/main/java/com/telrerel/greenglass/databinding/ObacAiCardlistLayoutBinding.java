/*
 * Exposes the four views of the obac_ai_cardlist_layout layout as final fields and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout resource,
 * and the concrete object that library returns is what fills the fields through the constructor.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.telrerel.greenglass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrerel.greenglass.R;

public abstract class ObacAiCardlistLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final RelativeLayout relativeUnlock;

  @NonNull
  public final NestedScrollView scrollParent;

  @NonNull
  public final TextView unlockAllPrice;

  /**
   * Only stores views the subclass has already looked up; _localFieldCount goes to the superclass
   * as the number of observed fields the subclass watches.
   */
  protected ObacAiCardlistLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listview, RelativeLayout relativeUnlock, NestedScrollView scrollParent,
      TextView unlockAllPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listview = listview;
    this.relativeUnlock = relativeUnlock;
    this.scrollParent = scrollParent;
    this.unlockAllPrice = unlockAllPrice;
  }

  @NonNull
  public static ObacAiCardlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; when attachToRoot is false,
    // root only supplies layout parameters and the inflated root is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @NonNull
  @Deprecated
  public static ObacAiCardlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObacAiCardlistLayoutBinding>inflateInternal(inflater, R.layout.obac_ai_cardlist_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ObacAiCardlistLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root gets no layout parameters from a
    // parent until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @NonNull
  @Deprecated
  public static ObacAiCardlistLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ObacAiCardlistLayoutBinding>inflateInternal(inflater, R.layout.obac_ai_cardlist_layout, null, false, component);
  }

  public static ObacAiCardlistLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static ObacAiCardlistLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from obac_ai_cardlist_layout; the cast relies on the library
    // returning this binding type for that layout id.
    return (ObacAiCardlistLayoutBinding)bind(component, view, R.layout.obac_ai_cardlist_layout);
  }
}
