/*
 * Builds the home parent fragment binding. The constructor has the library walk the inflated
 * hierarchy and collect twenty views into an array, placing each view that has an id by way of
 * sViewsWithIds. It then hands the views to the parent constructor. There are no variables or
 * observed fields, so executeBindings updates no views. The dirty flag records only whether a pass
 * is still pending: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads
 * it under the same lock.
 */
package com.telrerel.greenglass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public class ObacHomeParentFragmentBindingImpl extends ObacHomeParentFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root view, so the ids take slots 1 to 19 and mapBindings is asked for
        // 20 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_leftTop, 1);
        sViewsWithIds.put(R.id.btn_search, 2);
        sViewsWithIds.put(R.id.s_a, 3);
        sViewsWithIds.put(R.id.r_a, 4);
        sViewsWithIds.put(R.id.rg_home, 5);
        sViewsWithIds.put(R.id.mb_popular, 6);
        sViewsWithIds.put(R.id.mb_female, 7);
        sViewsWithIds.put(R.id.mb_male, 8);
        sViewsWithIds.put(R.id.mb_hot, 9);
        sViewsWithIds.put(R.id.mb_new, 10);
        sViewsWithIds.put(R.id.mb_rate, 11);
        sViewsWithIds.put(R.id.mb_rank, 12);
        sViewsWithIds.put(R.id.testImage, 13);
        sViewsWithIds.put(R.id.refresh, 14);
        sViewsWithIds.put(R.id.app_banner, 15);
        sViewsWithIds.put(R.id.fl_list_content, 16);
        sViewsWithIds.put(R.id.iv_first, 17);
        sViewsWithIds.put(R.id.tvPrice, 18);
        sViewsWithIds.put(R.id.returnGift, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ObacHomeParentFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ObacHomeParentFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parameter order; for example, slot 15 becomes
        // appBanner, slot 2 becomes btnSearch and slot 19 becomes returnGift.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (com.telrerel.greenglass.views.MyRadioButtonView) bindings[7]
            , (com.telrerel.greenglass.views.MyRadioButtonView) bindings[9]
            , (com.telrerel.greenglass.views.MyRadioButtonView) bindings[8]
            , (com.telrerel.greenglass.views.MyRadioButtonView) bindings[10]
            , (com.telrerel.greenglass.views.MyRadioButtonView) bindings[6]
            , (com.telrerel.greenglass.views.MyRadioButtonView) bindings[12]
            , (com.telrerel.greenglass.views.MyRadioButtonView) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's binding marker so its tag is free for other code.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass, so hasPendingBindings reports true until the library runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero only between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no expression reads from this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
