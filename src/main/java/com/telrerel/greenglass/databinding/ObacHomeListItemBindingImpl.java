/*
 * Fills a home list row from an AnchorDetail. setBean stores the bean, listens for its changes and
 * sets dirty bit 0x1. A change reported by the bean sets the same bit. Later the library runs
 * executeBindings, which reads the cover and the profile nickname and pushes them, with the bean
 * itself, into the hot-tag image, the cover image and the name text. mDirtyFlags is the state
 * shared by the setter, the change callback and executeBindings, and every access to it is made
 * under synchronized(this).
 */
package com.telrerel.greenglass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public class ObacHomeListItemBindingImpl extends ObacHomeListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that carry an id but no expression their slots in the bindings array; the
        // expression-bound root, cover, hot tag and name are found by their binding tags in slots
        // 0 to 3, so mapBindings needs an array of 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_nsfw, 4);
        sViewsWithIds.put(R.id.text_intro, 5);
        sViewsWithIds.put(R.id.ai_line, 6);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ObacHomeListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ObacHomeListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the bean is the single observed field, registered as
        // field 0 in setBean. Slots are reordered to match the parameter order; for example, slot
        // 6 becomes aiLine and slot 1 becomes imageCover.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.donkingliang.labels.LabelsView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the markers the layout used to tag these views for binding, so their tags are
        // free for other code.
        this.hotImage.setTag(null);
        this.imageCover.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        // Forces a first pass: if no bean has been set by then, executeBindings passes null to all
        // three adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which is harmless because 0x2 alone passes the 0x3
                // mask in executeBindings and reloads every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a change has been recorded that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 3, telling the caller that this layout has no such
        // variable.
        boolean variableSet = true;
        // 3: id of the "bean" variable
        if (3 == variableId) {
            setBean((com.telrerel.greenglass.enity.AnchorDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.telrerel.greenglass.enity.AnchorDetail Bean) {
        // Field slot 0 now observes the new bean and drops its listener from the previous one, so
        // the bean's property changes arrive in onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 3 changed, then schedules executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.telrerel.greenglass.enity.AnchorDetail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.telrerel.greenglass.enity.AnchorDetail Bean, int fieldId) {
        // 0: any property of the bean changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrerel.greenglass.enity.AnchorDetail bean = mBean;
        java.lang.String ProfileHeadCover = null;
        java.lang.String ProfileNickname = null;
        com.telrerel.greenglass.enity.ProfileAnchor Profile = null;

        // 0x3 covers both the bean bit and the invalidate bit; either one reloads all three views,
        // because each depends only on the bean.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.showCoverTrue()
                    ProfileHeadCover = bean.showCoverTrue();
                    // read bean.Profile
                    Profile = bean.getProfile();
                }


                // A bean without a profile leaves the nickname null, and the name text is then set
                // to null.
                if (Profile != null) {
                    // read Profile.Nickname
                    ProfileNickname = Profile.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The hot-tag adapter receives the whole bean, which can be null, rather than a single
            // property read from it.
            com.telrerel.greenglass.inter.BindingAdapter.setNewHotTag(this.hotImage, bean);
            com.telrerel.greenglass.inter.BindingAdapter.setImageCover(this.imageCover, ProfileHeadCover);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, ProfileNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
