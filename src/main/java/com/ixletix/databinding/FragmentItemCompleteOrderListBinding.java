/*
 * Exposes the views of the fragment_item_complete_order_list layout as typed public fields and
 * holds one bindable CompleteOrderListViewModel, extending the AndroidX ViewDataBinding base. The
 * static factories either inflate that layout or bind an existing view, always by its layout id.
 * The library returns the concrete subclass, which feeds the located views into the protected
 * constructor. Subclasses set the model through the abstract setter, and the getter only reads the
 * field back.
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
import com.ixletix.ui.fragment.myorder.completedorderlist.CompleteOrderListViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentItemCompleteOrderListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivEmpty;

    /**
     * Starts null and stays null until setCompleteOrderListVM runs.
     */
    @Bindable
    protected CompleteOrderListViewModel mCompleteOrderListVM;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerOrderList;

    @NonNull
    public final AppCompatTextView tvMsg;

    /**
     * This is a RelativeLayout and not a text view, whatever its prefix suggests.
     */
    @NonNull
    public final RelativeLayout tvNoRecord;

    @NonNull
    public final AppCompatTextView tvNoRecordHeader;

    /**
     * Order matters: tvMsg and tvNoRecordHeader are both AppCompatTextView, so a reordered
     * parameter list would still compile while binding each field to the other view.
     */
    protected FragmentItemCompleteOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivEmpty, ProgressBar progressBar, RecyclerView recyclerOrderList,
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
     * Abstract, so the concrete binding decides what storing a model triggers.
     */
    public abstract void setCompleteOrderListVM(@Nullable CompleteOrderListViewModel completeOrderListVM);

    @Nullable
    public CompleteOrderListViewModel getCompleteOrderListVM() {
        return mCompleteOrderListVM;
    }

    @NonNull
    public static FragmentItemCompleteOrderListBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the library's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentItemCompleteOrderListBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload. When attachToRoot is true the inflated view is added to root; when
        // false, root only lends its layout parameters.
        return ViewDataBinding.<FragmentItemCompleteOrderListBinding>inflateInternal(inflater, R.layout.fragment_item_complete_order_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentItemCompleteOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentItemCompleteOrderListBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // Gives no parent, so the returned root is detached and carries no parent layout
        // parameters.
        return ViewDataBinding.<FragmentItemCompleteOrderListBinding>inflateInternal(inflater, R.layout.fragment_item_complete_order_list, null, false, component);
    }

    public static FragmentItemCompleteOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentItemCompleteOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated; the cast expects that view to come from this
        // same layout.
        return (FragmentItemCompleteOrderListBinding)bind(component, view, R.layout.fragment_item_complete_order_list);
    }
}
