/*
 * Finds the root RelativeLayout, swipeList and ivNoChat in the chat list layout and hands the last
 * two to the base class. The layout binds no data: there are no variables and no observed fields,
 * so executeBindings only clears the dirty bits.
 */
package com.telrerel.greenglass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public class ObacChatlistLayoutBindingImpl extends ObacChatlistLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids give views without binding expressions fixed slots, 1 and 2, in the array that
        // mapBindings fills.
        sViewsWithIds.put(R.id.swipeList, 1);
        sViewsWithIds.put(R.id.iv_no_chat, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ObacChatlistLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ObacChatlistLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields; slot 2 is the image and slot 1 the list, in the order the base
        // constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.telrerel.greenglass.views.SlideRecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings reports true until the first executeBindings pass.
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
        // There are no variables here; nothing is stored, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits is the whole update, since no view depends on data.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
