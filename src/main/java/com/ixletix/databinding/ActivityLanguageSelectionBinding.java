/*
 * Holds the typed view references for the language selection screen and the slot for its view
 * model, and offers static factories that create the binding. The inflate overloads that take no
 * component fetch DataBindingUtil's default component and hand off to the deprecated overloads,
 * which call inflateInternal with R.layout.activity_language_selection; bind takes the same route
 * through ViewDataBinding.bind. The view fields are set once in the constructor, while mLangVM
 * changes only through the subclass's setLangVM and is read back by getLangVM.
 */
package com.ixletix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletix.R;
import com.ixletix.ui.languageSelection.LanguageSelectionViewModel;

/**
 * Binding for R.layout.activity_language_selection: the four language radio buttons, the logo
 * and the back and next buttons.
 */
public abstract class ActivityLanguageSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonNext;

  @NonNull
  public final AppCompatImageView imageNext;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * None of the four radio buttons gets a listener or property from the Impl; its executeBindings
   * touches only the back view and the two next views.
   */
  @NonNull
  public final AppCompatRadioButton radioArabicLang;

  @NonNull
  public final AppCompatRadioButton radioKurdi;

  @NonNull
  public final AppCompatRadioButton radioUS;

  @NonNull
  public final AppCompatRadioButton radioUk;

  @NonNull
  public final AppCompatTextView tvChooseLang;

  /**
   * Only the generated setLangVM writes this; it may be null.
   */
  @Bindable
  protected LanguageSelectionViewModel mLangVM;

  /**
   * The view arguments come in the order of the fields above, and the Impl passes them in that
   * order from its bindings slots.
   */
  protected ActivityLanguageSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonNext, AppCompatImageView imageNext,
      AppCompatImageView ivBack, AppCompatImageView ivLogo, AppCompatRadioButton radioArabicLang,
      AppCompatRadioButton radioKurdi, AppCompatRadioButton radioUS, AppCompatRadioButton radioUk,
      AppCompatTextView tvChooseLang) {
    // The Impl passes 0 as the local field count, since this layout observes no fields and
    // onFieldChange always returns false.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonNext = buttonNext;
    this.imageNext = imageNext;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.radioArabicLang = radioArabicLang;
    this.radioKurdi = radioKurdi;
    this.radioUS = radioUS;
    this.radioUk = radioUk;
    this.tvChooseLang = tvChooseLang;
  }

  /**
   * The Impl's version stores the value, sets dirty bit 0x1, fires notifyPropertyChanged with id
   * 10 and requests a rebind; null is accepted and makes later clicks do nothing.
   */
  public abstract void setLangVM(@Nullable LanguageSelectionViewModel langVM);

  @Nullable
  public LanguageSelectionViewModel getLangVM() {
    return mLangVM;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated layout is added to root; with false,
   * root only supplies layout params and the caller attaches the view.
   */
  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageSelectionBinding>inflateInternal(inflater, R.layout.activity_language_selection, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() in a view tree
   * itself.
   */
  @NonNull
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLanguageSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageSelectionBinding>inflateInternal(inflater, R.layout.activity_language_selection, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_language_selection, since the result is cast to this type.
   */
  public static ActivityLanguageSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLanguageSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLanguageSelectionBinding)bind(component, view, R.layout.activity_language_selection);
  }
}
