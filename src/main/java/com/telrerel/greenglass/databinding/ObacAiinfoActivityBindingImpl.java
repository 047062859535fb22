/*
 * Concrete binding for the anchor detail screen that copies fields of an AnchorDetail bean into
 * four views: the head image, the nickname, a combined sex and id line and the follow text.
 * setBean registers the bean as observed local field 0 and marks it dirty, and change events from
 * the bean arrive in onFieldChange, which sets narrower flags. executeBindings later takes a
 * snapshot of those flags and refreshes only the views whose inputs changed. The constructor
 * schedules a first full pass through invalidateAll.
 */
package com.telrerel.greenglass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public class ObacAiinfoActivityBindingImpl extends ObacAiinfoActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 15 are views reached by id only; slots 0 to 4 are not listed, and the
        // constructor reads them as the root refreshLayout and the four views executeBindings
        // writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroller, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.view_1, 7);
        sViewsWithIds.put(R.id.txt_heart, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.tv_heart_num, 10);
        sViewsWithIds.put(R.id.rg_card, 11);
        sViewsWithIds.put(R.id.mb_about_me, 12);
        sViewsWithIds.put(R.id.mb_card, 13);
        sViewsWithIds.put(R.id.card_red, 14);
        sViewsWithIds.put(R.id.viewpager2, 15);
    }

    public ObacAiinfoActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 0 to 4 for the root and bound views, 5 to 15 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ObacAiinfoActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as _localFieldCount gives the superclass room for one observed field, which
        // setBean uses as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.telrerel.greenglass.views.MyRadioButtonView) bindings[12]
            , (com.telrerel.greenglass.views.MyRadioButtonView) bindings[13]
            , (android.widget.ProgressBar) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[11]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (com.donkingliang.consecutivescroller.ConsecutiveViewPager2) bindings[15]
            );
        // Clears the tags on the root and the four bound views, the ones that are not found by id.
        this.imageHead.setTag(null);
        this.refreshLayout.setTag(null);
        this.txtFollow.setTag(null);
        this.txtName.setTag(null);
        this.txtSexId.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, replacing the all-ones value with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone passes both the 0x9 and 0xd masks in executeBindings, so a full
                // invalidation refreshes every bound view.
                mDirtyFlags = 0x8L;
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
        // Ids 3 and 13 select the bean and the view model; any other id returns false to report
        // that this binding does not hold that variable. A value of the wrong type makes the cast
        // throw ClassCastException.
        if (3 == variableId) {
            setBean((com.telrerel.greenglass.enity.AnchorDetail) variable);
        }
        else if (13 == variableId) {
            setViewModel((com.telrerel.greenglass.viewModel.DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.telrerel.greenglass.enity.AnchorDetail Bean) {
        // Moves the change listener from the previously held bean to this one, so later changes on
        // the new bean reach onFieldChange with local field id 0.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Flag 0x1 marks the whole bean as replaced, so the next pass recomputes both the
            // profile views and the follow text.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 3 changed, then schedules the rebind that
        // applies the flag.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.telrerel.greenglass.viewModel.DetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the bean, is observed; any other id is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.telrerel.greenglass.enity.AnchorDetail) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.telrerel.greenglass.enity.AnchorDetail Bean, int fieldId) {
        // fieldId 0 means the whole bean changed and sets the same flag as setBean; fieldId 1 is
        // the change the flag mapping lists as bean.is_following and sets only 0x4, so just the
        // follow text is refreshed. Any other property change returns false and leaves the views
        // as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a change that arrives while the
            // views are being updated sets a fresh flag for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isFollowingBean = false;
        com.telrerel.greenglass.enity.ProfileAnchor BeanProfile = null;
        int BeanId = 0;
        java.lang.String BeanProfileHead = null;
        java.lang.String BeanProfileNickname = null;
        java.lang.String BeanProfileSex = null;
        java.lang.String BeanProfileSexMBeanProfileId = null;
        // Read once into a local so the whole pass uses one bean even if setBean runs meanwhile.
        com.telrerel.greenglass.enity.AnchorDetail bean = mBean;
        // 0xd combines 0x1 (bean), 0x4 (is_following) and 0x8 (full invalidation). For example,
        // after only an is_following change dirtyFlags is 0x4: 0x4 & 0xd is nonzero so the follow
        // state is read, while 0x4 & 0x9 is zero so the profile views are skipped.
        long dirtyFlagsOrInvalidated = dirtyFlags & 0xdL;
        if (dirtyFlagsOrInvalidated != 0) {
                // A null bean leaves isFollowingBean false.
                if (bean != null) {
                    // read Bean.isFollowing
                    isFollowingBean = bean.is_following();
                }
        }

        // 0x9 is a bean swap or a full invalidation; an is_following change alone does not pass
        // this mask.
        if ((dirtyFlags & 0x9L) != 0) {

                if (bean != null) {
                    // read Bean.profile
                    BeanProfile = bean.getProfile();
                    // read Bean.id
                    BeanId = bean.getId();
                }


                // With no bean or no profile, head, nickname and sex stay null and BeanId stays 0,
                // and the concatenation below then yields "null   ID:0"; with sex "M" and id 42 it
                // yields "M   ID:42".
                if (BeanProfile != null) {
                    // read Bean.profile.head
                    BeanProfileHead = BeanProfile.getHead();
                    // read Bean.profile.nickname
                    BeanProfileNickname = BeanProfile.getNickname();
                    // read Bean.profile.sex
                    BeanProfileSex = BeanProfile.getSex();
                }


                // read (Bean.profile.sex) + ("   ID:")
                BeanProfileSexMBeanProfileId = (BeanProfileSex) + ("   ID:");
                // read ((Bean.profile.sex) + ("   ID:")) + (Bean.id)
                BeanProfileSexMBeanProfileId = (BeanProfileSexMBeanProfileId) + (BeanId);
        }
        // Same mask as the read block above, so these setters only receive values computed in this
        // pass.
        if ((dirtyFlags & 0x9L) != 0) {
            // The head value, which may be null, is handed to the app's own adapter.
            com.telrerel.greenglass.inter.BindingAdapter.setImageHead(this.imageHead, BeanProfileHead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, BeanProfileNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSexId, BeanProfileSexMBeanProfileId);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs for a bean swap, an is_following change or a full invalidation, passing false
            // when the bean is null.
            com.telrerel.greenglass.inter.BindingAdapter.setFollowText(this.txtFollow, isFollowingBean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 2 (0x4L): bean.is_following
        flag 3 (0x8L): null
    flag mapping end*/
}
