/*
 * Binds one outgoing game message to its row. The layout's views are mapped into nine slots, and a
 * two-bit mask tracks whether the message or the whole binding changed. setBean or invalidateAll
 * set a bit and request a rebind. executeBindings then snapshots and clears the mask under the
 * lock and copies the content, send time and send state into four views. Views taken by id, such
 * as imageCopy and imageDelete, are exposed to callers but receive no values here.
 */
package com.telrerel.greenglass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public class ObacGameRoomRightItemBindingImpl extends ObacGameRoomRightItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views are located by id, in slots 5 to 8. Slots 1 to 4 hold the views that receive
        // bound values, and slot 0 holds the root.
        sViewsWithIds.put(R.id.message_status_view, 5);
        sViewsWithIds.put(R.id.come_message_view, 6);
        sViewsWithIds.put(R.id.image_delete, 7);
        sViewsWithIds.put(R.id.image_copy, 8);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ObacGameRoomRightItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8; slot 8 holds image_copy, the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ObacGameRoomRightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 4 comeMessageTv, 6 comeMessageView, 8 imageCopy, 7 imageDelete, 3 ivResend,
        // 2 messageSendingPro, 5 messageStatusView, 1 receiveTime.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag of each view that takes bound values, after it has been placed in its
        // slot; views found by id are left alone.
        this.comeMessageTv.setTag(null);
        this.ivResend.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.messageSendingPro.setTag(null);
        this.receiveTime.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs even if setBean is never called, replacing the all-ones
        // initial mask with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because bit 0x2 lies inside the 0x3 mask tested in
                // executeBindings.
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
        // Only variable id 3, the bean, is handled. Other ids return false, and a value of another
        // type fails the cast with ClassCastException.
        if (3 == variableId) {
            setBean((com.rendaria.normal.oracalib.GameMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.rendaria.normal.oracalib.GameMessage Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires after mBean is assigned, so listeners of property 3 read the new message.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so changing fields inside the same GameMessage has
        // no effect until setBean or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the mask under the lock means a concurrent setBean leaves a new
        // bit and another scheduled pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanContent = null;
        int beanShowTime = 0;
        boolean beanShowTimeInt0 = false;
        java.lang.Long beanSendTime = null;
        boolean beanIsSendError = false;
        boolean beanIsSending = false;
        com.rendaria.normal.oracalib.GameMessage Bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, sending and sendError stay false, content and sendTime stay
                // null, and showTime stays 0. The row is rebound with these defaults.
                if (Bean != null) {
                    // read Bean.content
                    beanContent = Bean.getContent();
                    // read Bean.showTime
                    beanShowTime = Bean.getShowTime();
                    // read Bean.sendTime
                    beanSendTime = Bean.getSendTime();
                    // read Bean.sendError
                    beanIsSendError = Bean.isSendError();
                    // read Bean.sending
                    beanIsSending = Bean.isSending();
                }


                // read Bean.showTime == 1
                beanShowTimeInt0 = (beanShowTime) == (1);
        }
        // receiveTime's flag is true only when showTime is exactly 1. For example, showTime 1
        // gives true, while 0 or 2 gives false.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comeMessageTv, beanContent);
            // ivResend follows sendError and the progress bar follows sending; both can be true or
            // false at once, as nothing here makes them exclusive.
            com.telrerel.greenglass.inter.BindingAdapter.setVisible(this.ivResend, beanIsSendError);
            com.telrerel.greenglass.inter.BindingAdapter.setVisible(this.messageSendingPro, beanIsSending);
            // receiveTime gets both the visibility flag and the possibly null send time on every
            // pass.
            com.telrerel.greenglass.inter.BindingAdapter.setVisible(this.receiveTime, beanShowTimeInt0);
            com.telrerel.greenglass.inter.BindingAdapter.setTime(this.receiveTime, beanSendTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
