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
import com.ixletix.ui.changepassword.ChangePasswordViewModel;

/**
 * Binding for R.layout.activity_change_password: the three password fields the view model
 * validates and sends, and the back and save buttons.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  /**
   * Every view field is non-null and is assigned once, in the constructor, from the inflated
   * layout.
   */
  @NonNull
  public final AppCompatTextView buttonSave;

  @NonNull
  public final AppCompatEditText etConfirmNewPassword;

  @NonNull
  public final AppCompatEditText etNewPassword;

  @NonNull
  public final AppCompatEditText etOldPassword;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Only the generated setChangePasswordVM writes this; it may be null.
   */
  @Bindable
  protected ChangePasswordViewModel mChangePasswordVM;

  /**
   * The view arguments come in the order of the fields above, and the Impl passes them in that
   * order from its bindings slots.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView buttonSave, AppCompatEditText etConfirmNewPassword,
      AppCompatEditText etNewPassword, AppCompatEditText etOldPassword, AppCompatImageView ivBack,
      RelativeLayout rlToolbar) {
    // _localFieldCount is 0 from the Impl, since this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
  }

  /**
   * The Impl stores the value, marks it dirty and notifies observers of the property. Null is
   * accepted.
   */
  public abstract void setChangePasswordVM(@Nullable ChangePasswordViewModel changePasswordVM);

  @Nullable
  public ChangePasswordViewModel getChangePasswordVM() {
    // Returns whatever was last set, or null before any set.
    return mChangePasswordVM;
  }

  /**
   * Inflates with the default binding component. The view is attached to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass an explicit component; the component goes straight to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to anything.
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_change_password, since the result is cast to this type.
   */
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells DataBindingUtil which generated binding to create for the view.
   */
  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
