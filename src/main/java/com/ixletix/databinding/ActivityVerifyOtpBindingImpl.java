/*
 * Binds the OTP verification layout to a VerifyOtpViewModel and turns four clicks into view-model
 * or navigator calls. The constructor locates ten views and hands eight of them to the parent
 * type. It keeps the root and the RelativeLayout in slot 4 itself, creates four click relays with
 * source ids 1 to 4, and requests a full rebind. executeBindings attaches the relays, and
 * _internalCallbackOnClick maps each source id to an action on the view-model current at click
 * time. mDirtyFlags, guarded by synchronized(this), is shared by the setter, hasPendingBindings
 * and executeBindings.
 */
package com.ixletix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixletix.R;
import com.ixletix.ui.otpverify.VerifyOtpNavigator;
import com.ixletix.ui.otpverify.VerifyOtpViewModel;

public class ActivityVerifyOtpBindingImpl extends ActivityVerifyOtpBinding implements com.ixletix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 to 9 come from these ids; slots 0 to 4 (the root, ivBack, change, resendOtp and
        // the RelativeLayout) are not in this table.
        sViewsWithIds.put(R.id.activity_spash_screen, 5);
        sViewsWithIds.put(R.id.titleText, 6);
        sViewsWithIds.put(R.id.forgot_password, 7);
        sViewsWithIds.put(R.id.mobile_number_tv, 8);
        sViewsWithIds.put(R.id.pinview, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * This view is held here rather than in the parent type, and it receives the relay with source
     * id 4.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // listeners
    private final View.OnClickListener mCallback10;
    /**
     * Relay source ids: mCallback7 has id 1 (ivBack), mCallback8 has id 2 (change), mCallback9 has
     * id 3 (resendOtp) and mCallback10 has id 4 (mboundView4).
     */
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;
    /**
     * Bit 0x1 marks a new view-model and bit 0x2 a full rebind; the constructor's invalidateAll
     * reduces the all-ones start value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityVerifyOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.ixletix.utils.Pinview) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Tags are cleared on the five views found by tag (the root included), and then setRootTag
        // stores this binding on the root.
        this.change.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.resendOtp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.ixletix.generated.callback.OnClickListener(this, 4);
        mCallback9 = new com.ixletix.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.ixletix.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.ixletix.generated.callback.OnClickListener(this, 2);
        // This call comes after the relays are built because the rebind it requests attaches them.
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
        // 21 matches the id the setter passes to notifyPropertyChanged; any other id returns false
        // and changes nothing.
        if (21 == variableId) {
            setVerifyOtpVM((VerifyOtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVerifyOtpVM(@Nullable VerifyOtpViewModel VerifyOtpVM) {
        this.mVerifyOtpVM = VerifyOtpVM;
        synchronized(this) {
            // Only 0x1 is raised, and executeBindings ignores it, so listeners are not reattached;
            // clicks read mVerifyOtpVM when they occur.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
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
            // Clearing the flags under the lock keeps any bits raised during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerifyOtpViewModel verifyOtpVM = mVerifyOtpVM;
        // The 0x2 bit is set by invalidateAll, so all four listeners are attached on the first
        // pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.change.setOnClickListener(mCallback8);
            this.ivBack.setOnClickListener(mCallback7);
            this.mboundView4.setOnClickListener(mCallback10);
            this.resendOtp.setOnClickListener(mCallback9);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        VerifyOtpViewModel verifyOtpVM = mVerifyOtpVM;
        // Ids 1 and 4 go through the navigator, while ids 2 and 3 go straight to the view-model; a
        // null view-model, or a null navigator for ids 1 and 4, turns the click into a no-op. For
        // example, tapping the RelativeLayout (id 4) calls navigator.proceed() only when both are
        // present.
        switch(sourceId) {
            case 1:
            {
                if (verifyOtpVM != null) {
                    VerifyOtpNavigator navigator = verifyOtpVM.getNavigator();
                    if (navigator != null) {
                        navigator.onBack();
                    }
                }
                break;
            }
            case 2:
            {
                if (verifyOtpVM != null) {
                    verifyOtpVM.changeMobileNumber();
                }
                break;
            }
            case 3:
            {
                if (verifyOtpVM != null) {
                    verifyOtpVM.resendOTP();
                }
                break;
            }
            case 4:
            {
                if (verifyOtpVM != null) {
                    VerifyOtpNavigator navigator = verifyOtpVM.getNavigator();
                    if (navigator != null) {
                        navigator.proceed();
                    }
                }
                break;
            }
        }
    }
}
