/*
 * Holds typed references to the fourteen views of an order request row and offers static factories
 * that inflate row_item_request_list or attach to a view already inflated from it. The row's data
 * arrives by callers writing into these fields, since the layout binds no expressions. Every
 * factory path ends in a ViewDataBinding call keyed by the layout id, which builds the concrete
 * subclass. The three-argument and one-argument overloads only supply the default component, and
 * the one- and two-argument inflate paths pass no parent and never attach.
 */
package com.ixletix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletix.R;

/**
 * Binding for one order request row: order, customer, time, counts, pick-up and drop addresses,
 * distance, and the map, reject and accept buttons. It declares no data variables.
 */
public abstract class RowItemRequestListBinding extends ViewDataBinding {
  /**
   * No listener is set on either button by this binding; callers attach click handlers to
   * buttonAccept and buttonReject.
   */
  @NonNull
  public final AppCompatButton buttonAccept;

  @NonNull
  public final AppCompatButton buttonReject;

  /**
   * dropLocation and pickupLocation come from the snake-case ids drop_location and
   * pickup_location; textDropLocation and textPickupLocation are separate views with their own
   * ids.
   */
  @NonNull
  public final AppCompatTextView dropLocation;

  /**
   * An image view, unlike the text views around it; the binding sets no drawable or listener on
   * it.
   */
  @NonNull
  public final AppCompatImageView imageMap;

  @NonNull
  public final AppCompatTextView itemCount;

  @NonNull
  public final AppCompatTextView packageCount;

  @NonNull
  public final AppCompatTextView pickupLocation;

  @NonNull
  public final AppCompatTextView textDropLocation;

  /**
   * The spelling textOderId matches R.id.textOderId, so the two must change together.
   */
  @NonNull
  public final AppCompatTextView textOderId;

  @NonNull
  public final AppCompatTextView textPickupLocation;

  @NonNull
  public final AppCompatTextView tvCustomerName;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvDistance;

  @NonNull
  public final AppCompatTextView tvOrderType;

  /**
   * Views arrive already cast and in field-name order, so both buttons come first; assigning them
   * once keeps every field final.
   */
  protected RowItemRequestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonAccept, AppCompatButton buttonReject, AppCompatTextView dropLocation,
      AppCompatImageView imageMap, AppCompatTextView itemCount, AppCompatTextView packageCount,
      AppCompatTextView pickupLocation, AppCompatTextView textDropLocation,
      AppCompatTextView textOderId, AppCompatTextView textPickupLocation,
      AppCompatTextView tvCustomerName, AppCompatTextView tvDateTime, AppCompatTextView tvDistance,
      AppCompatTextView tvOrderType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAccept = buttonAccept;
    this.buttonReject = buttonReject;
    this.dropLocation = dropLocation;
    this.imageMap = imageMap;
    this.itemCount = itemCount;
    this.packageCount = packageCount;
    this.pickupLocation = pickupLocation;
    this.textDropLocation = textDropLocation;
    this.textOderId = textOderId;
    this.textPickupLocation = textPickupLocation;
    this.tvCustomerName = tvCustomerName;
    this.tvDateTime = tvDateTime;
    this.tvDistance = tvDistance;
    this.tvOrderType = tvOrderType;
  }

  @NonNull
  public static RowItemRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component registered through DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; with attachToRoot true the row is also added to root, and the
    // row's own binding is returned.
    return ViewDataBinding.<RowItemRequestListBinding>inflateInternal(inflater, R.layout.row_item_request_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row has no layout params until a parent adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemRequestListBinding>inflateInternal(inflater, R.layout.row_item_request_list, null, false, component);
  }

  public static RowItemRequestListBinding bind(@NonNull View view) {
    // The view should come from row_item_request_list, as the lookup is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemRequestListBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding result is cast down to the request row type.
    return (RowItemRequestListBinding)bind(component, view, R.layout.row_item_request_list);
  }
}
