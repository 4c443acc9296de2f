/*
 * Declares the typed view references and the view model slot for the edit-profile screen, while
 * the generated Impl subclass fills them from its slot array and implements the setter. Each
 * inflate overload ends in inflateInternal with R.layout.activity_edit_profile, and the
 * non-deprecated overloads supply the default binding component. bind takes a view that is already
 * inflated and returns its binding cast to this type.
 */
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
import com.ixletix.ui.editprofile.EditProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.activity_edit_profile: the profile picture, the name, email and phone
 * fields with the country code picker, and the verify and save buttons.
 */
public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView buttonSave;

  @NonNull
  public final AppCompatEditText editEmail;

  @NonNull
  public final AppCompatEditText editFirstName;

  @NonNull
  public final AppCompatEditText editLastName;

  @NonNull
  public final AppCompatEditText editMobileNumber;

  /**
   * A CircleImageView from the hdodenhof library; the Impl takes it from slot 2 and attaches the
   * picture click listener to it.
   */
  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Despite its name this is an AppCompatTextView, and the Impl casts slot 9 to that type, so
   * changing the widget in the layout means changing this field's type as well.
   */
  @NonNull
  public final AppCompatTextView spinnerLogin;

  @NonNull
  public final AppCompatTextView textVerify;

  /**
   * Only the generated setEditProfileVM writes this; it may be null.
   */
  @Bindable
  protected EditProfileViewModel mEditProfileVM;

  /**
   * The view arguments come in the order of the fields above, and the Impl passes them in that
   * order from its bindings slots.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView buttonSave, AppCompatEditText editEmail, AppCompatEditText editFirstName,
      AppCompatEditText editLastName, AppCompatEditText editMobileNumber, CircleImageView imageUser,
      AppCompatImageView ivBack, RelativeLayout rlToolbar, AppCompatTextView spinnerLogin,
      AppCompatTextView textVerify) {
    // The Impl passes 0 local fields because it observes no fields of the view model, which is why
    // its onFieldChange always returns false.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.editEmail = editEmail;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.editMobileNumber = editMobileNumber;
    this.imageUser = imageUser;
    this.ivBack = ivBack;
    this.rlToolbar = rlToolbar;
    this.spinnerLogin = spinnerLogin;
    this.textVerify = textVerify;
  }

  /**
   * The Impl stores the value, marks it dirty and requests a rebind; passing null leaves the views
   * in place but makes every click do nothing.
   */
  public abstract void setEditProfileVM(@Nullable EditProfileViewModel editProfileVM);

  @Nullable
  public EditProfileViewModel getEditProfileVM() {
    return mEditProfileVM;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must set the returned root as
   * content or add it to a parent itself.
   */
  @NonNull
  @Deprecated
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_edit_profile, since the result is cast to this type.
   */
  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
