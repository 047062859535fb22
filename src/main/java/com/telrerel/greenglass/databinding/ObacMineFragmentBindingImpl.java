/*
 * Fills the profile fragment's binding and keeps six views in step with five bound values. Each
 * setter sets its own bit in mDirtyFlags (token 0x1, name 0x2, headUrl 0x4, redDot 0x8, id 0x10)
 * and requests a rebind, while invalidateAll sets 0x20. executeBindings takes and clears the bits
 * under the lock, derives display strings and a boolean, then updates only the views whose mask
 * matches. Every mask includes 0x20, so a full invalidation refreshes all six views.
 */
package com.telrerel.greenglass.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public class ObacMineFragmentBindingImpl extends ObacMineFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot table for views that carry no data. Slots 1 to 6 (mineHead, mineName, mineId,
        // mineDiamond, profileRed, ctDiamond) and the root are found through their binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_leftTop, 7);
        sViewsWithIds.put(R.id.rl_store, 8);
        sViewsWithIds.put(R.id.view_so, 9);
        sViewsWithIds.put(R.id.to_store, 10);
        sViewsWithIds.put(R.id.image_to_vip, 11);
        sViewsWithIds.put(R.id.cl_profile, 12);
        sViewsWithIds.put(R.id.mine_card, 13);
        sViewsWithIds.put(R.id.mine_follow, 14);
        sViewsWithIds.put(R.id.mine_feedback, 15);
        sViewsWithIds.put(R.id.mine_language, 16);
        sViewsWithIds.put(R.id.mine_settings, 17);
        sViewsWithIds.put(R.id.mine_contact, 18);
        sViewsWithIds.put(R.id.bindingEmail, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ObacMineFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots in total, indexes 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ObacMineFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order; for example slot 19 becomes
        // bindingEmail, slot 6 ctDiamond and slot 1 mineHead.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            );
        // Clears the tags of the bound views once they are held in fields.
        this.ctDiamond.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mineDiamond.setTag(null);
        this.mineHead.setTag(null);
        this.mineId.setTag(null);
        this.mineName.setTag(null);
        this.profileRed.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 (0x20) appears in every mask tested by executeBindings, so this one bit
                // forces every bound view to refresh.
                mDirtyFlags = 0x20L;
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
        // Ids map as 11 token, 9 name, 7 headUrl, 10 redDot and 8 id. An unknown id returns false,
        // and a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (11 == variableId) {
            setToken((String) variable);
        }
        else if (9 == variableId) {
            setName((String) variable);
        }
        else if (7 == variableId) {
            setHeadUrl((String) variable);
        }
        else if (10 == variableId) {
            setRedDot((Boolean) variable);
        }
        else if (8 == variableId) {
            setId((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToken(@Nullable String Token) {
        this.mToken = Token;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setHeadUrl(@Nullable String HeadUrl) {
        this.mHeadUrl = HeadUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setRedDot(@Nullable Boolean RedDot) {
        this.mRedDot = RedDot;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setId(@Nullable Integer Id) {
        this.mId = Id;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot-and-clear under the lock, so a setter that runs during this bind is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String token = mToken;
        java.lang.String name_ = mName;
        java.lang.String headUrl = mHeadUrl;
        java.lang.Boolean redDot = mRedDot;
        java.lang.String mineDiamondTokenToString = null;
        java.lang.Integer id = mId;
        java.lang.String idToString = null;
        boolean getBooleanRedDot = false;

        // For example, a token of "120" gives "my coins : 120", and a null token gives "my coins :
        // null".
        if ((dirtyFlags & 0x21L) != 0) {
            // read ("my coins : ") + (token)
            mineDiamondTokenToString = ("my coins : ") + (token);
        }
        // safeUnbox returns false for a null redDot, so the dot is treated as not set.
        if ((dirtyFlags & 0x28L) != 0) {
            // read safeUnbox(redDot)
            getBooleanRedDot = androidx.databinding.ViewDataBinding.safeUnbox(redDot);
        }
        // For example, an id of 42 gives "ID:42", and a null id gives "ID:null".
        if ((dirtyFlags & 0x30L) != 0) {
            // read ("ID:") + (id)
            idToString = ("ID:") + (id);
        }
        // A token change updates both views: ctDiamond gets the raw token and mineDiamond the
        // prefixed string.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ctDiamond, token);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineDiamond, mineDiamondTokenToString);
        }
        // The image is loaded by the project's own setImageHead, called with whatever headUrl is
        // set, including null.
        if ((dirtyFlags & 0x24L) != 0) {

            com.telrerel.greenglass.inter.BindingAdapter.setImageHead(this.mineHead, headUrl);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineId, idToString);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mineName, name_);
        }
        // For example, setRedDot(true) sets 0x8; 0x8 & 0x28 is nonzero, so setVisible receives
        // true.
        if ((dirtyFlags & 0x28L) != 0) {

            com.telrerel.greenglass.inter.BindingAdapter.setVisible(this.profileRed, getBooleanRedDot);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): token
        flag 1 (0x2L): name
        flag 2 (0x4L): headUrl
        flag 3 (0x8L): redDot
        flag 4 (0x10L): id
        flag 5 (0x20L): null
    flag mapping end*/
}
