/*
 * Exposes the views of the fragment_accepted_order_list layout as typed public fields and holds
 * one bindable AcceptedOrderListViewModel, on top of the AndroidX data binding ViewDataBinding
 * base. Every inflate and bind factory ends in a library call keyed by that layout id. The library
 * builds the concrete subclass, which locates the views and hands them to the protected
 * constructor in a fixed order. Only subclasses write the view model field, through the abstract
 * setter, and the getter reads it back.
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
import com.ixletix.ui.fragment.myorder.acceptedorder.AcceptedOrderListViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentAcceptedOrderListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivEmpty;

    /**
     * Null until a subclass setter stores a model; the getter returns the last stored value, null
     * included.
     */
    @Bindable
    protected AcceptedOrderListViewModel mAcceptedOrderListVM;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerOrderList;

    @NonNull
    public final AppCompatTextView tvMsg;

    /**
     * Typed as RelativeLayout despite the tv prefix, so use it as a container and not as a text
     * view.
     */
    @NonNull
    public final RelativeLayout tvNoRecord;

    @NonNull
    public final AppCompatTextView tvNoRecordHeader;

    /**
     * Parameters are positional: the subclass fills them from its bindings array. tvMsg and
     * tvNoRecordHeader share a type, so swapping their order would still compile and would quietly
     * exchange the two views.
     */
    protected FragmentAcceptedOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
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

    public abstract void setAcceptedOrderListVM(@Nullable AcceptedOrderListViewModel acceptedOrderListVM);

    @Nullable
    public AcceptedOrderListViewModel getAcceptedOrderListVM() {
        return mAcceptedOrderListVM;
    }

    @NonNull
    public static FragmentAcceptedOrderListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever DataBindingComponent is registered as the library default, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAcceptedOrderListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding. With attachToRoot true the
        // new view is added to root; otherwise root only supplies layout parameters.
        return ViewDataBinding.<FragmentAcceptedOrderListBinding>inflateInternal(inflater, R.layout.fragment_accepted_order_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAcceptedOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAcceptedOrderListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // Passes a null parent and false, so the root view gets no parent layout parameters until
        // it is attached somewhere.
        return ViewDataBinding.<FragmentAcceptedOrderListBinding>inflateInternal(inflater, R.layout.fragment_accepted_order_list, null, false, component);
    }

    public static FragmentAcceptedOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAcceptedOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // For a view that is already inflated; the cast assumes the view came from
        // fragment_accepted_order_list.
        return (FragmentAcceptedOrderListBinding)bind(component, view, R.layout.fragment_accepted_order_list);
    }
}
