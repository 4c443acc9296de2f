/*
 * Keeps final references to the three views of one country row and exposes inflate and bind entry
 * points for R.layout.row_item_country_list. Overloads without a component fill in
 * DataBindingUtil's default before calling ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. A subclass fills the fields once through the protected constructor.
 */
package com.ixletix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletix.R;

/**
 * Binding for one country row; the root itself has an id, so it is a field too.
 */
public abstract class RowItemCountryListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textCountryCode;

  @NonNull
  public final AppCompatTextView textCountryName;

  /**
   * The code and name views share a type, so only argument order keeps them from being swapped.
   */
  protected RowItemCountryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutRoot, AppCompatTextView textCountryCode,
      AppCompatTextView textCountryName) {
    // _localFieldCount is the count of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.textCountryCode = textCountryCode;
    this.textCountryName = textCountryName;
  }

  /**
   * With attachToRoot false, root only gives the row's root its layout parameters.
   */
  @NonNull
  public static RowItemCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemCountryListBinding>inflateInternal(inflater, R.layout.row_item_country_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is unattached.
   */
  @NonNull
  public static RowItemCountryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemCountryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemCountryListBinding>inflateInternal(inflater, R.layout.row_item_country_list, null, false, component);
  }

  /**
   * The view must be the root of a row_item_country_list layout.
   */
  public static RowItemCountryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemCountryListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemCountryListBinding)bind(component, view, R.layout.row_item_country_list);
  }
}
