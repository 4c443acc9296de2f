/*
 * Holds typed references to the views of the activity_reset_password layout plus one bindable
 * ResetPassViewModel, following the same pattern as the order detail binding. The inflate and bind
 * factories pass R.layout.activity_reset_password to ViewDataBinding, which creates the concrete
 * subclass; that subclass supplies the views in constructor order and implements the abstract
 * view-model setter. Overloads without a component use DataBindingUtil.getDefaultComponent(), and
 * the getter reads the stored field directly.
 */
package com.ixletix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletix.R;
import com.ixletix.ui.resetpassword.ResetPassViewModel;
import com.ixletix.utils.Pinview;

/**
 * Abstract so that the concrete subclass returned by inflate and bind can implement the setter and
 * the binding logic.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  /**
   * Each public view field is final and set once in the constructor; VerificationCode keeps its
   * capitalised name, so callers must use it exactly as written.
   */
  @NonNull
  public final AppCompatTextView VerificationCode;

  @NonNull
  public final AppCompatImageView change;

  @NonNull
  public final AppCompatTextView confirmPassword;

  @NonNull
  public final EditText editTextConfirmPassword;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout layoutNumberChange;

  @NonNull
  public final LinearLayout layoutResend;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final AppCompatTextView mobileNumberTv;

  @NonNull
  public final AppCompatTextView password;

  @NonNull
  public final Pinview pinViewForgot;

  @NonNull
  public final AppCompatTextView resendOtp;

  @NonNull
  public final AppCompatTextView resetPasswordDesc;

  @NonNull
  public final RelativeLayout rlNextImage;

  @NonNull
  public final AppCompatTextView textDontReceivedCode;

  @NonNull
  public final AppCompatTextView textResetPassword;

  @NonNull
  public final AppCompatTextView verifyOtpDesc;

  @Bindable
  protected ResetPassViewModel mResetPasswordVM;

  /**
   * The view parameters must arrive in this order, because each is assigned to the field of the
   * same position; _localFieldCount is how many observable fields the subclass watches.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView VerificationCode, AppCompatImageView change,
      AppCompatTextView confirmPassword, EditText editTextConfirmPassword,
      EditText editTextPassword, AppCompatImageView ivBack, LinearLayout layoutNumberChange,
      LinearLayout layoutResend, ConstraintLayout mainView, AppCompatTextView mobileNumberTv,
      AppCompatTextView password, Pinview pinViewForgot, AppCompatTextView resendOtp,
      AppCompatTextView resetPasswordDesc, RelativeLayout rlNextImage,
      AppCompatTextView textDontReceivedCode, AppCompatTextView textResetPassword,
      AppCompatTextView verifyOtpDesc) {
    // Must run first in Java, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.VerificationCode = VerificationCode;
    this.change = change;
    this.confirmPassword = confirmPassword;
    this.editTextConfirmPassword = editTextConfirmPassword;
    this.editTextPassword = editTextPassword;
    this.ivBack = ivBack;
    this.layoutNumberChange = layoutNumberChange;
    this.layoutResend = layoutResend;
    this.mainView = mainView;
    this.mobileNumberTv = mobileNumberTv;
    this.password = password;
    this.pinViewForgot = pinViewForgot;
    this.resendOtp = resendOtp;
    this.resetPasswordDesc = resetPasswordDesc;
    this.rlNextImage = rlNextImage;
    this.textDontReceivedCode = textDontReceivedCode;
    this.textResetPassword = textResetPassword;
    this.verifyOtpDesc = verifyOtpDesc;
  }

  /**
   * Implementations are expected to mark the binding dirty and request a rebind, so change the
   * view model here rather than by writing the field.
   */
  public abstract void setResetPasswordVM(@Nullable ResetPassViewModel resetPasswordVM);

  @Nullable
  public ResetPassViewModel getResetPasswordVM() {
    // Null until a view model has been set.
    return mResetPasswordVM;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the view is attached to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_reset_password and returns the binding created for the new view tree.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the caller must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the inflated view is not attached to any parent.
    return ViewDataBinding.<ActivityResetPasswordBinding>inflateInternal(inflater, R.layout.activity_reset_password, null, false, component);
  }

  public static ActivityResetPasswordBinding bind(@NonNull View view) {
    // For a view already inflated from activity_reset_password.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, which is a subtype of this one, so the cast holds.
    return (ActivityResetPasswordBinding)bind(component, view, R.layout.activity_reset_password);
  }
}
