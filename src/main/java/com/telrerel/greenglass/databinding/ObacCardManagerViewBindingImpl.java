/*
 * Connects the card manager layout to its four variables. cover is shown in coverB through
 * setImageCover, the view model's backPage handles clicks on the image in slot 2, and clicks on
 * btnSetBackdrop call updateChatBg with the current userId and coverId. Each setter sets its own
 * dirty bit (coverId 0x1, vm 0x2, userId 0x4, cover 0x8), and 0x10 means a full bind. coverId and
 * userId change no view; they are read only when the backdrop button is clicked.
 */
package com.telrerel.greenglass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;
import com.telrerel.greenglass.generated.callback.OnClickListener;
import com.telrerel.greenglass.viewModel.CardManagerViewModel;

public class ObacCardManagerViewBindingImpl extends ObacCardManagerViewBinding implements com.telrerel.greenglass.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // download has an id but no binding expression; the 4 is its slot in the bindings array,
        // so the base class can still expose it.
        sViewsWithIds.put(R.id.download, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private OnClickListenerImpl mVmBackPageAndroidViewViewOnClickListener;

    public ObacCardManagerViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 3 come from binding tags and slot 4 comes from the download id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ObacCardManagerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.btnSetBackdrop.setTag(null);
        this.coverB.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // One listener is created per binding; its id 1 routes clicks back to
        // _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-bind bit alone is enough, because every mask tested in executeBindings
                // includes 0x10.
                mDirtyFlags = 0x10L;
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
        // 5: coverId, 14: vm, 12: userId, 4: cover
        if (5 == variableId) {
            setCoverId((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setVm((com.telrerel.greenglass.viewModel.CardManagerViewModel) variable);
        }
        else if (12 == variableId) {
            setUserId((java.lang.Integer) variable);
        }
        else if (4 == variableId) {
            setCover((java.lang.String) variable);
        }
        else {
            // An unknown id returns false; a value of the wrong type fails its cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoverId(@Nullable java.lang.String CoverId) {
        // Only bit 0x1 is set, and no mask in executeBindings includes it, so the rebind changes
        // nothing on screen while the click handler picks up the new value.
        this.mCoverId = CoverId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable com.telrerel.greenglass.viewModel.CardManagerViewModel Vm) {
        // Bit 0x2 reaches only the back-button listener.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setUserId(@Nullable java.lang.Integer UserId) {
        this.mUserId = UserId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setCover(@Nullable java.lang.String Cover) {
        this.mCover = Cover;
        synchronized(this) {
            // Bit 0x8 reaches only the cover image.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String coverId = mCoverId;
        CardManagerViewModel vm = mVm;
        java.lang.Integer userId = mUserId;
        java.lang.String cover = mCover;
        android.view.View.OnClickListener vmBackPageAndroidViewViewOnClickListener = null;

        // 0x12 means vm changed or a full bind; with a null vm the listener stays null, which
        // clears any earlier click handler on the image.
        if ((dirtyFlags & 0x12L) != 0) {

                // One OnClickListenerImpl is created lazily and reused across rebinds; setValue
                // swaps in the new vm.
                if (vm != null) {
                    // read vm::backPage
                    vmBackPageAndroidViewViewOnClickListener = (((mVmBackPageAndroidViewViewOnClickListener == null) ? (mVmBackPageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmBackPageAndroidViewViewOnClickListener).setValue(vm));
                }
        }

        // 0x18 means cover changed or a full bind; a setCoverId or setUserId call alone skips the
        // image.
        if ((dirtyFlags & 0x18L) != 0) {

            com.telrerel.greenglass.inter.BindingAdapter.setImageCover(this.coverB, cover);
        }
        // The backdrop listener depends on no variable, so it is attached only on a full bind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnSetBackdrop.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView2.setOnClickListener(vmBackPageAndroidViewViewOnClickListener);
        }
    }
    /**
     * Adapts the view model's backPage method to View.OnClickListener by holding the vm it
     * forwards clicks to.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CardManagerViewModel value;
        public OnClickListenerImpl setValue(CardManagerViewModel value) {
            this.value = value;
            // A null return lets executeBindings clear the listener instead of installing one with
            // no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.backPage(arg0); 
        }
    }
    /**
     * Receives clicks from btnSetBackdrop; sourceId would tell callbacks apart, but only id 1 is
     * created here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        java.lang.String coverId = mCoverId;
        CardManagerViewModel vm = mVm;
        java.lang.Integer userId = mUserId;
        boolean vmJavaLangObjectNull = false;

        // Without a view model the click does nothing; userId and coverId are passed as they are,
        // null included.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.updateChatBg(userId, coverId);
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
