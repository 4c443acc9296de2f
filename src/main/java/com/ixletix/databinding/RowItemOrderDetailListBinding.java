/*
 * Holds typed references to the image and four text views of the order product row and offers
 * static factories that inflate the row_item_order_detail_list layout or attach to a view already
 * inflated from it. The three-argument and one-argument factories add the default component, and
 * the one- and two-argument inflate paths use no parent and never attach. Each path ends in a
 * ViewDataBinding call keyed by the layout id, which builds the concrete subclass.
 */
package com.ixletix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletix.R;

/**
 * Binding for one product row of an order; it holds the row's views and declares no data variables.
 */
public abstract class RowItemOrderDetailListBinding extends ViewDataBinding {
  /**
   * The only image view in the row; the binding sets no drawable, so callers load one.
   */
  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvItemPrice;

  @NonNull
  public final AppCompatTextView tvItemQuantity;

  @NonNull
  public final AppCompatTextView tvItemQuantityCount;

  /**
   * Views arrive already cast and ordered by field name; assigning them once keeps every field
   * final.
   */
  protected RowItemOrderDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivItem, AppCompatTextView tvItemName,
      AppCompatTextView tvItemPrice, AppCompatTextView tvItemQuantity,
      AppCompatTextView tvItemQuantityCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItem = ivItem;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemQuantity = tvItemQuantity;
    this.tvItemQuantityCount = tvItemQuantityCount;
  }

  @NonNull
  public static RowItemOrderDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemOrderDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot true also adds the row to root, and the binding
    // returned is still the row's.
    return ViewDataBinding.<RowItemOrderDetailListBinding>inflateInternal(inflater, R.layout.row_item_order_detail_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemOrderDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row has no layout params until a parent adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemOrderDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemOrderDetailListBinding>inflateInternal(inflater, R.layout.row_item_order_detail_list, null, false, component);
  }

  public static RowItemOrderDetailListBinding bind(@NonNull View view) {
    // The view should come from row_item_order_detail_list, as the lookup is keyed by that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemOrderDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding result is cast down to the product row type.
    return (RowItemOrderDetailListBinding)bind(component, view, R.layout.row_item_order_detail_list);
  }
}
