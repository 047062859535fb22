/*
 * Concrete binding for obac_app_feedback_viewe: mapBindings fills a ten-slot array from the root
 * tree, and the private constructor casts the slots into the superclass fields and keeps the root
 * LinearLayoutCompat in a private field. The other methods manage only a dirty flag. Without
 * variables or observed fields, executeBindings changes no view.
 */
package com.telrerel.greenglass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public class ObacAppFeedbackVieweBindingImpl extends ObacAppFeedbackVieweBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the listed order starting at 1; for example R.id.ar_sexual gets 2,
        // so bindings[2] becomes arSexual, the fourth superclass argument.
        sViewsWithIds.put(R.id.rGroup, 1);
        sViewsWithIds.put(R.id.ar_sexual, 2);
        sViewsWithIds.put(R.id.ar_violent, 3);
        sViewsWithIds.put(R.id.ar_malicious, 4);
        sViewsWithIds.put(R.id.ar_harassment, 5);
        sViewsWithIds.put(R.id.ar_other, 6);
        sViewsWithIds.put(R.id.et_feedback, 7);
        sViewsWithIds.put(R.id.cancel, 8);
        sViewsWithIds.put(R.id.confirm, 9);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ObacAppFeedbackVieweBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ObacAppFeedbackVieweBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, which is why
        // bindings[5] (ar_harassment) comes first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RadioGroup) bindings[1]
            );
        // The root has no public field, so it is held here, and its tag is cleared before
        // setRootTag stores this binding on root.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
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
        // Both arguments are ignored; nothing is stored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: with a local field count of 0 there are no observed fields whose change
        // could start a rebind.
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
