/*
 * Binds one incoming game message to its row. Nine view slots are mapped once, and a two-bit dirty
 * mask decides when the message's fields are copied into the views again. setBean or invalidateAll
 * set a bit and call requestRebind. executeBindings then snapshots and clears the mask under the
 * lock and reads every field of the message, defaulting each one when the message is null. It
 * passes those values to the static BindingAdapter helpers for eight views, including two unnamed
 * ones held privately here. comeMessageView is only located and receives no values from this
 * class.
 */
package com.telrerel.greenglass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public class ObacGameRoomLeftItemBindingImpl extends ObacGameRoomLeftItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only come_message_view is located by id; every other slot from 0 to 7 is filled through
        // the binding tags in the layout.
        sViewsWithIds.put(R.id.come_message_view, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views that receive bound values but have no public field in the base class, so they are kept
     * here for executeBindings.
     */
    @NonNull
    private final android.view.View mboundView3;
    @NonNull
    private final com.rendaria.normal.view.NormalAnimalView mboundView5;

    public ObacGameRoomLeftItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8; the count must cover slot 8, where come_message_view sits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ObacGameRoomLeftItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 8 comeMessageView, 6 imageDelete, 7 ivTranslate, 1 receiveTime, 2
        // tvMessage, 4 tvTransMessage. Slots 0, 3 and 5 go to the private fields below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags of the views that take bound values once they are placed;
        // comeMessageView gets no values and is skipped.
        this.imageDelete.setTag(null);
        this.ivTranslate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.rendaria.normal.view.NormalAnimalView) bindings[5];
        this.mboundView5.setTag(null);
        this.receiveTime.setTag(null);
        this.tvMessage.setTag(null);
        this.tvTransMessage.setTag(null);
        setRootTag(root);
        // Makes the first pass fill every view even before a message is set, replacing the
        // all-ones initial mask with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x2 alone falls inside the 0x3 mask that
                // executeBindings tests.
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
        // Only variable id 3, the bean, is accepted. Other ids return false, and a value that is
        // not a GameMessage throws ClassCastException.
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
        // Runs after mBean is stored, so observers of property 3 see the new message before the
        // rebind happens.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so a change inside the same GameMessage instance is
        // not picked up until setBean or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock lets a setBean made during this pass set a
        // new bit and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanTranslateType = 0;
        java.lang.String beanContent = null;
        boolean beanIsContentShow = false;
        java.lang.String beanTranslate = null;
        boolean beanIsShowAnim = false;
        int beanShowTime = 0;
        boolean beanIsTransLateShow = false;
        boolean beanShowTimeInt0 = false;
        java.lang.Long beanSendTime = null;
        boolean beanIsShowTranslate = false;
        com.rendaria.normal.oracalib.GameMessage Bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every boolean stays false, translateType and showTime stay 0,
                // and content, translate and sendTime stay null. The row is then rebound with
                // those defaults rather than left as it was.
                if (Bean != null) {
                    // read Bean.translateType
                    beanTranslateType = Bean.getTranslateType();
                    // read Bean.content
                    beanContent = Bean.getContent();
                    // read Bean.contentShow
                    beanIsContentShow = Bean.isContentShow();
                    // read Bean.showAnim
                    beanIsShowAnim = Bean.isShowAnim();
                    // read Bean.showTime
                    beanShowTime = Bean.getShowTime();
                    // read Bean.transLateShow
                    beanIsTransLateShow = Bean.isTransLateShow();
                    // read Bean.sendTime
                    beanSendTime = Bean.getSendTime();
                    // read Bean.showTranslate
                    beanIsShowTranslate = Bean.isShowTranslate();
                    // read Bean.translate
                    beanTranslate = Bean.getTranslate();
                }


                // read Bean.showTime == 1
                beanShowTimeInt0 = (beanShowTime) == (1);
        }
        // receiveTime's visibility flag is true only when showTime equals 1. For example, 1 gives
        // true, 0 or 2 gives false, and a null bean gives 0 and therefore false.
        if ((dirtyFlags & 0x3L) != 0) {

            // imageDelete and ivTranslate both take the showTranslate flag, so they always get the
            // same value.
            com.telrerel.greenglass.inter.BindingAdapter.setVisible(this.imageDelete, beanIsShowTranslate);
            com.telrerel.greenglass.inter.BindingAdapter.setVisible(this.ivTranslate, beanIsShowTranslate);
            // ivTranslate receives two adapters, one for the visibility flag and one for the
            // translateType number.
            com.telrerel.greenglass.inter.BindingAdapter.setTranslateIcon(this.ivTranslate, beanTranslateType);
            // mboundView3 and tvTransMessage both follow transLateShow, which is distinct from the
            // showTranslate flag used above.
            com.telrerel.greenglass.inter.BindingAdapter.setVisible(this.mboundView3, beanIsTransLateShow);
            com.telrerel.greenglass.inter.BindingAdapter.setVisible(this.mboundView5, beanIsShowAnim);
            // receiveTime gets sendTime, which may be null, and separately the showTime-equals-1
            // flag.
            com.telrerel.greenglass.inter.BindingAdapter.setTime(this.receiveTime, beanSendTime);
            com.telrerel.greenglass.inter.BindingAdapter.setVisible(this.receiveTime, beanShowTimeInt0);
            // The same content adapter serves both text views: tvMessage takes content, and
            // tvTransMessage takes translate.
            com.telrerel.greenglass.inter.BindingAdapter.setMessageAnimContent(this.tvMessage, beanContent);
            com.telrerel.greenglass.inter.BindingAdapter.setVisible(this.tvMessage, beanIsContentShow);
            com.telrerel.greenglass.inter.BindingAdapter.setMessageAnimContent(this.tvTransMessage, beanTranslate);
            com.telrerel.greenglass.inter.BindingAdapter.setVisible(this.tvTransMessage, beanIsTransLateShow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
