/*
 * Declares typed handles for the views of fragment_order_list and a nullable
 * CancelOrderListViewModel slot whose setter a subclass supplies. Callers get an instance from the
 * static inflate or bind methods, which go through ViewDataBinding with
 * R.layout.fragment_order_list and leave the choice of concrete class to the data binding library.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.ixletix.ui.fragment.myorder.cancelorderlist.CancelOrderListViewModel;

/**
 * Binding for R.layout.fragment_order_list, the cancelled order list. It exposes the list, its
 * empty state and a progress bar, plus one bindable view model.
 */
public abstract class FragmentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerOrderList;

  @NonNull
  public final AppCompatTextView tvMsg;

  /**
   * This is typed as a RelativeLayout despite the tv prefix, so it is handled as a layout and not
   * given text.
   */
  @NonNull
  public final RelativeLayout tvNoRecord;

  @NonNull
  public final AppCompatTextView tvNoRecordHeader;

  /**
   * Only setCancelorderListVM in a subclass writes this, and it stays null until a view model is
   * set.
   */
  @Bindable
  protected CancelOrderListViewModel mCancelorderListVM;

  /**
   * The views arrive already cast, in this parameter order, and become final fields that never
   * change after construction.
   */
  protected FragmentOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setCancelorderListVM(@Nullable CancelOrderListViewModel cancelorderListVM);

  @Nullable
  public CancelOrderListViewModel getCancelorderListVM() {
    return mCancelorderListVM;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root. With it false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent, so the layout parameters on the layout's top element are
    // dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderListBinding>inflateInternal(inflater, R.layout.fragment_order_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_order_list, because the result is cast to
   * this type.
   */
  public static FragmentOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOrderListBinding)bind(component, view, R.layout.fragment_order_list);
  }
}
