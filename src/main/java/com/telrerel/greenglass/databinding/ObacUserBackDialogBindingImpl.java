/*
 * Concrete binding for obac_user_back_dialog that only locates views and binds no data. It fills a
 * seven-slot view array. The root RelativeLayout, found by its tag, takes slot 0, and the six
 * views with ids take slots 1 to 6. The constructor hands the six to the parent in its parameter
 * order, clears the root's tag and schedules a bind that only resets the dirty flag.
 */
package com.telrerel.greenglass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public class ObacUserBackDialogBindingImpl extends ObacUserBackDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close_x, 1);
        sViewsWithIds.put(R.id.tv_free_token, 2);
        sViewsWithIds.put(R.id.iv_free_button, 3);
        sViewsWithIds.put(R.id.iv_free_cover, 4);
        sViewsWithIds.put(R.id.tv_rg_token, 5);
        sViewsWithIds.put(R.id.iv_rg_button, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ObacUserBackDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ObacUserBackDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered for the parent: ivCloseX slot 1, ivFreeButton 3, ivFreeCover 4, ivRgButton 6,
        // tvFreeToken 2, tvRgToken 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root was found by tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout has no variables, so every id is reported as handled and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resetting the flags under the lock is the pass's only effect; hasPendingBindings returns
        // false after it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
