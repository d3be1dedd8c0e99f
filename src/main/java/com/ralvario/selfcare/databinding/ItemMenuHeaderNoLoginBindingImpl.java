/*
 * Binds the menu header layout shown without a login, whose root is a ConstraintLayout, to five
 * child views held by the superclass, among them two buttons, a guideline and a logo image. It
 * declares no variables or observable fields. The constructor maps the tree, clears the root's
 * binding tag, tags the root with this binding and schedules a rebind whose only effect is
 * clearing the dirty flag.
 */
package com.ralvario.selfcare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvario.selfcare.R;

public class ItemMenuHeaderNoLoginBindingImpl extends ItemMenuHeaderNoLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 through 5 go to the listed ids; slot 0 is the root and has no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_logo, 1);
        sViewsWithIds.put(R.id.guideline_v50, 2);
        sViewsWithIds.put(R.id.btn_sign_up, 3);
        sViewsWithIds.put(2131362007, 4);
        sViewsWithIds.put(2131362873, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public ItemMenuHeaderNoLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, the root at 0 plus the five ids mapped to 1 through 5 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemMenuHeaderNoLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, matching onFieldChange returning false. The casts read
        // slots in the superclass constructor's order; for example, btn_sign_up comes from slot 3
        // but is the second argument.
        super(bindingComponent, root, 0
                , (com.welvovel.widgets.roundview.RoundTextView) bindings[4]
                , (com.welvovel.widgets.roundview.RoundTextView) bindings[3]
                , (androidx.constraintlayout.widget.Guideline) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.view.View) bindings[5]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that the root layout carried.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets one dirty bit in place of the initial -1 and asks for executeBindings to be run.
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
        // Accepts any variable id without storing anything, since this layout binds no variables.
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
            // Clearing the flags is the only work done. hasPendingBindings then returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
