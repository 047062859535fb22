/*
 * Concrete binding for the store page that wires one click handler from the view model. The
 * constructor gathers the root, a bound ImageView in slot 1 and eight id-mapped views in slots 2
 * to 9, then schedules a first rebind. setVm, or setVariable with id 14, stores the model and
 * raises flag 0x1, while invalidateAll raises 0x2. executeBindings then routes clicks on the
 * slot-1 image to the model's backPage through a reused OnClickListenerImpl, or removes the
 * listener when the model is null.
 */
package com.telrerel.greenglass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public class ObacStorePageViewBindingImpl extends ObacStorePageViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is not in the table because that ImageView is found without an id, so ids start
        // at 2. For example, R.id.contact_us maps to slot 9, which is cast to TextView and passed
        // as contactUs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toRecord, 2);
        sViewsWithIds.put(R.id.token, 3);
        sViewsWithIds.put(R.id.payTypeList, 4);
        sViewsWithIds.put(R.id.store_list, 5);
        sViewsWithIds.put(R.id.image_ad_cover, 6);
        sViewsWithIds.put(R.id.tv_ad_title, 7);
        sViewsWithIds.put(R.id.video_times, 8);
        sViewsWithIds.put(R.id.contact_us, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Created on first use and then kept, so later rebinds only change the model it points at
     * instead of allocating a new listener.
     */
    private OnClickListenerImpl mVmBackPageAndroidViewViewOnClickListener;

    public ObacStorePageViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold the root at 0, the bound ImageView at 1 and the id-mapped views at 2 to
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ObacStorePageViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind without marking vm changed. executeBindings masks
                // with 0x3, so either flag refreshes the listener.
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
        // Routes id 14, the same id setVm passes to notifyPropertyChanged. Other ids return false.
        if (14 == variableId) {
            setVm((com.telrerel.greenglass.viewModel.AppStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.telrerel.greenglass.viewModel.AppStoreViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The OR keeps a pending 0x2, so one pass serves both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
        com.telrerel.greenglass.viewModel.AppStoreViewModel vm = mVm;
        // Stays null when vm is null, so the setOnClickListener call below removes any earlier
        // listener.
        android.view.View.OnClickListener vmBackPageAndroidViewViewOnClickListener = null;
        // setVm(model) leaves flags at 0x1, and 0x1 & 0x3 is nonzero, so the cached listener
        // receives the model and is attached. setVm(null) also sets 0x1 but skips the listener, so
        // null is attached.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vm != null) {
                    // read vm::backPage
                    vmBackPageAndroidViewViewOnClickListener = (((mVmBackPageAndroidViewViewOnClickListener == null) ? (mVmBackPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmBackPageAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(vmBackPageAndroidViewViewOnClickListener);
        }
    }
    /**
     * Holds a model reference and forwards each click, with the clicked view, to that model's
     * backPage.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telrerel.greenglass.viewModel.AppStoreViewModel value;
        /**
         * Returns this for chaining, or null when value is null, so the caller attaches no
         * listener for a missing model.
         */
        public OnClickListenerImpl setValue(com.telrerel.greenglass.viewModel.AppStoreViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Uses whatever the last setValue stored. executeBindings calls setValue only with a
            // non-null model.
            this.value.backPage(arg0); 
        }
    }
    /**
     * All bits are set until invalidateAll in the constructor sets 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
