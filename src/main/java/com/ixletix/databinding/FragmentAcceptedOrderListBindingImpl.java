/*
 * Concrete binding for fragment_accepted_order_list that finds its views, passes them up to the
 * abstract binding and tracks pending work in one dirty-flag word. Construction maps view ids to
 * array slots, casts each slot into the super constructor, tags the root and schedules a first
 * pass. Setting the view model only stores the reference, and executeBindings writes to no view,
 * so the model does not change what the layout shows through this code.
 */
package com.ixletix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixletix.R;

public class FragmentAcceptedOrderListBindingImpl extends FragmentAcceptedOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the layout root, so the six listed ids take slots 1 to 6 and mapBindings needs
        // an array of 7.
        sViewsWithIds = new SparseIntArray();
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

    public FragmentAcceptedOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAcceptedOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which matches onFieldChange
        // returning false. Each cast index must agree with the id table above.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on the root, where the
        // library can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced. A nonzero value is
                // all hasPendingBindings needs to report true until executeBindings clears it.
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
        // Only variable id 1 is taken. Any other id returns false so the caller can tell the
        // variable is not part of this layout, and a non-model object passed with id 1 fails at
        // the cast with ClassCastException.
        boolean variableSet = true;
        // variable id of acceptedOrderListVM
        if (1 == variableId) {
            setAcceptedOrderListVM((com.ixletix.ui.fragment.myorder.acceptedorder.AcceptedOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAcceptedOrderListVM(@Nullable com.ixletix.ui.fragment.myorder.acceptedorder.AcceptedOrderListViewModel AcceptedOrderListVM) {
        // Does not touch mDirtyFlags or call requestRebind, so assigning a model schedules no
        // rebind.
        this.mAcceptedOrderListVM = AcceptedOrderListVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit and writes no view. The flag field starts at all ones, but
            // field initializers run after the super constructor returns, so invalidateAll in the
            // constructor body then replaces that value with 0x2L.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
