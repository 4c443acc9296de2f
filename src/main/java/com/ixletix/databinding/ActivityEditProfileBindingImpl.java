/*
 * Maps the inflated edit-profile views into eleven slots, passes them to the parent constructor,
 * and forwards clicks on four views to the current EditProfileViewModel. Construction marks the
 * binding dirty, and executeBindings attaches the listeners once it sees the 0x2 bit. Each click
 * reads the view model again, so swapping or clearing it needs no change to the listeners.
 */
package com.ixletix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixletix.R;
import com.ixletix.ui.editprofile.EditProfileViewModel;

/**
 * Binds the edit-profile layout to an EditProfileViewModel; four click listeners route back through
 * _internalCallbackOnClick.
 */
public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding implements com.ixletix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0 to 4 come from tagged views (root, back, picture, verify, save); these ids fill
        // slots 5 to 10.
        sViewsWithIds.put(R.id.rl_toolbar, 5);
        sViewsWithIds.put(R.id.editFirstName, 6);
        sViewsWithIds.put(R.id.editLastName, 7);
        sViewsWithIds.put(R.id.editEmail, 8);
        sViewsWithIds.put(R.id.spinnerLogin, 9);
        sViewsWithIds.put(R.id.editMobileNumber, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback39;
    /**
     * This starts as all ones, but the constructor's invalidateAll overwrites it with 0x2 before
     * any rebind runs, so the first executeBindings attaches the listeners.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one more than the highest slot (10).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in its parameter order, not in slot order: buttonSave takes slot
        // 4, editEmail slot 8 and imageUser slot 2. A layout change that moves a view must update
        // both sViewsWithIds and this list.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Views that were found by their binding tags (root, back, picture, verify, save) have the
        // tag cleared after mapping, while views found by id keep theirs.
        this.buttonSave.setTag(null);
        this.imageUser.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textVerify.setTag(null);
        // Stores this binding on the root, so a later bind on the same view returns it instead of
        // mapping the views again.
        setRootTag(root);
        // listeners
        // Source ids: 1 back, 2 picture, 3 verify, 4 save.
        mCallback36 = new com.ixletix.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.ixletix.generated.callback.OnClickListener(this, 2);
        mCallback38 = new com.ixletix.generated.callback.OnClickListener(this, 3);
        mCallback39 = new com.ixletix.generated.callback.OnClickListener(this, 4);
        // This has to run after the callbacks exist, because the rebind it schedules attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one executeBindings checks before attaching the click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings clears the flags, and
            // it becomes true again after each setEditProfileVM.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the generated id of editProfileVM; any other id returns false and changes nothing.
        if (6 == variableId) {
            setEditProfileVM((EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditProfileVM(@Nullable EditProfileViewModel EditProfileVM) {
        this.mEditProfileVM = EditProfileVM;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; the listeners read it at click time, so
            // executeBindings has nothing to do for it.
            mDirtyFlags |= 0x1L;
        }
        // The 6 matches the id checked in setVariable, so observers of the editProfileVM property
        // hear about the change.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter that runs during the bind
        // sets a fresh flag for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditProfileViewModel editProfileVM = mEditProfileVM;
        // Only invalidateAll sets 0x2, so setting the view model alone leaves the listeners as
        // they are; for example, flags of 0x1 skip this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonSave.setOnClickListener(mCallback39);
            this.imageUser.setOnClickListener(mCallback37);
            this.ivBack.setOnClickListener(mCallback36);
            this.textVerify.setOnClickListener(mCallback38);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read once when the click happens; if it is null the click does
        // nothing, and a source id outside 1 to 4 matches no case.
        EditProfileViewModel editProfileVM = mEditProfileVM;
        switch(sourceId) {
            case 1:
            {
                if (editProfileVM != null) {
                    editProfileVM.onBack();
                }
                break;
            }
            case 2:
            {
                if (editProfileVM != null) {
                    editProfileVM.onProfile();
                }
                break;
            }
            case 3:
            {
                if (editProfileVM != null) {
                    editProfileVM.onVerify();
                }
                break;
            }
            case 4:
            {
                if (editProfileVM != null) {
                    editProfileVM.onSave();
                }
                break;
            }
        }
    }
}
