/*
 * Holds typed references to the four text views of the notification row layout and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory ends in a ViewDataBinding call keyed by R.layout.row_item_notifiction_list, which builds
 * the concrete subclass. The shorter overloads only fill in the default component or a null
 * parent, so all paths produce the same kind of object.
 */
package com.ixletix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletix.R;

/**
 * Binding for one notification row; it holds the row's views and declares no data variables.
 */
public abstract class RowItemNotifictionListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final AppCompatTextView textViewType;

  @NonNull
  public final AppCompatTextView tvDateTime;

  @NonNull
  public final AppCompatTextView tvItemNameMultiple;

  /**
   * The subclass passes the views already cast and in field-name order; assigning them once here
   * keeps every field final for callers.
   */
  protected RowItemNotifictionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView textViewTitle, AppCompatTextView textViewType,
      AppCompatTextView tvDateTime, AppCompatTextView tvItemNameMultiple) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewTitle = textViewTitle;
    this.textViewType = textViewType;
    this.tvDateTime = tvDateTime;
    this.tvItemNameMultiple = tvItemNameMultiple;
  }

  @NonNull
  public static RowItemNotifictionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component registered through DataBindingUtil, which may be null when none was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemNotifictionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row using root for layout params; with attachToRoot true the
    // row is also added to root, yet the binding returned is still the row's own.
    return ViewDataBinding.<RowItemNotifictionListBinding>inflateInternal(inflater, R.layout.row_item_notifiction_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowItemNotifictionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row gets no layout params until it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemNotifictionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemNotifictionListBinding>inflateInternal(inflater, R.layout.row_item_notifiction_list, null, false, component);
  }

  public static RowItemNotifictionListBinding bind(@NonNull View view) {
    // The view should come from row_item_notifiction_list, since the lookup below is keyed by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemNotifictionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding result is cast down to this row type.
    return (RowItemNotifictionListBinding)bind(component, view, R.layout.row_item_notifiction_list);
  }
}
