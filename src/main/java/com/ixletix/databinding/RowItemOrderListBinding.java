/*
 * Holds typed references to the eight views of the order row, six text views and two image views,
 * and offers static factories that inflate row_item_order_list or attach to a view already
 * inflated from it. The shorter overloads add the default component or a null parent, and every
 * path ends in a ViewDataBinding call keyed by the layout id, which builds the concrete subclass.
 * Field names are camel-case forms of the layout ids, so package_count becomes packageCount.
 */
package com.ixletix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletix.R;

/**
 * Binding for one order row; it holds the row's views and declares no data variables.
 */
public abstract class RowItemOrderListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dropLocation;

  @NonNull
  public final AppCompatImageView imageDropIcon;

  @NonNull
  public final AppCompatTextView itemCount;

  /**
   * Typed as a plain ImageView, not AppCompatImageView like imageDropIcon, so the subclass casts
   * its slot to android.widget.ImageView.
   */
  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final AppCompatTextView orderStatus;

  @NonNull
  public final AppCompatTextView packageCount;

  @NonNull
  public final AppCompatTextView textDropLocation;

  /**
   * The spelling textOderId matches the layout id R.id.textOderId, so renaming one side alone
   * breaks the lookup.
   */
  @NonNull
  public final AppCompatTextView textOderId;

  /**
   * Views arrive already cast and in field-name order; assigning them once keeps every field
   * final.
   */
  protected RowItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView dropLocation, AppCompatImageView imageDropIcon,
      AppCompatTextView itemCount, ImageView orderIcon, AppCompatTextView orderStatus,
      AppCompatTextView packageCount, AppCompatTextView textDropLocation,
      AppCompatTextView textOderId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropLocation = dropLocation;
    this.imageDropIcon = imageDropIcon;
    this.itemCount = itemCount;
    this.orderIcon = orderIcon;
    this.orderStatus = orderStatus;
    this.packageCount = packageCount;
    this.textDropLocation = textDropLocation;
    this.textOderId = textOderId;
  }

  @NonNull
  public static RowItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot true also adds the row to root while still
    // returning the row's binding.
    return ViewDataBinding.<RowItemOrderListBinding>inflateInternal(inflater, R.layout.row_item_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no layout params until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemOrderListBinding>inflateInternal(inflater, R.layout.row_item_order_list, null, false, component);
  }

  public static RowItemOrderListBinding bind(@NonNull View view) {
    // The view should come from row_item_order_list, because the lookup is keyed by that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding result is cast down to the order row type.
    return (RowItemOrderListBinding)bind(component, view, R.layout.row_item_order_list);
  }
}
