/*
 * Connects the email registration layout to an AccountViewModel by making the model's backPage
 * method the back image's click handler. setViewModel and invalidateAll set dirty bits and request
 * a rebind. executeBindings later takes a snapshot of those bits and, if either is set, points one
 * cached click listener at the current model, or clears the listener when the model is null.
 */
package com.telrerel.greenglass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public class ObacRegisterEmailActivityBindingImpl extends ObacRegisterEmailActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ciBack has no entry here yet is read from slot 1 below, so mapBindings finds it by its
        // tag. Slots 0 to 3 give the array size of 4.
        sViewsWithIds.put(R.id.ct_email, 2);
        sViewsWithIds.put(R.id.ab_next, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private OnClickListenerImpl mViewModelBackPageAndroidViewViewOnClickListener;

    public ObacRegisterEmailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ObacRegisterEmailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        this.ciBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag, so the next pass re-evaluates the click binding even
                // if no model has been set.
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
        // 13 is the same variable id that setViewModel announces through notifyPropertyChanged;
        // any other id is rejected with false.
        if (13 == variableId) {
            setViewModel((com.telrerel.greenglass.viewModel.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.telrerel.greenglass.viewModel.AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
        com.telrerel.greenglass.viewModel.AccountViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelBackPageAndroidViewViewOnClickListener = null;
        // The mask 0x3 covers both bits. After setViewModel only 0x1 is set and after
        // invalidateAll only 0x2, and either one makes the test nonzero, so the listener is
        // rebuilt in both cases.
        if ((dirtyFlags & 0x3L) != 0) {
                // The listener instance is created once and reused. setValue points it at the new
                // model and returns it, so repeated setViewModel calls do not allocate a new one.
                if (viewModel != null) {
                    // read viewModel::backPage
                    viewModelBackPageAndroidViewViewOnClickListener = (((mViewModelBackPageAndroidViewViewOnClickListener == null) ? (mViewModelBackPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBackPageAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the local listener stays null, so this call removes any earlier
            // click handler from the back image.
            this.ciBack.setOnClickListener(viewModelBackPageAndroidViewViewOnClickListener);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telrerel.greenglass.viewModel.AccountViewModel value;
        public OnClickListenerImpl setValue(com.telrerel.greenglass.viewModel.AccountViewModel value) {
            this.value = value;
            // Returns null for a null model, so a caller gets no listener rather than one whose
            // onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.backPage(arg0); 
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
