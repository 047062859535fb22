/*
 * Creates the concrete binding for the completed-profile layout. The constructor collects the view
 * tree into a 21-slot array, casts each slot to its view type, and hands the slots to
 * ObacCompletedProfileActivityBinding in that class's parameter order. It then requests an initial
 * pass. There are no variables or observed fields, so each pass only clears the single dirty bit,
 * and the views keep whatever the layout or the caller gives them.
 */
package com.telrerel.greenglass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public class ObacCompletedProfileActivityBindingImpl extends ObacCompletedProfileActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Twenty ids fill slots 1 through 20. Slot 0 is the root RelativeLayout, read directly in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.head_img, 2);
        sViewsWithIds.put(R.id.nickname, 3);
        sViewsWithIds.put(R.id.gender_gp, 4);
        sViewsWithIds.put(R.id.rb_male, 5);
        sViewsWithIds.put(R.id.rb_female, 6);
        sViewsWithIds.put(R.id.rb_binary, 7);
        sViewsWithIds.put(R.id.ageEt, 8);
        sViewsWithIds.put(R.id.heightEt, 9);
        sViewsWithIds.put(R.id.weightEt, 10);
        sViewsWithIds.put(R.id.raceEt, 11);
        sViewsWithIds.put(R.id.hobbySize, 12);
        sViewsWithIds.put(R.id.hobby, 13);
        sViewsWithIds.put(R.id.food_size, 14);
        sViewsWithIds.put(R.id.food, 15);
        sViewsWithIds.put(R.id.character_size, 16);
        sViewsWithIds.put(R.id.character, 17);
        sViewsWithIds.put(R.id.partner_size, 18);
        sViewsWithIds.put(R.id.partner, 19);
        sViewsWithIds.put(R.id.save, 20);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ObacCompletedProfileActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 21 slots cover the twenty mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ObacCompletedProfileActivityBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Each argument is picked by index from the id map. For example, ageEt is the first
        // parameter but takes bindings[8], because R.id.ageEt maps to 8. back takes bindings[1]
        // and save takes bindings[20].
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[8]
            , (AppCompatImageView) bindings[1]
            , (AppCompatEditText) bindings[17]
            , (TextView) bindings[16]
            , (AppCompatEditText) bindings[15]
            , (TextView) bindings[14]
            , (RadioGroup) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (AppCompatEditText) bindings[9]
            , (AppCompatEditText) bindings[13]
            , (TextView) bindings[12]
            , (AppCompatEditText) bindings[3]
            , (AppCompatEditText) bindings[19]
            , (TextView) bindings[18]
            , (AppCompatEditText) bindings[11]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[5]
            , (TextView) bindings[20]
            , (AppCompatEditText) bindings[10]
            );
        // The root is kept here as mboundView0, and its tag is cleared on the next line.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set, so the pass it schedules sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, so any value other than 0 means work is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this returns true until the first pass runs.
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
        // With a local field count of 0, no observed field can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
