/*
 * Maps the followed-item layout's views into numbered slots and records pending input changes in a
 * bit mask. On each rebind it copies the follower's profile cover and nickname into imageCover and
 * textName. setBean and invalidateAll set a bit and call requestRebind. executeBindings later
 * takes and clears the bits under this object's lock, and pushes both values whenever either of
 * the two low bits was set. textIntro and aiLine are located here but never written by this class.
 */
package com.telrerel.greenglass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public class ObacFollowedItemViewBindingImpl extends ObacFollowedItemViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that are found by their id rather than by a binding tag, with their slot in
        // the bindings array; slots 0 to 2 hold the root, imageCover and textName.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_intro, 3);
        sViewsWithIds.put(R.id.ai_line, 4);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ObacFollowedItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, matching the highest index read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ObacFollowedItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, which is why onFieldChange never has anything to handle.
        // Slots map as 4 aiLine, 1 imageCover, 3 textIntro, 2 textName.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tag of each view that receives bound values, once the view has been placed in
        // its slot.
        this.imageCover.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass fills the views even before any bean is set.
        // It overwrites the all-ones initial value of mDirtyFlags, because field initializers run
        // before this constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: bit 0x2 alone is enough because executeBindings tests
                // the 0x3 mask, which covers it.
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
        // 3 is the bean variable's id. Any other id returns false and changes nothing, and a value
        // of the wrong type fails the cast with a ClassCastException.
        if (3 == variableId) {
            setBean((com.telrerel.greenglass.enity.Follower) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.telrerel.greenglass.enity.Follower Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Runs after mBean is stored, so listeners of property 3 read the new follower.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (local field count 0), so nothing outside setBean
        // and invalidateAll ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask under the lock means a setBean arriving during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanProfileNickname = null;
        java.lang.String beanProfileCover = null;
        com.telrerel.greenglass.enity.Follower Bean = mBean;
        com.telrerel.greenglass.enity.Profile beanProfile = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean or a null profile leaves cover and nickname null, and those nulls
                // are still handed to the adapters below. The views therefore get null values
                // instead of keeping the previous follower's.
                if (Bean != null) {
                    // read Bean.profile
                    beanProfile = Bean.getProfile();
                }


                if (beanProfile != null) {
                    // read Bean.profile.cover
                    beanProfileCover = beanProfile.getCover();
                    // read Bean.profile.nickname
                    beanProfileNickname = beanProfile.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.telrerel.greenglass.inter.BindingAdapter.setImageCover(this.imageCover, beanProfileCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, beanProfileNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
