/*
 * Fills the four child views of a store item from an Item. setBean, or setVariable with id 3,
 * stores the item, raises flag 0x1 and requests a rebind, while invalidateAll raises 0x2 instead.
 * executeBindings later swaps out the flags and, when either flag is set, reads icon, token amount
 * and price from the item. It then pushes them to an image view and two text views, and passes the
 * whole item to a helper for the remaining text view. No view ids are mapped; the root and its
 * four bound children fill slots 0 to 4.
 */
package com.telrerel.greenglass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public class ObacStoreItemViewBindingImpl extends ObacStoreItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with expressions are tracked, and those are located by mapBindings without an
        // id table.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ObacStoreItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root at 0 and the four bound children at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ObacStoreItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind without marking the bean itself changed.
                // executeBindings treats both flags alike through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the same id that setBean passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller the variable is not part of this layout.
        if (3 == variableId) {
            setBean((com.telrerel.greenglass.enity.Item) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.telrerel.greenglass.enity.Item Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // The OR keeps any flag already pending, such as 0x2 from invalidateAll, so one pass
            // covers both.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified before the rebind is queued.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when bean is null: icon 0, amount 0 and price null.
        int beanIcon = 0;
        int beanTokenAmount = 0;
        java.lang.String stringValueOfBeanTokenAmount = null;
        java.lang.String beanPrice = null;
        com.telrerel.greenglass.enity.Item bean = mBean;
        // 0x3 combines the bean flag and the full-rebind flag. After setBean alone, flags are 0x1
        // and 0x1 & 0x3 is nonzero, so the views update; after invalidateAll alone, 0x2 & 0x3 is
        // nonzero as well. With a null bean, String.valueOf still runs on the default amount and
        // yields "0".
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.icon
                    beanIcon = bean.getIcon();
                    // read bean.token_amount
                    beanTokenAmount = bean.getToken_amount();
                    // read bean.price
                    beanPrice = bean.getPrice();
                }

                // read String.valueOf(bean.token_amount)
                stringValueOfBeanTokenAmount = java.lang.String.valueOf(beanTokenAmount);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon and the whole-item text go through the app's BindingAdapter, and shopExtra
            // receives bean even when it is null. The two plain texts go through the library's
            // TextViewBindingAdapter.
            com.telrerel.greenglass.inter.BindingAdapter.setImageResource(this.mboundView1, beanIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfBeanTokenAmount);
            com.telrerel.greenglass.inter.BindingAdapter.shopExtra(this.mboundView3, bean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanPrice);
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll sets 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
