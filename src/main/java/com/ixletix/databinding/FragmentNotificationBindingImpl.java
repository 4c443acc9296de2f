/*
 * Binds fragment_notification by mapping seven view ids to slots 1 to 7 and filling an eight-entry
 * array through mapBindings. Each slot is cast into the base class fields, and slot 0 is held as
 * the root RelativeLayout. mDirtyFlags, read and written under this object's monitor, is set to
 * 0x2 by invalidateAll, reported by hasPendingBindings and cleared by executeBindings, which
 * updates no view. setVariable accepts only id 14 and hands that value to setNotificationVM.
 */
package com.ixletix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixletix.R;

/**
 * Concrete binding for fragment_notification. No expressions are bound, so setting the view model
 * only stores it.
 */
public class FragmentNotificationBindingImpl extends FragmentNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers index the array that mapBindings builds. Slot 0 is not listed because it holds
     * the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlToolbar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.recyclerNotification, 3);
        sViewsWithIds.put(R.id.tvNoRecord, 4);
        sViewsWithIds.put(R.id.ivEmpty, 5);
        sViewsWithIds.put(R.id.tvNoRecordHeader, 6);
        sViewsWithIds.put(R.id.tvMsg, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast indexes follow the base constructor's parameter order, for example ivEmpty from
        // slot 5 and tvTitle from slot 2. A view of another type at a slot throws a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value is replaced by 0x2
        // before the first pass.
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
            // This stays true from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of notificationVM
        if (14 == variableId) {
            setNotificationVM((com.ixletix.ui.fragment.notification.NotificationViewModel) variable);
        }
        else {
            // Any id other than 14 returns false and leaves mNotificationVM unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotificationVM(@Nullable com.ixletix.ui.fragment.notification.NotificationViewModel NotificationVM) {
        this.mNotificationVM = NotificationVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were passed to super, so there is nothing to observe and every change
        // is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are only reset. With no bound expressions, neither bit selects any work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notificationVM
        flag 1 (0x2L): null
    flag mapping end*/
}
