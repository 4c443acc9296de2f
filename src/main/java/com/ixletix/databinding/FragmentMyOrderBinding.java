/*
 * Exposes the three views of the fragment_my_order layout, a RelativeLayout toolbar container, a
 * TabLayout and a ViewPager, plus one bindable MyOrderViewModel, on the AndroidX ViewDataBinding
 * base. The static factories inflate or bind that layout by its id. The library returns the
 * concrete subclass, which passes the located views into the protected constructor. Subclasses
 * store the model through the abstract setter, and the getter reads it.
 */
package com.ixletix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixletix.R;
import com.ixletix.ui.fragment.myorder.MyOrderViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentMyOrderBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rlToolbar;

    /**
     * Null until setMyOrderVM stores a model.
     */
    @Bindable
    protected MyOrderViewModel mMyOrderVM;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final ViewPager tabsViewPager;

    /**
     * The parameter order is rlToolbar, tabs, tabsViewPager; the subclass supplies them
     * positionally from its bindings array.
     */
    protected FragmentMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlToolbar, TabLayout tabs, ViewPager tabsViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlToolbar = rlToolbar;
        this.tabs = tabs;
        this.tabsViewPager = tabsViewPager;
    }

    public abstract void setMyOrderVM(@Nullable MyOrderViewModel myOrderVM);

    @Nullable
    public MyOrderViewModel getMyOrderVM() {
        return mMyOrderVM;
    }

    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<FragmentMyOrderBinding>inflateInternal(inflater, R.layout.fragment_my_order, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMyOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // Inflates the layout detached, with no parent layout parameters.
        return ViewDataBinding.<FragmentMyOrderBinding>inflateInternal(inflater, R.layout.fragment_my_order, null, false, component);
    }

    public static FragmentMyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_my_order.
        return (FragmentMyOrderBinding)bind(component, view, R.layout.fragment_my_order);
    }
}
