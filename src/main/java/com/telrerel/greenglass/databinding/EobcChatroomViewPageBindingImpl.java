/*
 * Concrete binding for the chat page: mapBindings fills 22 slots, and the constructor passes 18 of
 * them to the parent's fields while keeping four views without field names, the RelativeLayout
 * root, an ImageView, a ShapeableImageView and a TextView, for its own bindings. Each of the three
 * setters stores its value, sets its dirty bit and requests a rebind; executeBindings then tests
 * the bits and refreshes only what changed: vm yields the click listeners of the back image and
 * the two store views, head goes through BindingAdapter.setImageHead, and token becomes the
 * TextView's text. The two listener objects are kept across rebinds and pointed at the current vm.
 */
package com.telrerel.greenglass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public class EobcChatroomViewPageBindingImpl extends EobcChatroomViewPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 have no entry here: they are the views with bindings (back image, head
        // image, token text, mtStore), and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover_ai_thumb, 5);
        sViewsWithIds.put(R.id.cover_ai, 6);
        sViewsWithIds.put(R.id.clearView, 7);
        sViewsWithIds.put(R.id.notice_card, 8);
        sViewsWithIds.put(R.id.gameList, 9);
        sViewsWithIds.put(R.id.cl_down, 10);
        sViewsWithIds.put(R.id.iv_more, 11);
        sViewsWithIds.put(R.id.iv_translate, 12);
        sViewsWithIds.put(R.id.edit_content, 13);
        sViewsWithIds.put(R.id.iv_send, 14);
        sViewsWithIds.put(R.id.ll_menu_layout, 15);
        sViewsWithIds.put(R.id.mt_delete, 16);
        sViewsWithIds.put(R.id.mt_scene, 17);
        sViewsWithIds.put(R.id.mt_feedback, 18);
        sViewsWithIds.put(R.id.mt_cards, 19);
        sViewsWithIds.put(R.id.relative_pop, 20);
        sViewsWithIds.put(R.id.tv_rate_pop, 21);
    }
    /**
     * Views that carry bindings but have no parent field: slot 0 is the root, slot 1 the back
     * image, slot 2 the head image, slot 3 the token text.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Created on first need in executeBindings and reused after, so a new vm does not allocate new
     * listeners.
     */
    private OnClickListenerImpl mVmStoreClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmBackPageAndroidViewViewOnClickListener;

    public EobcChatroomViewPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one more than the highest slot, 21; a new mapped view needs this count raised with
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private EobcChatroomViewPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so slots jump around: clDown is slot 10,
        // clearView 7, mtStore 4.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (com.telrerel.greenglass.views.ClearScreenLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // mtStore is a parent field but also takes the store listener in executeBindings, so it is
        // handled with the locally bound views.
        this.mtStore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the flag mapped to null below; every mask in executeBindings (0x9, 0xc,
                // 0xa) includes it, so invalidateAll reruns all three bindings.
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
        // 14, 11 and 6 are the same ids the setters below pass to notifyPropertyChanged; any other
        // id returns false, telling the caller this binding has no such variable.
        if (14 == variableId) {
            setVm((com.telrerel.greenglass.viewModel.GameViewModel) variable);
        }
        else if (11 == variableId) {
            setToken((java.lang.String) variable);
        }
        else if (6 == variableId) {
            setHead((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.telrerel.greenglass.viewModel.GameViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        // requestRebind schedules executeBindings instead of running it, so several setter calls
        // in a row are bound in one pass.
        super.requestRebind();
    }

    public void setToken(@Nullable java.lang.String Token) {
        this.mToken = Token;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setHead(@Nullable java.lang.String Head) {
        this.mHead = Head;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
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
            // Reading and zeroing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and gets another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrerel.greenglass.viewModel.GameViewModel vm = mVm;
        java.lang.String token = mToken;
        java.lang.String head = mHead;
        android.view.View.OnClickListener vmStoreClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener vmBackPageAndroidViewViewOnClickListener = null;
        // 0x9 is the vm bit 0x1 plus the full-rebind bit 0x8: a new vm or invalidateAll recomputes
        // the listeners, while a new token alone (0x2) skips them.
        if ((dirtyFlags & 0x9L) != 0) {
                // With a null vm both listeners stay null, so the three views below lose their
                // click handlers.
                if (vm != null) {
                    // read vm::storeClick
                    vmStoreClickAndroidViewViewOnClickListener = (((mVmStoreClickAndroidViewViewOnClickListener == null) ? (mVmStoreClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmStoreClickAndroidViewViewOnClickListener).setValue(vm));
                    // read vm::backPage
                    vmBackPageAndroidViewViewOnClickListener = (((mVmBackPageAndroidViewViewOnClickListener == null) ? (mVmBackPageAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmBackPageAndroidViewViewOnClickListener).setValue(vm));
                }
        }
        // The store listener is shared by mboundView3 and mtStore, so both call the same
        // vm.storeClick.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setOnClickListener(vmBackPageAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(vmStoreClickAndroidViewViewOnClickListener);
            this.mtStore.setOnClickListener(vmStoreClickAndroidViewViewOnClickListener);
        }
        // 0xc is head 0x4 plus 0x8; e.g. setHead alone leaves 0x4, and 0x4 & 0xc = 0x4, so only
        // the image is reloaded.
        if ((dirtyFlags & 0xcL) != 0) {
            com.telrerel.greenglass.inter.BindingAdapter.setImageHead(this.mboundView2, head);
        }
        // E.g. setToken then setVm before the pass gives 0x3: the listener block runs (0x3 & 0x9 =
        // 0x1), this one runs (0x3 & 0xa = 0x2), and the image does not (0x3 & 0xc = 0).
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, token);
        }
    }
    /**
     * setValue returns null for a null vm, which is how a null vm clears the store listeners while
     * the object itself stays cached.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.telrerel.greenglass.viewModel.GameViewModel value;
        public OnClickListenerImpl setValue(com.telrerel.greenglass.viewModel.GameViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.storeClick(arg0); 
        }
    }
    /**
     * Same pattern for vm.backPage, used only by the back image in slot 1.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.telrerel.greenglass.viewModel.GameViewModel value;
        public OnClickListenerImpl1 setValue(com.telrerel.greenglass.viewModel.GameViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.backPage(arg0); 
        }
    }
    /**
     * Starts all ones, but the constructor's invalidateAll replaces it with 0x8 before any pass
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): token
        flag 2 (0x4L): head
        flag 3 (0x8L): null
    flag mapping end*/
}
