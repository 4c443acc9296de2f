package com.ixletix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletix.R;
import com.ixletix.ui.forgotpassword.ForgotPasswordViewModel;

/**
 * Binding for R.layout.activity_forgot_password: the country code picker, the mobile number field
 * and the back and next buttons.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  /**
   * Views are final and set once in the constructor, so a rebind or a new view model never swaps
   * them.
   */
  @NonNull
  public final AppCompatEditText etMobileNnumber;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlNextImage;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final AppCompatTextView spinnerLogin;

  /**
   * Only the generated setForgotPasswordVM writes this; it may be null.
   */
  @Bindable
  protected ForgotPasswordViewModel mForgotPasswordVM;

  /**
   * The view arguments come in the order of the fields above, and the Impl passes them in that
   * order from its bindings slots.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText etMobileNnumber, AppCompatImageView ivBack,
      RelativeLayout rlNextImage, RelativeLayout rlToolbar, AppCompatTextView spinnerLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMobileNnumber = etMobileNnumber;
    this.ivBack = ivBack;
    this.rlNextImage = rlNextImage;
    this.rlToolbar = rlToolbar;
    this.spinnerLogin = spinnerLogin;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. Null is accepted and
   * makes the bound clicks do nothing.
   */
  public abstract void setForgotPasswordVM(@Nullable ForgotPasswordViewModel forgotPasswordVM);

  /**
   * Returns the last value given to setForgotPasswordVM, or null before the first call.
   */
  @Nullable
  public ForgotPasswordViewModel getForgotPasswordVM() {
    return mForgotPasswordVM;
  }

  /**
   * Inflates with the default binding component. The view is attached to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; the three-argument overload passes the default one here.
   */
  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to anything.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root is left unattached and gets no layout
    // params from a parent.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_forgot_password, since the result is cast to this type.
   */
  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created for the view.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
