/*
 * Builds the item_package binding by walking the inflated tree once, filling an array of 19 slots
 * and handing the 18 views with ids to the parent's typed fields. After that it keeps only a dirty
 * flag. The constructor marks the binding dirty and requests a rebind. executeBindings, run later
 * by the library, just resets the flag, so hasPendingBindings reads true from construction until
 * that first pass.
 */
package com.ralvario.selfcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvario.selfcare.R;

/**
 * Data-binding implementation for item_package. It holds no variables and observes no fields, so a
 * rebind only clears the dirty flag.
 */
public class ItemPackageBindingImpl extends ItemPackageBinding {

    /**
     * Null because this layout includes no nested binding layouts, so mapBindings looks for no
     * included children.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 18 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_package_1, 1);
        sViewsWithIds.put(R.id.imv_image_1, 2);
        sViewsWithIds.put(R.id.tv_title_1, 3);
        sViewsWithIds.put(R.id.tv_price_1, 4);
        sViewsWithIds.put(R.id.tv_content_1, 5);
        sViewsWithIds.put(R.id.btn_buy_1, 6);
        sViewsWithIds.put(R.id.layout_package_2, 7);
        sViewsWithIds.put(R.id.imv_image_2, 8);
        sViewsWithIds.put(R.id.tv_title_2, 9);
        sViewsWithIds.put(R.id.tv_price_2, 10);
        sViewsWithIds.put(R.id.tv_content_2, 11);
        sViewsWithIds.put(R.id.btn_buy_2, 12);
        sViewsWithIds.put(R.id.layout_package_3, 13);
        sViewsWithIds.put(R.id.imv_image_3, 14);
        sViewsWithIds.put(R.id.tv_title_3, 15);
        sViewsWithIds.put(R.id.tv_price_3, 16);
        sViewsWithIds.put(R.id.tv_content_3, 17);
        sViewsWithIds.put(R.id.btn_buy_3, 18);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills an array of 19 slots, with slot 0 for the tagged root and one slot per
     * entry in sViewsWithIds. The size must stay one more than the highest slot number; otherwise
     * storing the view for slot 18 would fall outside the array.
     */
    public ItemPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ItemPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its view type by the sViewsWithIds numbering. For example, slot 6
        // (btn_buy_1) becomes btnBuy1 and slot 1 (layout_package_1) becomes layoutPackage1. The
        // zero means no observable fields are tracked.
        super(bindingComponent, root, 0
                , (com.welvovel.widgets.roundview.RoundTextView) bindings[6]
                , (com.welvovel.widgets.roundview.RoundTextView) bindings[12]
                , (com.welvovel.widgets.roundview.RoundTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        );
        // The root is slot 0 and is a LinearLayout here. Clearing its tag removes the layout
        // marker that mapBindings used to find it, which leaves the tag free for app code.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding on that view
        // returns this instance.
        setRootTag(root);
        // Starts dirty so that one rebind pass is scheduled, even though no value is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0, the only dirty bit in use, replacing the all-ones start value. The lock
            // pairs with the read in hasPendingBindings and the reset in executeBindings.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules executeBindings rather than running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports true for every variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the caller no rebind is needed; with zero local fields there is
        // nothing to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind pass: no view is written, so values that code
            // sets on the views are kept.
            mDirtyFlags = 0;
        }
    }
}
