/*
 * Connects a login screen layout to an AccountViewModel, and the one piece of data it moves is a
 * click handler on the back image that calls the view model's backPage. The public constructor
 * maps the view tree into eight slots and passes the typed views to the parent. It then clears
 * their tags and schedules a first bind. setViewModel and invalidateAll set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the object lock,
 * and it reapplies the listener when bit 0 or bit 1 was set.
 */
package com.telrerel.greenglass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public class ObacLoginActivityBindingImpl extends ObacLoginActivityBinding  {

    /**
     * No included layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 0 (root) and 1 (ciBack) are not
        // listed because they carry data and are located by their binding tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ci_hey, 2);
        sViewsWithIds.put(R.id.ci_welcome, 3);
        sViewsWithIds.put(R.id.ct_email, 4);
        sViewsWithIds.put(R.id.ct_password, 5);
        sViewsWithIds.put(R.id.ct_register, 6);
        sViewsWithIds.put(R.id.ab_next, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Listener cached across rebinds: created on the first bind that sees a non-null view model,
     * then only retargeted through setValue.
     */
    private OnClickListenerImpl mViewModelBackPageAndroidViewViewOnClickListener;

    public ObacLoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, covering indexes 0 to 7 as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ObacLoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero locally observed fields, which matches onFieldChange never reacting. The cast order
        // must follow the parent constructor's parameters; for example slot 7 becomes the next
        // button and slot 1 the back image.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Drops the tag that was used to find this view during mapping, now that the view is held
        // in a field.
        this.ciBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so later bind calls on the same view can find it.
        setRootTag(root);
        // Schedules the first bind, so the listener is applied, or cleared, even if no view model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 1. That is enough to force a full refresh, because executeBindings tests
        // the mask 0x3, which also covers bit 0.
        synchronized(this) {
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
        if (13 == variableId) {
            setViewModel((com.telrerel.greenglass.viewModel.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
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
        // Snapshot-and-clear under the lock: a setter that runs during this bind sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrerel.greenglass.viewModel.AccountViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelBackPageAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the local listener stays null, so the later
                // setOnClickListener(null) removes any handler applied earlier.
                if (viewModel != null) {
                    // read viewModel::backPage
                    viewModelBackPageAndroidViewViewOnClickListener = (mViewModelBackPageAndroidViewViewOnClickListener == null) ? (mViewModelBackPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelBackPageAndroidViewViewOnClickListener;
                    // setValue returns null for a null model, so assigning its result keeps the
                    // same null-means-no-listener rule.
                    viewModelBackPageAndroidViewViewOnClickListener = viewModelBackPageAndroidViewViewOnClickListener.setValue(viewModel);
                }
        }
        // For example, after invalidateAll dirtyFlags is 0x2; 0x2 & 0x3 is nonzero, so the
        // listener is written again.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ciBack.setOnClickListener(viewModelBackPageAndroidViewViewOnClickListener);
        }
    }

    /**
     * Turns a click into viewModel.backPage(view). It relies on setValue having stored the model
     * before any click arrives.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.telrerel.greenglass.viewModel.AccountViewModel value;

        public OnClickListenerImpl setValue(com.telrerel.greenglass.viewModel.AccountViewModel value) {
            this.value = value;
            // Returns this, so the caller can assign the configured listener in one expression.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.value.backPage(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
