/*
 * Holds typed references to the views of the profile layout and one view-model slot, and offers
 * static entry points that inflate that layout or attach to an inflated one. Each overload without
 * a component argument fills in DataBindingUtil's default component. The inflate overloads end in
 * ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind, both with
 * R.layout.fragment_profile. The view fields are final and are set once, in the protected
 * constructor, by a concrete subclass that supplies the found views. mProfileVM is the only
 * mutable state; it is written through setProfileVM and read back through getProfileVM.
 */
package com.ixletix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletix.R;
import com.ixletix.ui.fragment.profile.ProfileViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for R.layout.fragment_profile: the user header and the settings rows, plus one bindable
 * view model whose navigator the rows' clicks reach.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final AppCompatImageView imageChangeNext;

  @NonNull
  public final AppCompatImageView imageChangePass;

  @NonNull
  public final AppCompatImageView imageEditProfile;

  @NonNull
  public final AppCompatImageView imageFaq;

  @NonNull
  public final AppCompatImageView imageFaqNext;

  @NonNull
  public final AppCompatImageView imageHelp;

  @NonNull
  public final AppCompatImageView imageHelpNext;

  @NonNull
  public final AppCompatImageView imageLanguage;

  @NonNull
  public final AppCompatImageView imageLanguageNext;

  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final AppCompatTextView textChangePassword;

  @NonNull
  public final AppCompatTextView textEmail;

  @NonNull
  public final AppCompatTextView textFaq;

  @NonNull
  public final AppCompatTextView textHelp;

  @NonNull
  public final AppCompatTextView textMobileNumber;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView tvAccount;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvLogout;

  @NonNull
  public final View viewBottom;

  @Bindable
  protected ProfileViewModel mProfileVM;

  /**
   * Each view argument is stored as-is in the like-named final field. Nine image views and nine
   * text views share their types, so a caller that swaps two of them still compiles but wires the
   * wrong view into a field.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout header, AppCompatImageView imageChangeNext,
      AppCompatImageView imageChangePass, AppCompatImageView imageEditProfile,
      AppCompatImageView imageFaq, AppCompatImageView imageFaqNext, AppCompatImageView imageHelp,
      AppCompatImageView imageHelpNext, AppCompatImageView imageLanguage,
      AppCompatImageView imageLanguageNext, CircleImageView imageUser,
      AppCompatTextView textChangePassword, AppCompatTextView textEmail, AppCompatTextView textFaq,
      AppCompatTextView textHelp, AppCompatTextView textMobileNumber, AppCompatTextView textName,
      AppCompatTextView tvAccount, AppCompatTextView tvLanguage, AppCompatTextView tvLogout,
      View viewBottom) {
    // _localFieldCount tells the base class how many observable fields it must keep listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.imageChangeNext = imageChangeNext;
    this.imageChangePass = imageChangePass;
    this.imageEditProfile = imageEditProfile;
    this.imageFaq = imageFaq;
    this.imageFaqNext = imageFaqNext;
    this.imageHelp = imageHelp;
    this.imageHelpNext = imageHelpNext;
    this.imageLanguage = imageLanguage;
    this.imageLanguageNext = imageLanguageNext;
    this.imageUser = imageUser;
    this.textChangePassword = textChangePassword;
    this.textEmail = textEmail;
    this.textFaq = textFaq;
    this.textHelp = textHelp;
    this.textMobileNumber = textMobileNumber;
    this.textName = textName;
    this.tvAccount = tvAccount;
    this.tvLanguage = tvLanguage;
    this.tvLogout = tvLogout;
    this.viewBottom = viewBottom;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model is stored and when the layout
   * is rebound. Null is an accepted argument.
   */
  public abstract void setProfileVM(@Nullable ProfileViewModel profileVM);

  /**
   * Returns whatever setProfileVM last stored, or null if it was never called or was given null.
   */
  @Nullable
  public ProfileViewModel getProfileVM() {
    return mProfileVM;
  }

  /**
   * Shortcut that supplies DataBindingUtil's default component. When attachToRoot is true the
   * inflated root is added to root; when it is false, root only lends layout parameters to the
   * inflated root.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. The three-argument inflate reaches inflation only through
   * this overload.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root is left unattached and its layout parameters are
   * not resolved against any container.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Wraps an already-inflated view with the default component. The view must be the root of a
   * fragment_profile layout, because the layout id passed down is fixed.
   */
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the fixed layout id decides which binding type the base method
    // builds.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
