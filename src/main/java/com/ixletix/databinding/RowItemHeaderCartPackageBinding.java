/*
 * Keeps final references to the eight id'd views of a package header row and exposes inflate and
 * bind entry points for R.layout.row_item_header_cart_package. Overloads without a component
 * supply DataBindingUtil's default and end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fixed layout id. A subclass fills the fields once through the
 * protected constructor, and the fields are never reassigned.
 */
package com.ixletix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletix.R;

/**
 * Binding for a package header row; linearChild holds the package's item rows.
 */
public abstract class RowItemHeaderCartPackageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatImageView ivDeleteItem;

  @NonNull
  public final AppCompatImageView ivItem;

  /**
   * A LinearLayout, so code that fills it can add or remove child views at run time.
   */
  @NonNull
  public final LinearLayout linearChild;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvItemQuantity;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * Three AppCompatImageView and three AppCompatTextView parameters sit side by side, so a swapped
   * argument would compile but bind the wrong view.
   */
  protected RowItemHeaderCartPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clItem, AppCompatImageView iv,
      AppCompatImageView ivDeleteItem, AppCompatImageView ivItem, LinearLayout linearChild,
      AppCompatTextView tvItemName, AppCompatTextView tvItemQuantity, AppCompatTextView tvPrice) {
    // _localFieldCount tells the base class how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.iv = iv;
    this.ivDeleteItem = ivDeleteItem;
    this.ivItem = ivItem;
    this.linearChild = linearChild;
    this.tvItemName = tvItemName;
    this.tvItemQuantity = tvItemQuantity;
    this.tvPrice = tvPrice;
  }

  /**
   * With attachToRoot true the header is added to root; with false, root only lends layout
   * parameters.
   */
  @NonNull
  public static RowItemHeaderCartPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemHeaderCartPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemHeaderCartPackageBinding>inflateInternal(inflater, R.layout.row_item_header_cart_package, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the header comes back unattached.
   */
  @NonNull
  public static RowItemHeaderCartPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemHeaderCartPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemHeaderCartPackageBinding>inflateInternal(inflater, R.layout.row_item_header_cart_package, null, false, component);
  }

  /**
   * The view must be the root of a row_item_header_cart_package layout for the cast in the
   * component overload to succeed.
   */
  public static RowItemHeaderCartPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemHeaderCartPackageBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemHeaderCartPackageBinding)bind(component, view, R.layout.row_item_header_cart_package);
  }
}
