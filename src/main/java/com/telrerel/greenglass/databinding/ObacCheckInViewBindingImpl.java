/*
 * Binds the check-in layout to a CheckInViewModel and routes clicks on the close view and the root
 * layout to the model's backPage method. The public constructor collects the inflated views into a
 * seven-slot array and passes the typed views to the parent binding. It then marks everything
 * dirty so that a first rebind is scheduled. setVariable and setViewModel store the model and set
 * bit 0x1. executeBindings takes and clears the flags under the instance lock and installs one
 * shared listener, or null, on both views.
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

public class ObacCheckInViewBindingImpl extends ObacCheckInViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are not listed here. The constructor reads them directly as the root
        // layout and the close view, and clears their tags.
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

    public ObacCheckInViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 sizes the array for slots 0 through 6, which is the highest index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ObacCheckInViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[4]
            , (LinearLayoutCompat) bindings[3]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[6]
            );
        this.close.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled pass never sees an unset
        // mboundView0. With no model yet, that pass sets a null click listener on both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced. Bit 0x2 alone still
                // passes the 0x3 test in executeBindings, so the model is read again anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so pending work is reported even before the first
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is handled. A value that is not a CheckInViewModel throws ClassCastException,
        // and any other id returns false.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 13 that setVariable accepts is announced to property observers before the
        // rebind is requested.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever marks
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot and clearing under the lock means that bits set during the rest of
            // this pass stay in mDirtyFlags and schedule another pass.
            mDirtyFlags = 0;
        }
        CheckInViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelBackPageAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the local stays null, so both views lose their click listener.
                // Otherwise the cached instance is created once and reused, with only its target
                // replaced.
                if (viewModel != null) {
                    // read viewModel.backPage(View)
                    viewModelBackPageAndroidViewViewOnClickListener = (mViewModelBackPageAndroidViewViewOnClickListener == null) ? (mViewModelBackPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBackPageAndroidViewViewOnClickListener;
                    viewModelBackPageAndroidViewViewOnClickListener = viewModelBackPageAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.close.setOnClickListener(viewModelBackPageAndroidViewViewOnClickListener);
            // The root gets the same listener, so a tap anywhere on the root layout also calls
            // backPage.
            this.mboundView0.setOnClickListener(viewModelBackPageAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private CheckInViewModel value;
        public OnClickListenerImpl setValue(CheckInViewModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings clear the listener instead of
            // attaching one whose onClick would dereference null.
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
