/*
 * Declares typed handles for the views of fragment_notification and a nullable
 * NotificationViewModel slot, and leaves the setter to a subclass. The static inflate and bind
 * methods go through ViewDataBinding with R.layout.fragment_notification, and the data binding
 * library picks the concrete class from that layout, so callers only see this type. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() instead.
 */
package com.ixletix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ixletix.ui.fragment.notification.NotificationViewModel;

/**
 * Binding for R.layout.fragment_notification: title bar, notification list and its empty state,
 * plus one bindable view model.
 */
public abstract class FragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivEmpty;

  @NonNull
  public final RecyclerView recyclerNotification;

  @NonNull
  public final RelativeLayout rlToolbar;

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

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only setNotificationVM in a subclass writes this, and it stays null until a view model is set.
   */
  @Bindable
  protected NotificationViewModel mNotificationVM;

  /**
   * Each view arrives already cast by the subclass, in this parameter order, and is stored as a
   * final field that never changes afterwards.
   */
  protected FragmentNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivEmpty, RecyclerView recyclerNotification, RelativeLayout rlToolbar,
      AppCompatTextView tvMsg, RelativeLayout tvNoRecord, AppCompatTextView tvNoRecordHeader,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.recyclerNotification = recyclerNotification;
    this.rlToolbar = rlToolbar;
    this.tvMsg = tvMsg;
    this.tvNoRecord = tvNoRecord;
    this.tvNoRecordHeader = tvNoRecordHeader;
    this.tvTitle = tvTitle;
  }

  public abstract void setNotificationVM(@Nullable NotificationViewModel notificationVM);

  @Nullable
  public NotificationViewModel getNotificationVM() {
    return mNotificationVM;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With it false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout parameters on the layout's top element are not applied
    // until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNotificationBinding>inflateInternal(inflater, R.layout.fragment_notification, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_notification, since the result is cast to
   * this type.
   */
  public static FragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNotificationBinding)bind(component, view, R.layout.fragment_notification);
  }
}
