/*
 * Connects the inflated fragment_new_request view tree to named fields. The static table gives
 * twelve view ids their slots, mapBindings fills a 13-entry array with slot 0 as the root, and the
 * private constructor casts each slot to its field type. Dirty state lives in mDirtyFlags and is
 * read and written under this object's monitor: invalidateAll sets it and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view. The view
 * model reaches the binding through setVariable or setNewRequestVM and is stored in mNewRequestVM.
 */
package com.ixletix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixletix.R;

/**
 * Concrete binding for fragment_new_request. The fragment drives every view itself, so setting the
 * view model only stores it.
 */
public class FragmentNewRequestBindingImpl extends FragmentNewRequestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 12 are all taken here; slot
     * 0 is the root, which the constructor reads as mboundView0.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarHome, 1);
        sViewsWithIds.put(R.id.imageProfile, 2);
        sViewsWithIds.put(R.id.driverName, 3);
        sViewsWithIds.put(R.id.driverStatus, 4);
        sViewsWithIds.put(R.id.switchOnOffline, 5);
        sViewsWithIds.put(R.id.viewBorder, 6);
        sViewsWithIds.put(R.id.layoutOnline, 7);
        sViewsWithIds.put(R.id.requestNo, 8);
        sViewsWithIds.put(R.id.recyclerRequestList, 9);
        sViewsWithIds.put(R.id.layoutOffline, 10);
        sViewsWithIds.put(R.id.notificationTitle, 11);
        sViewsWithIds.put(R.id.notificationText, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentNewRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: the highest slot, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentNewRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the alphabetical order of the field names (driverName,
        // driverStatus, imageProfile and so on), not slot order. For example, driverName reads
        // slot 3 and toolbarHome reads slot 1. A view of another type at a slot fails its cast
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag links this binding to the root view once the root's inflation tag has been
        // cleared.
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x2 before the first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so any bits set earlier are dropped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from invalidateAll until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of newRequestVM
        if (13 == variableId) {
            setNewRequestVM((com.ixletix.ui.fragment.oderrequest.NewRequestViewModel) variable);
        }
        else {
            // Any id other than 13 returns false and leaves the stored view model as it was.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewRequestVM(@Nullable com.ixletix.ui.fragment.oderrequest.NewRequestViewModel NewRequestVM) {
        // No dirty bit is set and no rebind is requested here.
        this.mNewRequestVM = NewRequestVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, since the constructor passed 0 to super, so every change
        // report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Both bits are cleared at once. Neither is read, because no view depends on a
            // variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): newRequestVM
        flag 1 (0x2L): null
    flag mapping end*/
}
