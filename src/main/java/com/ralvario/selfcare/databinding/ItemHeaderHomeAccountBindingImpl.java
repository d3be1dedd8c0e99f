/*
 * Binds the home account header layout, whose root is a ConstraintLayout, to thirteen child views
 * passed to the superclass, including four views typed PackageHomeView and the header's text and
 * image views. It declares no variables and tracks no observable fields. Construction maps the
 * tree, clears the root's binding tag, stores this binding on the root and schedules a rebind that
 * only resets the dirty flag.
 */
package com.ralvario.selfcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvario.selfcare.R;

public class ItemHeaderHomeAccountBindingImpl extends ItemHeaderHomeAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id is given a slot from 1 to 13 in the bindings array; slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362010, 1);
        sViewsWithIds.put(R.id.tv_budge, 2);
        sViewsWithIds.put(R.id.btn_language, 3);
        sViewsWithIds.put(2131363667, 4);
        sViewsWithIds.put(R.id.ic_logo, 5);
        sViewsWithIds.put(R.id.layout_account_info, 6);
        sViewsWithIds.put(2131363628, 7);
        sViewsWithIds.put(2131363623, 8);
        sViewsWithIds.put(2131362873, 9);
        sViewsWithIds.put(R.id.item_main, 10);
        sViewsWithIds.put(R.id.item_promo, 11);
        sViewsWithIds.put(R.id.item_voice, 12);
        sViewsWithIds.put(R.id.item_data, 13);
    }

    private long mDirtyFlags;

    public ItemHeaderHomeAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, namely the root at index 0 plus the thirteen ids above. mapBindings fills each
        // slot with the view carrying the matching id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ItemHeaderHomeAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order. For example,
        // slot 13 (item_data) comes before slot 10 (item_main). bindings[0], the root, is handed
        // over as layoutHeaderHome, so there is no separate root field here.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.welvovel.app.ui.PackageHomeView) bindings[13]
                , (com.welvovel.app.ui.PackageHomeView) bindings[10]
                , (com.welvovel.app.ui.PackageHomeView) bindings[11]
                , (com.welvovel.app.ui.PackageHomeView) bindings[12]
                , (com.welvovel.widgets.roundview.RoundRelativeLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.mDirtyFlags = -1L;
        // Uses the superclass field filled from slot 0 and clears the binding tag on the root
        // layout.
        this.layoutHeaderHome.setTag(null);
        setRootTag(root);
        // Swaps the all-bits -1 for a single dirty bit and requests a rebind.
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
            // Any nonzero flag value, including the initial -1 if read before invalidateAll,
            // counts as pending.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views. Resetting to 0 is the whole effect, ending the
            // pending state until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
