/*
 * Shows a Scenario's name and content in two text views of a list item. setBean and invalidateAll
 * set bits in mDirtyFlags and queue a rebind. executeBindings then reads both strings from the
 * bean and writes them into the views in one pass. A null bean clears both texts. The public
 * sceneView and tvToken are only looked up here, and nothing is bound to them.
 */
package com.telrerel.greenglass.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrerel.greenglass.R;

public class ObacSceneListItemBindingImpl extends ObacSceneListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views with an id but no binding expression are listed; slots 1 and 2 are the two
        // bound text views, found by their binding tags.
        sViewsWithIds.put(R.id.scene_view, 3);
        sViewsWithIds.put(R.id.tv_token, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ObacSceneListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root FrameLayout, 1 and 2 are the bound text views, and 3 and 4 are
        // the views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ObacSceneListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the lookup tags on the root and both text views now that the references are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 3 sets the bean; any other id returns false and changes nothing.
        if (3 == variableId) {
            setBean((com.telrerel.greenglass.enity.Scenario) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.telrerel.greenglass.enity.Scenario Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Setting a bean right after construction gives flags of 0x3, and either bit passes
            // the 0x3 mask in executeBindings.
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
        synchronized(this) {
            // Taking and clearing the bits under one lock keeps a setBean made mid-pass from being
            // lost, since it sets new bits and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        java.lang.String beanContent = null;
        com.telrerel.greenglass.enity.Scenario bean = mBean;
        if ((dirtyFlags & 0x3L) != 0) {
                // Without a bean both strings stay null, so the text views are emptied rather than
                // keeping an older item's text.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.content
                    beanContent = bean.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter skips the update when the same text is already shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanContent);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
