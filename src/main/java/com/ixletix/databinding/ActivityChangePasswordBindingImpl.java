package com.ixletix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixletix.R;
import com.ixletix.ui.changepassword.ChangePasswordViewModel;

/**
 * Binds the change-password layout to a ChangePasswordViewModel; it only wires the back and save
 * clicks, which route through _internalCallbackOnClick.
 */
public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding implements com.ixletix.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0 to 2 come from tagged views (root, back, save); these ids fill slots 3 to 6.
        sViewsWithIds.put(R.id.rl_toolbar, 3);
        sViewsWithIds.put(R.id.etOldPassword, 4);
        sViewsWithIds.put(R.id.etNewPassword, 5);
        sViewsWithIds.put(R.id.etConfirmNewPassword, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback34;
    /**
     * All bits start set, but the constructor's invalidateAll overwrites them with 0x2 before any
     * rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one more than the highest slot (6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers: 1 back, 2 save, then 3 to 6 from sViewsWithIds.
        // Changing a slot means changing both places.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Tags on bound views are cleared once they are mapped, so they do not linger as
        // data-binding markers.
        this.buttonSave.setTag(null);
        this.ivBack.setTag(null);
        // Slot 0 is always the layout root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding so a later bind on the same root finds it.
        setRootTag(root);
        // listeners
        // Source ids: 1 back, 2 save.
        mCallback33 = new com.ixletix.generated.callback.OnClickListener(this, 1);
        mCallback34 = new com.ixletix.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks exist, so the first executeBindings attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one executeBindings checks before attaching the click listeners.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; the rebind takes the lock itself when it reads the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1, even though executeBindings does no view work for
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of changePasswordVM; any other id returns false and changes nothing.
        if (3 == variableId) {
            setChangePasswordVM((ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangePasswordVM(@Nullable ChangePasswordViewModel ChangePasswordVM) {
        this.mChangePasswordVM = ChangePasswordVM;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; the listeners read it at click time, so
            // executeBindings has nothing to do for it.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the changePasswordVM property changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // rebind sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        ChangePasswordViewModel changePasswordVM = mChangePasswordVM;
        if ((dirtyFlags & 0x2L) != 0) {
            // Save gets source id 2 and back gets source id 1, matching the cases below.
            this.buttonSave.setOnClickListener(mCallback34);
            this.ivBack.setOnClickListener(mCallback33);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time; while it is null, every click does nothing.
        ChangePasswordViewModel changePasswordVM = mChangePasswordVM;
        // A source id other than 1 or 2 falls through and does nothing.
        switch(sourceId) {
            case 1:
            {
                if (changePasswordVM != null) {
                    changePasswordVM.onBack();
                }
                break;
            }
            case 2:
            {
                if (changePasswordVM != null) {
                    changePasswordVM.onSavePassword();
                }
                break;
            }
        }
    }
}
