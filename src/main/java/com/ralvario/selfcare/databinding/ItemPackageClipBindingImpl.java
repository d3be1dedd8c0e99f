/*
 * Concrete data binding for the item_package_clip layout, which has no variables and no observed
 * fields, so it only maps views and tracks a dirty flag. The public constructor has mapBindings
 * walk the view tree into a seven-slot array, using sViewsWithIds to put each id-bearing view in
 * its slot, then passes the slots to the parent class. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under this object's lock.
 */
package com.ralvario.selfcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvario.selfcare.R;

public class ItemPackageClipBindingImpl extends ItemPackageClipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is kept for the root layout and the ids take slots 1 to 6, which is why
        // mapBindings is asked for 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_package, 1);
        sViewsWithIds.put(R.id.tv_activate, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.button_extend, 5);
        sViewsWithIds.put(R.id.view_locked, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPackageClipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemPackageClipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor takes the views in its own order, not slot order: button_extend
        // from slot 5 comes first and view_locked from slot 6 third. The 0 is the number of
        // observed local fields.
        super(bindingComponent, root, 0
                , (com.welvovel.widgets.roundview.RoundTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (View) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have run by the time the super constructor returns, so mDirtyFlags is
        // already all ones here; invalidateAll lowers it to 1 and schedules a rebind.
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
        // No variable is stored, so every variableId is accepted and the value is ignored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to write into the views; clearing the flag is
            // what makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
