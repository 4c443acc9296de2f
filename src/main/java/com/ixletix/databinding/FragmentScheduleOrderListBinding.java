/*
 * Declares the typed view fields and the view-model property for the schedule order list layout.
 * It also offers static inflate and bind entry points, all tied to
 * R.layout.fragment_schedule_order_list. The non-deprecated overloads add DataBindingUtil's
 * default component and forward to the deprecated ones, which hand the work to ViewDataBinding.
 * The concrete subclass supplies the views through the constructor and decides what
 * setScheduleOrderListVM does.
 */
package com.ixletix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixletix.R;
import com.ixletix.ui.fragment.myorder.scheduleorderlist.ScheduleOrderListViewModel;

public abstract class FragmentScheduleOrderListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerOrderList;

  @NonNull
  public final AppCompatTextView tvMsg;

  /**
   * Typed as a RelativeLayout container, not a text view.
   */
  @NonNull
  public final RelativeLayout tvNoRecord;

  @NonNull
  public final AppCompatTextView tvNoRecordHeader;

  /**
   * Bindable property that the concrete subclass writes and getScheduleOrderListVM reads back.
   */
  @Bindable
  protected ScheduleOrderListViewModel mScheduleOrderListVM;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The six views are
   * stored as passed.
   */
  protected FragmentScheduleOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivEmpty, ProgressBar progressBar, RecyclerView recyclerOrderList,
      AppCompatTextView tvMsg, RelativeLayout tvNoRecord, AppCompatTextView tvNoRecordHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.progressBar = progressBar;
    this.recyclerOrderList = recyclerOrderList;
    this.tvMsg = tvMsg;
    this.tvNoRecord = tvNoRecord;
    this.tvNoRecordHeader = tvNoRecordHeader;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model is stored and whether it
   * triggers a rebind.
   */
  public abstract void setScheduleOrderListVM(@Nullable ScheduleOrderListViewModel scheduleOrderListVM);

  @Nullable
  public ScheduleOrderListViewModel getScheduleOrderListVM() {
    return mScheduleOrderListVM;
  }

  /**
   * When attachToRoot is false, root supplies only layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentScheduleOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleOrderListBinding>inflateInternal(inflater, R.layout.fragment_schedule_order_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout parameters are not taken from any
   * container.
   */
  @NonNull
  public static FragmentScheduleOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScheduleOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScheduleOrderListBinding>inflateInternal(inflater, R.layout.fragment_schedule_order_list, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentScheduleOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScheduleOrderListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_schedule_order_list.
    return (FragmentScheduleOrderListBinding)bind(component, view, R.layout.fragment_schedule_order_list);
  }
}
