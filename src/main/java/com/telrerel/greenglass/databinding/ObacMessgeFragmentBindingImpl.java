/*
 * Fills the message fragment's binding from its view tree and shows the bound token string in
 * tvDiamond; no other view receives data. setToken and invalidateAll mark bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits under the lock and writes the text
 * only when bit 0 or bit 1 was set.
 */
package com.telrerel.greenglass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public class ObacMessgeFragmentBindingImpl extends ObacMessgeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot table for views that carry no data. Slots 0 (root) and 1 (tvDiamond) are
        // found through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_leftTop, 2);
        sViewsWithIds.put(R.id.rg_card, 3);
        sViewsWithIds.put(R.id.mb_chat_conversation, 4);
        sViewsWithIds.put(R.id.mb_followed, 5);
        sViewsWithIds.put(R.id.viewpager2, 6);
        sViewsWithIds.put(R.id.video_ad, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ObacMessgeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots in total, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ObacMessgeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order, so slot 1 becomes tvDiamond, slot 3
        // rgCard and slot 7 videoAd.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.telrerel.greenglass.views.MyRadioButtonView) bindings[4]
            , (com.telrerel.greenglass.views.MyRadioButtonView) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that was used to locate tvDiamond, now that it is held in a field.
        this.tvDiamond.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a forced refresh; the 0x3 mask in executeBindings makes it rewrite
                // the text.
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
        // Id 11 is the token variable; any other id is reported as not set.
        if (11 == variableId) {
            setToken((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToken(@Nullable String Token) {
        this.mToken = Token;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so a setToken call made during the bind sets
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String token = mToken;
        // For example, setToken("50") leaves dirtyFlags at 0x1; 0x1 & 0x3 is nonzero, so
        // tvDiamond's text becomes the current token.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiamond, token);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): token
        flag 1 (0x2L): null
    flag mapping end*/
}
