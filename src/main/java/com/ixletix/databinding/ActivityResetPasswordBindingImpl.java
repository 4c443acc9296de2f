/*
 * Wires the reset-password screen's views to a ResetPassViewModel and routes three clicks to it.
 * The constructor locates nineteen views, either through the id table below or by tag, and hands
 * them to the parent type. It then creates one click relay per clickable view and calls
 * invalidateAll. executeBindings attaches those relays, and each click reaches
 * _internalCallbackOnClick with the relay's source id, which picks the view-model or navigator
 * call. mDirtyFlags, guarded by synchronized(this), is the state shared by the setter,
 * hasPendingBindings and executeBindings.
 */
package com.ixletix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixletix.R;
import com.ixletix.ui.resetpassword.ResetPassNavigator;
import com.ixletix.ui.resetpassword.ResetPassViewModel;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding implements com.ixletix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mainView, 4);
        sViewsWithIds.put(R.id.VerificationCode, 5);
        sViewsWithIds.put(R.id.verifyOtpDesc, 6);
        sViewsWithIds.put(R.id.layoutNumberChange, 7);
        sViewsWithIds.put(R.id.mobile_number_tv, 8);
        sViewsWithIds.put(R.id.change, 9);
        sViewsWithIds.put(R.id.pinViewForgot, 10);
        sViewsWithIds.put(R.id.layoutResend, 11);
        sViewsWithIds.put(R.id.textDontReceivedCode, 12);
        sViewsWithIds.put(R.id.textResetPassword, 13);
        sViewsWithIds.put(R.id.resetPasswordDesc, 14);
        sViewsWithIds.put(R.id.password, 15);
        sViewsWithIds.put(R.id.editTextPassword, 16);
        sViewsWithIds.put(R.id.confirmPassword, 17);
        sViewsWithIds.put(R.id.editTextConfirmPassword, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback27;
    /**
     * Each relay carries a fixed source id that _internalCallbackOnClick switches on: mCallback25
     * has id 1 (ivBack), mCallback26 has id 2 (resendOtp) and mCallback27 has id 3 (rlNextImage).
     */
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback26;
    /**
     * Bit 0x1 marks a new view-model and bit 0x2 a full rebind; the constructor's invalidateAll
     * call replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized 19 to hold slots 0 through 18, which the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.ixletix.utils.Pinview) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Tags are cleared on the views that were found by tag, and then setRootTag stores this
        // binding on the root.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.resendOtp.setTag(null);
        this.rlNextImage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.ixletix.generated.callback.OnClickListener(this, 3);
        mCallback25 = new com.ixletix.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.ixletix.generated.callback.OnClickListener(this, 2);
        // This call comes after the relays are built because the rebind it requests is what
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned rather than ORed, so any pending 0x1 bit is dropped; 0x2
                // is the only bit executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including a 0x1 bit raised only by
            // setResetPasswordVM.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the same id the setter passes to notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false.
        if (17 == variableId) {
            setResetPasswordVM((ResetPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResetPasswordVM(@Nullable ResetPassViewModel ResetPasswordVM) {
        this.mResetPasswordVM = ResetPasswordVM;
        synchronized(this) {
            // Only bit 0x1 is raised, and executeBindings does not test it, so a new view-model
            // does not reattach listeners; clicks read mResetPasswordVM at the moment they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during binding
            // raises fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResetPassViewModel resetPasswordVM = mResetPasswordVM;
        // Listeners are attached only on a full rebind (0x2), which the constructor requests, so
        // they are in place after the first pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivBack.setOnClickListener(mCallback25);
            this.resendOtp.setOnClickListener(mCallback26);
            this.rlNextImage.setOnClickListener(mCallback27);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        ResetPassViewModel resetPasswordVM = mResetPasswordVM;
        // A null view-model, or a null navigator in cases 2 and 3, turns the click into a no-op;
        // for example, tapping resendOtp (id 2) while the navigator is null does nothing.
        switch(sourceId) {
            case 2:
            {
                if (resetPasswordVM != null) {
                    ResetPassNavigator navigator = resetPasswordVM.getNavigator();
                    if (navigator != null) {
                        navigator.resendOTP();
                    }
                }
                break;
            }
            case 3:
            {
                if (resetPasswordVM != null) {
                    ResetPassNavigator navigator = resetPasswordVM.getNavigator();
                    if (navigator != null) {
                        navigator.resetPassword();
                    }
                }
                break;
            }
            case 1:
            {
                // The back button calls the view-model directly rather than going through its
                // navigator.
                if (resetPasswordVM != null) {
                    resetPasswordVM.onBack();
                }
                break;
            }
        }
    }
}
