/*
 * Concrete binding for obac_token_bill_view that routes clicks on the ImageView in slot 1 to the
 * RecordViewModel's backPage. The constructor fills a four-slot view array, hands refresh and
 * listview up and schedules a first bind. The array holds refresh at 2 and listview at 3, placed
 * by id, and the root and ImageView at 0 and 1, found by tag. setVm, or setVariable with id 14,
 * stores the model, sets dirty bit 0x1 and requests a rebind. executeBindings then points one
 * cached OnClickListenerImpl at the model and installs it, or installs null when there is no
 * model.
 */
package com.telrerel.greenglass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public class ObacTokenBillViewBindingImpl extends ObacTokenBillViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only refresh and listview have ids; the root LinearLayout and the back ImageView have
        // none and take slots 0 and 1 by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.listview, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Created lazily in the first executeBindings that sees a non-null vm and reused afterwards;
     * only its target model changes.
     */
    private OnClickListenerImpl mVmBackPageAndroidViewViewOnClickListener;

    public ObacTokenBillViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root LinearLayout, back ImageView, refresh and listview.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ObacTokenBillViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes listview before refresh, so slot 3 is passed ahead of slot 2.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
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
                // Bit 0x2 is the invalidate-all flag; it falls inside the 0x3 mask in
                // executeBindings, so a full rebind reinstalls the click listener even if vm did
                // not change.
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
        // 14 is the same id setVm passes to notifyPropertyChanged; a non-null value that is not a
        // RecordViewModel throws ClassCastException at this cast.
        if (14 == variableId) {
            setVm((com.telrerel.greenglass.viewModel.RecordViewModel) variable);
        }
        else {
            // Any other id is left unhandled and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.telrerel.greenglass.viewModel.RecordViewModel Vm) {
        // The field is written before the dirty bit is set under the lock, so the pass that bit
        // triggers reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        // requestRebind schedules executeBindings rather than running it here, so several setVm
        // calls before the next frame lead to one pass.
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
            // A setVm that lands after this snapshot sets bit 0x1 again and triggers another pass,
            // so no update is dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrerel.greenglass.viewModel.RecordViewModel vm = mVm;
        android.view.View.OnClickListener vmBackPageAndroidViewViewOnClickListener = null;
        // 0x3 covers both the vm bit and the invalidate-all bit; with neither set, the listener on
        // mboundView1 is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
                // With vm null the local listener stays null.
                if (vm != null) {
                    // read vm::backPage
                    vmBackPageAndroidViewViewOnClickListener = (((mVmBackPageAndroidViewViewOnClickListener == null) ? (mVmBackPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmBackPageAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: setVm(model) sets 0x1, the pass sees 0x1 & 0x3 = 1, points the cached
            // listener at model and installs it here; after setVm(null) null is installed instead.
            this.mboundView1.setOnClickListener(vmBackPageAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards each click, with the clicked view, to the stored model's backPage.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telrerel.greenglass.viewModel.RecordViewModel value;
        public OnClickListenerImpl setValue(com.telrerel.greenglass.viewModel.RecordViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings install no listener rather than
            // one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.backPage(arg0); 
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
