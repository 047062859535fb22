/*
 * Binds one card list row to a Media bean: its unlock token and hearts become the two texts, its
 * cover image is loaded together with the unlocked state, and two overlay views show only while
 * the bean is locked. Setters and observable changes set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the same lock and updates only the views
 * they cover. Bit 0x1 means the bean or any of its properties changed, 0x2 means only is_unlock
 * changed, and 0x4 means every view must be redrawn.
 */
package com.telrerel.greenglass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.enity.GifChatCover;
import com.telrerel.greenglass.enity.Media;
import com.telrerel.greenglass.enity.Unlock;
import com.telrerel.greenglass.inter.BindingAdapter;

public class ObacCardListItemBindingImpl extends ObacCardListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;

    public ObacCardListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and returns six slots, indexed by the numbers carried by
        // the layout's binding tags; the private constructor reads slots 0 to 5 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ObacCardListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the bean, registered as field 0 in
        // setBean, uses it.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // Each tag is cleared once its view has been found, so the binding tags are not read
        // again; setRootTag then marks the root as belonging to this binding.
        this.textPrimary.setTag(null);
        this.textSecondary.setTag(null);
        this.imageCover.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so every view is set even before a bean is assigned; with a
        // null bean both texts become null and both overlays are visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x4 already makes both checks in
                // executeBindings pass.
                mDirtyFlags = 0x4L;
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
        // Only variable id 3 (bean) belongs to this layout; false tells the caller the id is not
        // used here, and a value that is not a Media fails the cast.
        boolean variableSet = true;
        // 3: bean
        if (3 == variableId) {
            setBean((Media) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable Media Bean) {
        // Registers the new bean as observed local field 0, so its later property changes arrive
        // in onFieldChange with localFieldId 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its bean property (id 3) changed, then schedules
        // the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the bean registered in setBean; no other field is registered,
                // so every other id returns false.
                return onChangeBean((Media) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true marks the change as relevant so a rebind follows; any property id other than
     * 0 and 2 returns false and leaves the views as they are.
     */
    private boolean onChangeBean(Media Bean, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 2: is_unlock
        else if (fieldId == 2) {
            // Only is_unlock changed, so a narrower bit is set: it reaches the image and overlay
            // updates but not the texts.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this update sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer beanUnlockToken = null;
        java.lang.String beanObjShowCoverTrue = null;
        boolean beanIs_unlocked = false;
        boolean beanIs_unlockedInvGetBeanIs_unlocked0 = false;
        java.lang.String beanUnlockTokenJavaLangObjectNullBeanUnlockTokenToString = null;
        Media Bean = mBean;
        GifChatCover beanObj = null;
        Unlock beanUnlock = null;
        Integer beanUnlockHearts = null;
        java.lang.String beanUnlockHeartsJavaLangObjectNullBeanUnlockHeartsToString = null;

        // 0x7 covers every bit. For example, a pure is_unlock change (0x2) passes here but fails
        // the 0x5 test below, so the token and hearts texts are not rewritten.
        if ((dirtyFlags & 0x7L) != 0) {

                if (Bean != null) {
                    // read bean.is_unlock
                    beanIs_unlocked = Bean.is_unlocked();
                    // read bean.obj
                    beanObj = Bean.getObj();
                }

                // read !bean.is_unlock
                beanIs_unlockedInvGetBeanIs_unlocked0 = !beanIs_unlocked;

                if (beanObj != null) {
                    // read bean.obj.showCoverTrue
                    beanObjShowCoverTrue = beanObj.showCoverTrue();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                if (Bean != null) {
                    // read bean.unlock
                    beanUnlock = Bean.getUnlock();
                }

                // A null unlock, token or hearts leaves the matching text null; otherwise
                // Integer.toString turns, say, 25 into "25".
                if (beanUnlock != null) {
                    // read bean.unlock.token
                    beanUnlockToken = beanUnlock.getToken();
                    // read bean.unlock.hearts
                    beanUnlockHearts = beanUnlock.getHearts();
                }

                // read (bean.unlock.token) != (null) ? (bean.unlock.token.toString()) : (null)
                beanUnlockTokenJavaLangObjectNullBeanUnlockTokenToString = ((beanUnlockToken) != (null)) ? (beanUnlockToken.toString()) : (null);

                // read (bean.unlock.hearts) != (null) ? (bean.unlock.hearts.toString()) : (null)
                beanUnlockHeartsJavaLangObjectNullBeanUnlockHeartsToString = ((beanUnlockHearts) != (null)) ? (beanUnlockHearts.toString()) : (null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrimary, beanUnlockTokenJavaLangObjectNullBeanUnlockTokenToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textSecondary, beanUnlockHeartsJavaLangObjectNullBeanUnlockHeartsToString);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The cover string and the unlock flag go to loadImage together, so a change in either
            // one reloads the image.
            BindingAdapter.loadImage(this.imageCover, beanObjShowCoverTrue, beanIs_unlocked);
            BindingAdapter.setVisible(this.mboundView2, beanIs_unlockedInvGetBeanIs_unlocked0);
            BindingAdapter.setVisible(this.mboundView3, beanIs_unlockedInvGetBeanIs_unlocked0);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
