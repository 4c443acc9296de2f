package com.ixletix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletix.R;
import com.ixletix.ui.countrylist.CountryListViewModel;

/**
 * Binding for R.layout.activity_country_list: the country list, its loader and the back button.
 */
public abstract class ActivityCountryListBinding extends ViewDataBinding {
  /**
   * Every view field is non-null and is assigned once, in the constructor, from the inflated
   * layout.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerCountryList;

  @NonNull
  public final RelativeLayout rlToolbar;

  /**
   * Only the generated setCountryListVM writes this; it may be null.
   */
  @Bindable
  protected CountryListViewModel mCountryListVM;

  /**
   * The view arguments come in the order of the fields above, and the Impl passes them in that
   * order from its bindings slots.
   */
  protected ActivityCountryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, ProgressBar progressBar, RecyclerView recyclerCountryList,
      RelativeLayout rlToolbar) {
    // _localFieldCount is 0 from the Impl, since this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.recyclerCountryList = recyclerCountryList;
    this.rlToolbar = rlToolbar;
  }

  /**
   * The Impl stores the value, marks it dirty and notifies observers of the property. Null is
   * accepted.
   */
  public abstract void setCountryListVM(@Nullable CountryListViewModel countryListVM);

  @Nullable
  public CountryListViewModel getCountryListVM() {
    // Returns whatever was last set, or null before any set.
    return mCountryListVM;
  }

  /**
   * Inflates with the default binding component. The view is attached to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCountryListBinding>inflateInternal(inflater, R.layout.activity_country_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to anything.
   */
  @NonNull
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCountryListBinding>inflateInternal(inflater, R.layout.activity_country_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_country_list, since the result is cast to this type.
   */
  public static ActivityCountryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id tells DataBindingUtil which generated binding to create for the view.
   */
  @Deprecated
  public static ActivityCountryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCountryListBinding)bind(component, view, R.layout.activity_country_list);
  }
}
