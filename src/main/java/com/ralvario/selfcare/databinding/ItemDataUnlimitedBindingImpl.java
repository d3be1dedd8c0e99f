/*
 * Binds an item layout with a ConstraintLayout root to seven of its child views and exposes them
 * through fields held by the superclass. No variables or observable fields are bound. The
 * constructor maps the view tree once, tags the root with this binding and schedules a rebind.
 * After that, executeBindings only clears the dirty flag.
 */
package com.ralvario.selfcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvario.selfcare.R;

public class ItemDataUnlimitedBindingImpl extends ItemDataUnlimitedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array. Slot 0 is not listed here
        // because it holds the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space, 1);
        sViewsWithIds.put(2131362523, 2);
        sViewsWithIds.put(R.id.btn_buy, 3);
        sViewsWithIds.put(2131363667, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(2131363564, 6);
        sViewsWithIds.put(2131362873, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Holds the pending-rebind state. It is nonzero until executeBindings runs, and it is read and
     * written only under this object's monitor.
     */
    private long mDirtyFlags;

    public ItemDataUnlimitedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root at 0 plus the seven ids mapped to 1 through 7 above.
        // mapBindings walks the root once and fills each slot with the view whose id matches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemDataUnlimitedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no observable fields are tracked, so onFieldChange has
        // nothing to react to. Each cast reads the slot its id was given above; for example,
        // btn_buy comes from slot 3.
        super(bindingComponent, root, 0
                , (com.welvovel.widgets.roundview.RoundTextView) bindings[3]
                , (com.welvovel.widgets.roundedimageview.RoundedImageView) bindings[2]
                , (android.view.View) bindings[7]
                , (android.widget.Space) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the data-binding tag on the root layout once its view has been taken into a
        // field.
        this.rootLayout.setTag(null);
        // Stores this binding as the root's tag so it can be looked up again from the view.
        setRootTag(root);
        // Replaces the -1 set above with a single dirty bit and asks the framework to run
        // executeBindings.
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
        // No variable ids are read or stored; whatever id is passed, the call reports it as set.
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
            // No values are pushed to the views. Clearing the flags is what makes
            // hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
