/*
 * Binds a check-in layout to a CheckInViewModel, using the same slot layout and click wiring as
 * ObacCheckInViewBindingImpl. The constructor maps the inflated hierarchy into seven slots and
 * passes the typed views up to ObacCheckInViewBinding. It then forces an initial rebind.
 * setViewModel records the model and marks bit 0x1. executeBindings reads and clears the flags
 * under the instance lock, then gives the close view and the root ConstraintLayout one shared
 * listener that calls backPage, or null when no model is set.
 */
package com.telrerel.greenglass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrerel.greenglass.R;
import com.telrerel.greenglass.viewModel.CheckInViewModel;

public class ObacCheckInViewBindingLdrtlImpl extends ObacCheckInViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to array slots 2 through 6. Slot 0 (the root) and slot 1 (close) are read by
        // index in the constructor instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentA, 2);
        sViewsWithIds.put(R.id.ll_left, 3);
        sViewsWithIds.put(R.id.listview, 4);
        sViewsWithIds.put(R.id.btn_sign, 5);
        sViewsWithIds.put(R.id.tv_normal_signIn, 6);
                                                }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelBackPageAndroidViewViewOnClickListener;

    public ObacCheckInViewBindingLdrtlImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6. A smaller count would make bindings[6] out of range in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ObacCheckInViewBindingLdrtlImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (LinearLayoutCompat) bindings[3]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[6]
            );
        // Both tags are cleared once the views have been collected into the array.
        this.close.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is called last so the first scheduled pass sees mboundView0 assigned. With a null
        // model, that pass clears both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags become exactly 0x2. That still meets the 0x3 mask, so executeBindings
                // rereads mViewModel even if bit 0x1 was dropped here.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as 0xffffffffffffffff, so this returns true until the first
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 13 is the only variable. The unchecked cast throws for a value of another type, and
        // other ids return false.
        if (13 == variableId) {
            setViewModel((CheckInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CheckInViewModel ViewModel) {
        // Only the flag update is done under the lock; the model reference is written before it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 13 are notified first, then a rebind is requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits raised by another thread after this point survive in mDirtyFlags and trigger a
            // later pass.
            mDirtyFlags = 0;
        }
        CheckInViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelBackPageAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null model the local remains null. For a non-null model the one cached
                // listener is reused and repointed through setValue.
                if (viewModel != null) {
                    // read viewModel.backPage(View)
                    viewModelBackPageAndroidViewViewOnClickListener = (mViewModelBackPageAndroidViewViewOnClickListener == null) ? (mViewModelBackPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBackPageAndroidViewViewOnClickListener;
                    viewModelBackPageAndroidViewViewOnClickListener = viewModelBackPageAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing null removes any listener set in an earlier pass.
            this.close.setOnClickListener(viewModelBackPageAndroidViewViewOnClickListener);
            this.mboundView0.setOnClickListener(viewModelBackPageAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CheckInViewModel value;
        public OnClickListenerImpl setValue(CheckInViewModel value) {
            this.value = value;
            // A null result tells executeBindings to detach the listener, so onClick never runs
            // with a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.backPage(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
