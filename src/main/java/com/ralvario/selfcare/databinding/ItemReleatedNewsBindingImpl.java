/*
 * Builds the concrete binding for item_releated_news by walking the inflated tree once to find the
 * root LinearLayout, cover image and title, then giving the two children to the parent class. It
 * stores itself as the root's binding tag and keeps a dirty flag under the instance lock.
 * invalidateAll sets the flag and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings checks it. With no variables or observed fields, nothing else changes the
 * flag.
 */
package com.ralvario.selfcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvario.selfcare.R;

/**
 * Data-binding implementation for item_releated_news. It holds no variables and observes no
 * fields, so a rebind only clears the dirty flag.
 */
public class ItemReleatedNewsBindingImpl extends ItemReleatedNewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout has no include tags, so no included bindings are mapped.
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 2 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemReleatedNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are filled: 0 is the root, 1 is iv_cover and 2 is tv_title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemReleatedNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This is the last step of construction. It lowers the initial all-ones flag to 0x1, which
        // is still nonzero, and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
