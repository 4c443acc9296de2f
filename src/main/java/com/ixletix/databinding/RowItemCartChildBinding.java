/*
 * Holds the fifteen views of a cart item row as public fields, including two ConstraintLayouts and
 * three Guidelines. It provides static inflate and bind helpers tied to
 * R.layout.row_item_cart_child. No bindable variable is declared, so callers work on these views
 * directly. The non-deprecated helpers add DataBindingUtil's default component and forward to the
 * deprecated forms, which call ViewDataBinding.
 */
package com.ixletix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletix.R;

public abstract class RowItemCartChildBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clImage;

  @NonNull
  public final ConstraintLayout clItem;

  /**
   * Guidelines are invisible ConstraintLayout anchors, exposed here like any other view.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final AppCompatImageView ivDeleteItem;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final AppCompatImageView ivMinusItem;

  @NonNull
  public final AppCompatImageView ivPlusItem;

  @NonNull
  public final AppCompatTextView tvCartIncresedecrease;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvItemPrice;

  @NonNull
  public final AppCompatTextView tvItemQuantity;

  @NonNull
  public final AppCompatTextView tvOther;

  /**
   * Typed as a plain View rather than a widget subclass.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Parameters are in alphabetical order by field name. Each view is assigned by position, so a
   * caller must pass the views in this same order.
   */
  protected RowItemCartChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clImage, ConstraintLayout clItem, Guideline guidelineBottom,
      Guideline guidelineLeft, Guideline guidelineRight, AppCompatImageView ivDeleteItem,
      AppCompatImageView ivItem, AppCompatImageView ivMinusItem, AppCompatImageView ivPlusItem,
      AppCompatTextView tvCartIncresedecrease, AppCompatTextView tvItemName,
      AppCompatTextView tvItemPrice, AppCompatTextView tvItemQuantity, AppCompatTextView tvOther,
      View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clImage = clImage;
    this.clItem = clItem;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivDeleteItem = ivDeleteItem;
    this.ivItem = ivItem;
    this.ivMinusItem = ivMinusItem;
    this.ivPlusItem = ivPlusItem;
    this.tvCartIncresedecrease = tvCartIncresedecrease;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemQuantity = tvItemQuantity;
    this.tvOther = tvOther;
    this.viewBottom = viewBottom;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters and the caller adds the returned
   * view.
   */
  @NonNull
  public static RowItemCartChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemCartChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowItemCartChildBinding>inflateInternal(inflater, R.layout.row_item_cart_child, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied.
   */
  @NonNull
  public static RowItemCartChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowItemCartChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowItemCartChildBinding>inflateInternal(inflater, R.layout.row_item_cart_child, null, false, component);
  }

  /**
   * Binds an already inflated row view using the default component.
   */
  public static RowItemCartChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowItemCartChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from row_item_cart_child.
    return (RowItemCartChildBinding)bind(component, view, R.layout.row_item_cart_child);
  }
}
