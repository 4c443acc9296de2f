/*
 * Connects the schedule order list layout to its binding. The constructor maps the layout's seven
 * views into a slot array, passes six of them to the base class, and keeps the root. No view
 * expression or listener depends on state, so executeBindings only clears the dirty flags, and the
 * view-model setter just stores its reference.
 */
package com.ixletix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixletix.R;

public class FragmentScheduleOrderListBindingImpl extends FragmentScheduleOrderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The root RelativeLayout takes slot 0 and these ids fill slots 1 to 6, so mapBindings is
        // asked for 7 slots.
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

    public FragmentScheduleOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentScheduleOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so slot 3 (ivEmpty) comes first and slot
        // 6 (progressBar) second.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag from the root once it has been located.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests the first binding pass.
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
        // 18 is the variable id for scheduleOrderListVM, and any other id returns false.
        if (18 == variableId) {
            setScheduleOrderListVM((com.ixletix.ui.fragment.myorder.scheduleorderlist.ScheduleOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference, with no dirty bit or rebind request. Callers read it back through
     * getScheduleOrderListVM.
     */
    public void setScheduleOrderListVM(@Nullable com.ixletix.ui.fragment.myorder.scheduleorderlist.ScheduleOrderListViewModel ScheduleOrderListVM) {
        this.mScheduleOrderListVM = ScheduleOrderListVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false after each pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scheduleOrderListVM
        flag 1 (0x2L): null
    flag mapping end*/
}
