/*
 * Keeps final references to the five id'd views of one cart row and exposes inflate and bind entry
 * points for R.layout.row_item_cart_list. Overloads without a component pass DataBindingUtil's
 * default component. Inflation ends in ViewDataBinding.inflateInternal and wrapping ends in
 * ViewDataBinding.bind. The fields are filled only once, by a subclass, through the protected
 * constructor.
 */
package com.ixletix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletix.R;

/**
 * Binding for one cart row; it holds the row's views and declares no data variables.
 */
public abstract class RowItemCartListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvItemPrice;

  @NonNull
  public final AppCompatTextView tvItemQuantity;

  /**
   * Price and quantity are both AppCompatTextView. Swapping their arguments would compile yet show
   * each value in the other view.
   */
  protected RowItemCartListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItem, AppCompatImageView ivItem, AppCompatTextView tvItemName,
      AppCompatTextView tvItemPrice, AppCompatTextView tvItemQuantity) {
    // _localFieldCount is the number of observable fields the base class tracks listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.clItem = clItem;
    this.ivItem = ivItem;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemQuantity = tvItemQuantity;
  }

  /**
   * With attachToRoot false, root only lends its layout parameters to the row's root view, and the
   * row is not added to it.
   */
  @NonNull
  public static RowItemCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemCartListBinding>inflateInternal(inflater, R.layout.row_item_cart_list, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the row's root keeps no container-derived layout parameters.
   */
  @NonNull
  public static RowItemCartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemCartListBinding>inflateInternal(inflater, R.layout.row_item_cart_list, null, false, component);
  }

  /**
   * The view must be the root of a row_item_cart_list layout for the cast in the component
   * overload to hold.
   */
  public static RowItemCartListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemCartListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowItemCartListBinding)bind(component, view, R.layout.row_item_cart_list);
  }
}
