/*
 * Exposes the eight views of one accepted-order row as public fields and provides static inflate
 * and bind helpers for R.layout.row_item_accepted_order_list. The binding declares no variables,
 * so callers set text and images on these fields directly. The non-deprecated helpers add
 * DataBindingUtil's default component and delegate to the deprecated forms, which call
 * ViewDataBinding.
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

public abstract class RowItemAcceptedOrderListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dropLocation;

  @NonNull
  public final AppCompatImageView imageDropIcon;

  /**
   * A plain ImageView, unlike the AppCompat views around it.
   */
  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final AppCompatTextView orderStatus;

  @NonNull
  public final AppCompatTextView packageCount;

  @NonNull
  public final AppCompatTextView textDropLocation;

  @NonNull
  public final AppCompatTextView textOderId;

  @NonNull
  public final AppCompatTextView tvItemCount;

  /**
   * The base receives only the component, the root and the observable-field count, and each view
   * is kept in the field of the same name.
   */
  protected RowItemAcceptedOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView dropLocation, AppCompatImageView imageDropIcon,
      ImageView orderIcon, AppCompatTextView orderStatus, AppCompatTextView packageCount,
      AppCompatTextView textDropLocation, AppCompatTextView textOderId,
      AppCompatTextView tvItemCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropLocation = dropLocation;
    this.imageDropIcon = imageDropIcon;
    this.orderIcon = orderIcon;
    this.orderStatus = orderStatus;
    this.packageCount = packageCount;
    this.textDropLocation = textDropLocation;
    this.textOderId = textOderId;
    this.tvItemCount = tvItemCount;
  }

  /**
   * With attachToRoot true the row is added to root at once. Pass false when the container adds
   * the view itself.
   */
  @NonNull
  public static RowItemAcceptedOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemAcceptedOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemAcceptedOrderListBinding>inflateInternal(inflater, R.layout.row_item_accepted_order_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container supplies layout parameters for the row's root.
   */
  @NonNull
  public static RowItemAcceptedOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemAcceptedOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemAcceptedOrderListBinding>inflateInternal(inflater, R.layout.row_item_accepted_order_list, null, false, component);
  }

  /**
   * Binds an already inflated row view using the default component.
   */
  public static RowItemAcceptedOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemAcceptedOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from row_item_accepted_order_list.
    return (RowItemAcceptedOrderListBinding)bind(component, view, R.layout.row_item_accepted_order_list);
  }
}
