/*
 * Concrete binding for obac_aiinfo_fragment: mapBindings walks the root tree once into a five-slot
 * array, the private constructor casts each slot into the matching superclass field, and the other
 * methods only manage a dirty flag that executeBindings clears without touching any view.
 */
package com.telrerel.greenglass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public class ObacAiinfoFragmentBindingImpl extends ObacAiinfoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 kept for the root; for
        // example R.id.label_nsfw maps to 2, so the constructor reads bindings[2] as labelNsfw.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_lab, 1);
        sViewsWithIds.put(R.id.label_nsfw, 2);
        sViewsWithIds.put(R.id.tv_intro, 3);
        sViewsWithIds.put(R.id.danMuView, 4);
    }

    public ObacAiinfoFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the array size, the root plus the four ids above; adding an id means raising
        // this count and adding a cast at the new index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ObacAiinfoFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.telrerel.greenglass.views.DanMuView) bindings[4]
            , (com.donkingliang.labels.LabelsView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // The root here is nestedScrollView itself (slot 0), so its view tag is cleared and
        // setRootTag then tags root with this binding.
        this.nestedScrollView.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
