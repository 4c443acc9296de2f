package com.ixletix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletix.R;
import com.ixletix.ui.login.LoginViewModel;

/**
 * Binding for R.layout.activity_login: the country code picker, the mobile number and password
 * fields with the eye toggle, and the forgot-password and login buttons.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * The six view fields are final and set only by the constructor, so they keep the same views for
   * the life of the binding.
   */
  @NonNull
  public final AppCompatTextView buttonLogin;

  @NonNull
  public final AppCompatEditText etMobileNnumber;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatImageView eyeIcon;

  @NonNull
  public final AppCompatTextView spinnerLogin;

  @NonNull
  public final AppCompatTextView textForgotPassword;

  /**
   * Only the generated setLoginVM writes this; it may be null.
   */
  @Bindable
  protected LoginViewModel mLoginVM;

  /**
   * The view arguments come in the order of the fields above, and the Impl passes them in that
   * order from its bindings slots.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView buttonLogin, AppCompatEditText etMobileNnumber,
      AppCompatEditText etPassword, AppCompatImageView eyeIcon, AppCompatTextView spinnerLogin,
      AppCompatTextView textForgotPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogin = buttonLogin;
    this.etMobileNnumber = etMobileNnumber;
    this.etPassword = etPassword;
    this.eyeIcon = eyeIcon;
    this.spinnerLogin = spinnerLogin;
    this.textForgotPassword = textForgotPassword;
  }

  /**
   * The Impl stores the model, marks bit 0x1 dirty, notifies property 11 and requests a rebind;
   * null is accepted.
   */
  public abstract void setLoginVM(@Nullable LoginViewModel loginVM);

  @Nullable
  public LoginViewModel getLoginVM() {
    return mLoginVM;
  }

  /**
   * Inflates with the default binding component. The view is attached to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload inflates R.layout.activity_login, so the result can always be treated as an
    // ActivityLoginBinding.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to anything.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied to the root.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_login, since the result is cast to this type.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // A view bound to a different layout fails the cast with ClassCastException.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
