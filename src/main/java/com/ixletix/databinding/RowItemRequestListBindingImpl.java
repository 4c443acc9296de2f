/*
 * Concrete binding for the order request row: mapBindings finds the root LinearLayout and fourteen
 * id-tagged views, and the constructor hands the fourteen to the parent's final fields and stores
 * the binding on the root. Without variables or observed fields, the only state is mDirtyFlags.
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and each takes this
 * object's lock.
 */
package com.ixletix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixletix.R;

/**
 * Implementation for the order request row; with no variables or expressions, binding only clears
 * flags.
 */
public class RowItemRequestListBindingImpl extends RowItemRequestListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the fourteen ids take slots 1 to 14 and the array length below is 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the order the ids are put here, e.g. R.id.tvDistance is slot 11 and
        // R.id.buttonAccept slot 14; a new id needs its own slot and a larger array length.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textOderId, 1);
        sViewsWithIds.put(R.id.tvOrderType, 2);
        sViewsWithIds.put(R.id.tvCustomerName, 3);
        sViewsWithIds.put(R.id.tvDateTime, 4);
        sViewsWithIds.put(R.id.itemCount, 5);
        sViewsWithIds.put(R.id.package_count, 6);
        sViewsWithIds.put(R.id.textPickupLocation, 7);
        sViewsWithIds.put(R.id.pickup_location, 8);
        sViewsWithIds.put(R.id.textDropLocation, 9);
        sViewsWithIds.put(R.id.drop_location, 10);
        sViewsWithIds.put(R.id.tvDistance, 11);
        sViewsWithIds.put(R.id.imageMap, 12);
        sViewsWithIds.put(R.id.buttonReject, 13);
        sViewsWithIds.put(R.id.buttonAccept, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowItemRequestListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and stores each view whose id is in sViewsWithIds
        // at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RowItemRequestListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field-name order, not slot order: buttonAccept is slot 14,
        // buttonReject slot 13, and textOderId slot 1, so editing sViewsWithIds means rechecking
        // every index. Slots 14 and 13 are cast to AppCompatButton and slot 12 to
        // AppCompatImageView; zero local fields means no observables.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then stores this binding on
        // the root so bind can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and schedules executeBindings for the next frame or an
        // executePendingBindings call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit because nothing is bound to data.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so no id is taken.
        boolean variableSet = false;
            // Every variable id is declined, and the false result says so.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions run; the views, including both buttons, keep the values and listeners
            // callers set directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
