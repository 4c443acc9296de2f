/*
 * Declares the view fields and view-model slot for the OTP verification layout, together with
 * factory methods that inflate activity_verify_otp or bind an existing view. Every overload
 * without a binding component passes DataBindingUtil's default component and delegates to the
 * overload that takes one. The concrete subclass implements setVerifyOtpVM and the click wiring.
 * The eight views arrive once through the constructor and stay in final fields.
 */
package com.ixletix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletix.R;
import com.ixletix.ui.otpverify.VerifyOtpViewModel;
import com.ixletix.utils.Pinview;

public abstract class ActivityVerifyOtpBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout activitySpashScreen;
    @NonNull
    public final ImageView change;
    @NonNull
    public final TextView forgotPassword;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final TextView mobileNumberTv;
    @NonNull
    public final Pinview pinview;
    @NonNull
    public final TextView resendOtp;
    @NonNull
    public final TextView titleText;
    /**
     * This field is null until setVerifyOtpVM runs; only the subclass's setter writes it, and
     * getVerifyOtpVM returns it unchanged.
     */
    @Bindable
    protected VerifyOtpViewModel mVerifyOtpVM;

    /**
     * The arguments follow the field order above; the subclass passes 0 local fields because it
     * observes none.
     */
    protected ActivityVerifyOtpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout activitySpashScreen
        , ImageView change
        , TextView forgotPassword
        , AppCompatImageView ivBack
        , TextView mobileNumberTv
        , Pinview pinview
        , TextView resendOtp
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activitySpashScreen = activitySpashScreen;
        this.change = change;
        this.forgotPassword = forgotPassword;
        this.ivBack = ivBack;
        this.mobileNumberTv = mobileNumberTv;
        this.pinview = pinview;
        this.resendOtp = resendOtp;
        this.titleText = titleText;
    }

    public abstract void setVerifyOtpVM(@Nullable VerifyOtpViewModel verifyOtpVM);

    @Nullable
    public VerifyOtpViewModel getVerifyOtpVM() {
        return mVerifyOtpVM;
    }

    @NonNull
    public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot set to false, root only contributes layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Takes an explicit binding component in place of the default one.
     */
    @Deprecated
    @NonNull
    public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityVerifyOtpBinding>inflateInternal(inflater, R.layout.activity_verify_otp, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated view is returned unattached and without parent
        // layout parameters.
        return ViewDataBinding.<ActivityVerifyOtpBinding>inflateInternal(inflater, R.layout.activity_verify_otp, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_verify_otp instead of creating a new one.
     */
    @NonNull
    public static ActivityVerifyOtpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVerifyOtpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is needed because the shared bind helper returns the base binding type.
        return (ActivityVerifyOtpBinding)bind(bindingComponent, view, R.layout.activity_verify_otp);
    }
}
