/*
 * Binds fragment_order_list by giving six view ids slots 1 to 6 and filling a seven-entry array
 * with mapBindings. Each slot is cast into the base class fields, and slot 0 is kept as the root
 * RelativeLayout. mDirtyFlags, read and written under this object's monitor, is set to 0x2 by
 * invalidateAll, reported by hasPendingBindings and cleared by executeBindings, which touches no
 * view. In setVariable, id 2 is the only one that stores a view model.
 */
package com.ixletix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixletix.R;

/**
 * Concrete binding for fragment_order_list. No expressions are bound, so setting the view model
 * only stores it.
 */
public class FragmentOrderListBindingImpl extends FragmentOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is absent because the array keeps the root there.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerOrderList, 1);
        sViewsWithIds.put(R.id.tvNoRecord, 2);
        sViewsWithIds.put(R.id.ivEmpty, 3);
        sViewsWithIds.put(R.id.tvNoRecordHeader, 4);
        sViewsWithIds.put(R.id.tvMsg, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the highest slot, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast indexes must match the table above, taken in base constructor order: ivEmpty
        // uses slot 3, progressBar slot 6 and recyclerOrderList slot 1. A mismatch in type throws
        // a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x2 and schedules the first pass.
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
            // This returns true from invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of cancelorderListVM
        if (2 == variableId) {
            setCancelorderListVM((com.ixletix.ui.fragment.myorder.cancelorderlist.CancelOrderListViewModel) variable);
        }
        else {
            // Any other id returns false and leaves mCancelorderListVM as it was.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCancelorderListVM(@Nullable com.ixletix.ui.fragment.myorder.cancelorderlist.CancelOrderListViewModel CancelorderListVM) {
        this.mCancelorderListVM = CancelorderListVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, since super got 0, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the reset happens here; no bound expression reads either bit.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cancelorderListVM
        flag 1 (0x2L): null
    flag mapping end*/
}
