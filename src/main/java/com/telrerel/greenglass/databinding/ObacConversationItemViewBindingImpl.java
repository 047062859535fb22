package com.telrerel.greenglass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

/**
 * Binding for one conversation row, driven by a single OtherUserTable variable named bean.
 */
public class ObacConversationItemViewBindingImpl extends ObacConversationItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only deleteHide is looked up by id, at slot 6. Slots 1 to 5 are views bound to bean
        // expressions and slot 0 is the root, giving 7 slots in all.
        sViewsWithIds.put(R.id.deleteHide, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 and mboundView4 have no id, so they stay private and are written only from
     * executeBindings.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ObacConversationItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ObacConversationItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.telrerel.greenglass.views.RedDotTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.messageImgAvatar.setTag(null);
        this.timeTv.setTag(null);
        this.timeUnread.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; 0x1 is kept for bean changes.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This stays true while either bit is set, until the next executeBindings clears them.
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
        // Id 3 is bean. Any other id returns false, which tells the caller the variable was not
        // taken.
        if (3 == variableId) {
            setBean((com.rendaria.normal.oracalib.OtherUserTable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the row data, marks bit 0x1, notifies listeners of property 3 and schedules a rebind.
     * A null bean is accepted and clears the row's texts.
     */
    public void setBean(@Nullable com.rendaria.normal.oracalib.OtherUserTable Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a bean set during the pass marks a
        // new bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanNickName = null;
        java.lang.String beanContent = null;
        java.lang.String beanHeadImage = null;
        java.lang.Long beanSendTime = null;
        int beanRead = 0;
        java.lang.String stringValueOfBeanRead = null;
        boolean beanReadInt0 = false;
        com.rendaria.normal.oracalib.OtherUserTable bean = mBean;
        // Runs when bean changed or a full invalidate is pending, since 0x1 | 0x2 = 0x3. With a
        // null bean every string stays null and read stays 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    // read bean.nickName
                    beanNickName = bean.getNickName();
                    // read bean.content
                    beanContent = bean.getContent();
                    // read bean.headImage
                    beanHeadImage = bean.getHeadImage();
                    // read bean.sendTime
                    beanSendTime = bean.getSendTime();
                    // read bean.read
                    beanRead = bean.getRead();
                }

                // read String.valueOf(bean.read)
                stringValueOfBeanRead = java.lang.String.valueOf(beanRead);
                // read bean.read > 0
                beanReadInt0 = (beanRead) > (0);
        }
        // The same mask guards the writes. A read count of 5 shows "5" and the badge is visible. A
        // count of 0 shows "0" but the badge is hidden, because visibility uses read > 0.
        if ((dirtyFlags & 0x3L) != 0) {
            com.telrerel.greenglass.inter.BindingAdapter.setImageHead(this.messageImgAvatar, beanHeadImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanContent);
            com.telrerel.greenglass.inter.BindingAdapter.setTime(this.timeTv, beanSendTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeUnread, stringValueOfBeanRead);
            com.telrerel.greenglass.inter.BindingAdapter.setVisible(this.timeUnread, beanReadInt0);
        }
    }
    /**
     * Bits are 0x1 for bean and 0x2 for a full invalidate. The all-ones start is narrowed by
     * invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
