/*
 * Concrete binding for the reader screen, coordinating one outer layout with five included
 * bindings. The static tables describe a nine-slot array: the root FrameLayout (slot 0) includes
 * the night mask at slot 6, the reader box (slot 1) includes four layouts at slots 2 to 5, and the
 * list and loading text take slots 7 and 8. The constructor casts those slots into fields and
 * registers each nested binding as contained. Four of them are also observed as local fields 0 to
 * 3, each owning one dirty bit, while bit 0x10 stands for a full rebind. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all fan out to the five children.
 */
package com.elvero.cartoonlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvero.cartoonlib.BR;
import com.elvero.cartoonlib.R;

public class CartoonStreamReaderActivityBindingImpl extends CartoonStreamReaderActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 slots, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Index 0 is the root's slot. Its single include lands in slot 6 and is held privately as
        // mboundView01.
        sIncludes.setIncludes(0, 
            new String[] {"custom_night_mask"},
            new int[] {6},
            new int[] {R.layout.custom_night_mask});
        // Index 1 is the reader box. The four includes fill slots 2 to 5 in the listed order, and
        // the casts in the private constructor rely on that order.
        sIncludes.setIncludes(1, 
            new String[] {"custom_reader_info", "custom_back_btn", "custom_unlock_chapter_ui", "custom_guide_layout"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.custom_reader_info,
                R.layout.custom_back_btn,
                R.layout.custom_unlock_chapter_ui,
                R.layout.custom_guide_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRecyclerView, 7);
        sViewsWithIds.put(R.id.reader_loading, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private final com.elvero.cartoonlib.databinding.CustomNightMaskBinding mboundView01;

    public CartoonStreamReaderActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once, filling slots from the view tags, the include table and
        // the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CartoonStreamReaderActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields: the four public included bindings handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.elvero.cartoonlib.databinding.CustomBackBtnBinding) bindings[3]
            , (com.elvero.cartoonlib.databinding.CustomGuideLayoutBinding) bindings[5]
            , (com.elvero.cartoonlib.view.ZoomableRecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.elvero.cartoonlib.databinding.CustomReaderInfoBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.elvero.cartoonlib.databinding.CustomUnlockChapterUiBinding) bindings[4]
            );
        // Registering a child as contained ties it to this binding, so a rebind the child requests
        // is routed through the parent.
        setContainedBinding(this.backLayout);
        setContainedBinding(this.comicGuide);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The night mask include has no public field. It is kept here so the fan-out methods can
        // reach it.
        this.mboundView01 = (com.elvero.cartoonlib.databinding.CustomNightMaskBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        // The reader box is mapped through its tag rather than an id, so its tag is cleared like
        // the root's.
        this.readerBox.setTag(null);
        setContainedBinding(this.readerInfo);
        setContainedBinding(this.unlockLayout);
        setRootTag(root);
        // Runs after every child is registered, because invalidateAll calls into each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit and drops any per-include bits, since each child
                // is invalidated directly below.
                mDirtyFlags = 0x10L;
        }
        readerInfo.invalidateAll();
        backLayout.invalidateAll();
        unlockLayout.invalidateAll();
        comicGuide.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first. Each child is then asked in the same order invalidateAll
        // uses, stopping at the first with work pending.
        if (readerInfo.hasPendingBindings()) {
            return true;
        }
        if (backLayout.hasPendingBindings()) {
            return true;
        }
        if (unlockLayout.hasPendingBindings()) {
            return true;
        }
        if (comicGuide.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Nothing is stored; any variable id is reported as accepted.
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so every included binding observes the same lifecycle as the outer
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        readerInfo.setLifecycleOwner(lifecycleOwner);
        backLayout.setLifecycleOwner(lifecycleOwner);
        unlockLayout.setLifecycleOwner(lifecycleOwner);
        comicGuide.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 map to readerInfo, comicGuide, backLayout and unlockLayout, matching the flag
        // table at the end of the class. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeReaderInfo((com.elvero.cartoonlib.databinding.CustomReaderInfoBinding) object, fieldId);
            case 1 :
                return onChangeComicGuide((com.elvero.cartoonlib.databinding.CustomGuideLayoutBinding) object, fieldId);
            case 2 :
                return onChangeBackLayout((com.elvero.cartoonlib.databinding.CustomBackBtnBinding) object, fieldId);
            case 3 :
                return onChangeUnlockLayout((com.elvero.cartoonlib.databinding.CustomUnlockChapterUiBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReaderInfo(com.elvero.cartoonlib.databinding.CustomReaderInfoBinding ReaderInfo, int fieldId) {
        // Only a change reported for BR._all marks this include dirty; a specific property id
        // returns false. For example, a whole-binding change sets bit 0x1, which makes
        // hasPendingBindings true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComicGuide(com.elvero.cartoonlib.databinding.CustomGuideLayoutBinding ComicGuide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackLayout(com.elvero.cartoonlib.databinding.CustomBackBtnBinding BackLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnlockLayout(com.elvero.cartoonlib.databinding.CustomUnlockChapterUiBinding UnlockLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while they rebind sets
            // a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // executeBindingsOn makes each child run its pending bindings now, within this same pass.
        executeBindingsOn(readerInfo);
        executeBindingsOn(backLayout);
        executeBindingsOn(unlockLayout);
        executeBindingsOn(comicGuide);
        executeBindingsOn(mboundView01);
    }
    /**
     * Starts fully set, so every bit, including the full-rebind bit 0x10, counts as pending until
     * the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): readerInfo
        flag 1 (0x2L): comicGuide
        flag 2 (0x4L): backLayout
        flag 3 (0x8L): unlockLayout
        flag 4 (0x10L): null
    flag mapping end*/
}
