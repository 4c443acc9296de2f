/*
 * Holds typed references to the views of the activity_order_detail layout plus one bindable
 * OrderDetailViewModel variable, so screens can reach views without findViewById. The static
 * inflate and bind factories pass R.layout.activity_order_detail to ViewDataBinding, which builds
 * the concrete layout-specific subclass; that subclass finds the views and hands them to this
 * constructor in a fixed order. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins. Setting the view model goes
 * through the abstract setter so the subclass can mark its state dirty and schedule a rebind; the
 * getter only reads the stored field.
 */
package com.ixletix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletix.R;
import com.ixletix.ui.orderdetail.OrderDetailViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because the view-model setter and the binding logic live in the concrete subclass that
 * the inflate and bind factories return.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * Each public view field is final and assigned once in the constructor, so a binding instance
   * always points at the same view objects for its whole life.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatImageView callIcon;

  @NonNull
  public final LinearLayout cancellationLayout;

  @NonNull
  public final AppCompatTextView cancellationReason;

  @NonNull
  public final AppCompatTextView customerName;

  @NonNull
  public final AppCompatTextView deliveredButton;

  @NonNull
  public final AppCompatTextView dropLocation;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final AppCompatImageView imageDropIcon;

  @NonNull
  public final AppCompatTextView itemCount;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final CircleImageView ivProfile;

  @NonNull
  public final LinearLayout linearMain;

  @NonNull
  public final AppCompatTextView order;

  @NonNull
  public final AppCompatTextView orderId;

  @NonNull
  public final AppCompatTextView paymentType;

  @NonNull
  public final AppCompatImageView pending;

  @NonNull
  public final AppCompatTextView returnButton;

  @NonNull
  public final RelativeLayout rlAddressToolbar;

  @NonNull
  public final LinearLayout scheduleLayout;

  @NonNull
  public final AppCompatTextView scheduleTv;

  @NonNull
  public final AppCompatTextView singleButton;

  @NonNull
  public final AppCompatTextView textCancellationReason;

  @NonNull
  public final AppCompatTextView textDropLocation;

  @NonNull
  public final AppCompatTextView tvCardStatus;

  @NonNull
  public final AppCompatTextView tvPayment;

  @NonNull
  public final AppCompatTextView tvPaymentStatus;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvdate;

  @NonNull
  public final AppCompatTextView tvtime;

  @Bindable
  protected OrderDetailViewModel mOrderDetailVM;

  /**
   * _localFieldCount is how many observable fields the subclass watches (the order detail subclass
   * passes 0); the view parameters must arrive in exactly this order, because each is stored into
   * the field of the same position.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, AppCompatImageView callIcon, LinearLayout cancellationLayout,
      AppCompatTextView cancellationReason, AppCompatTextView customerName,
      AppCompatTextView deliveredButton, AppCompatTextView dropLocation,
      AppCompatImageView imageBack, AppCompatImageView imageDropIcon, AppCompatTextView itemCount,
      AppCompatImageView ivLocation, CircleImageView ivProfile, LinearLayout linearMain,
      AppCompatTextView order, AppCompatTextView orderId, AppCompatTextView paymentType,
      AppCompatImageView pending, AppCompatTextView returnButton, RelativeLayout rlAddressToolbar,
      LinearLayout scheduleLayout, AppCompatTextView scheduleTv, AppCompatTextView singleButton,
      AppCompatTextView textCancellationReason, AppCompatTextView textDropLocation,
      AppCompatTextView tvCardStatus, AppCompatTextView tvPayment,
      AppCompatTextView tvPaymentStatus, AppCompatTextView tvStatus, AppCompatTextView tvdate,
      AppCompatTextView tvtime) {
    // The super call must come first in Java; it stores the component and root before the views
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.callIcon = callIcon;
    this.cancellationLayout = cancellationLayout;
    this.cancellationReason = cancellationReason;
    this.customerName = customerName;
    this.deliveredButton = deliveredButton;
    this.dropLocation = dropLocation;
    this.imageBack = imageBack;
    this.imageDropIcon = imageDropIcon;
    this.itemCount = itemCount;
    this.ivLocation = ivLocation;
    this.ivProfile = ivProfile;
    this.linearMain = linearMain;
    this.order = order;
    this.orderId = orderId;
    this.paymentType = paymentType;
    this.pending = pending;
    this.returnButton = returnButton;
    this.rlAddressToolbar = rlAddressToolbar;
    this.scheduleLayout = scheduleLayout;
    this.scheduleTv = scheduleTv;
    this.singleButton = singleButton;
    this.textCancellationReason = textCancellationReason;
    this.textDropLocation = textDropLocation;
    this.tvCardStatus = tvCardStatus;
    this.tvPayment = tvPayment;
    this.tvPaymentStatus = tvPaymentStatus;
    this.tvStatus = tvStatus;
    this.tvdate = tvdate;
    this.tvtime = tvtime;
  }

  /**
   * Implementations also set a dirty bit and request a rebind, so the view model should be changed
   * through this method rather than by writing the field.
   */
  public abstract void setOrderDetailVM(@Nullable OrderDetailViewModel orderDetailVM);

  @Nullable
  public OrderDetailViewModel getOrderDetailVM() {
    // Returns null until a view model has been set, and after it has been set to null.
    return mOrderDetailVM;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding created for the inflated views; a null root gives a detached view tree.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // For a view already inflated from activity_order_detail, for example one found in an existing
    // hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create; the cast holds because
    // that class is a subtype of this one.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
