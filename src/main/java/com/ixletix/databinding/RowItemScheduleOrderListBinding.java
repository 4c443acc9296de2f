/*
 * Holds typed references to the eight views of a scheduled order row, seven text views and one
 * image, and offers static factories that inflate row_item_schedule_order_list or attach to a view
 * already inflated from it. The shorter overloads add the default component or a null parent, and
 * every path ends in a ViewDataBinding call keyed by the layout id, which builds the concrete
 * subclass. Field names follow the layout ids, lower case included for tvdate and tvtime.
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
 * Binding for one scheduled order row; it holds the row's views and declares no data variables.
 */
public abstract class RowItemScheduleOrderListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView dropLocation;

  /**
   * The row's only image view; the binding sets no drawable on it.
   */
  @NonNull
  public final AppCompatImageView imageDropIcon;

  @NonNull
  public final AppCompatTextView itemCount;

  @NonNull
  public final AppCompatTextView packageCount;

  @NonNull
  public final AppCompatTextView textDropLocation;

  /**
   * The spelling textOderId matches R.id.textOderId, so the field and id change together.
   */
  @NonNull
  public final AppCompatTextView textOderId;

  /**
   * tvdate and tvtime are separate text views; the binding writes to neither, so callers fill
   * both.
   */
  @NonNull
  public final AppCompatTextView tvdate;

  @NonNull
  public final AppCompatTextView tvtime;

  /**
   * Views arrive already cast and in field-name order; assigning them once keeps every field
   * final.
   */
  protected RowItemScheduleOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView dropLocation, AppCompatImageView imageDropIcon,
      AppCompatTextView itemCount, AppCompatTextView packageCount,
      AppCompatTextView textDropLocation, AppCompatTextView textOderId, AppCompatTextView tvdate,
      AppCompatTextView tvtime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropLocation = dropLocation;
    this.imageDropIcon = imageDropIcon;
    this.itemCount = itemCount;
    this.packageCount = packageCount;
    this.textDropLocation = textDropLocation;
    this.textOderId = textOderId;
    this.tvdate = tvdate;
    this.tvtime = tvtime;
  }

  @NonNull
  public static RowItemScheduleOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component registered through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemScheduleOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; attachToRoot true also adds the row to root, and the binding
    // returned is still the row's.
    return ViewDataBinding.<RowItemScheduleOrderListBinding>inflateInternal(inflater, R.layout.row_item_schedule_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemScheduleOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets layout params only once it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemScheduleOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemScheduleOrderListBinding>inflateInternal(inflater, R.layout.row_item_schedule_order_list, null, false, component);
  }

  public static RowItemScheduleOrderListBinding bind(@NonNull View view) {
    // The view should come from row_item_schedule_order_list, since the lookup is keyed by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemScheduleOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding result is cast down to the scheduled row type.
    return (RowItemScheduleOrderListBinding)bind(component, view, R.layout.row_item_schedule_order_list);
  }
}
