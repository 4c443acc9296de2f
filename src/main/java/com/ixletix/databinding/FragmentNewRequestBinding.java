/*
 * Exposes the twelve views of the fragment_new_request layout as typed public fields: five text
 * views, two LinearLayouts, a RecyclerView, a CircleImageView, a SwitchButton, a RelativeLayout
 * and a plain View. It also holds one bindable NewRequestViewModel on the AndroidX ViewDataBinding
 * base. The static factories inflate or bind that layout by its id, and the library returns a
 * concrete subclass that supplies the located views to the protected constructor in a fixed order.
 * The model is written through the abstract setter and read by the getter.
 */
package com.ixletix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kyleduo.switchbutton.SwitchButton;
import com.ixletix.R;
import com.ixletix.ui.fragment.oderrequest.NewRequestViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class FragmentNewRequestBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView driverName;

    @NonNull
    public final AppCompatTextView driverStatus;

    /**
     * A CircleImageView is an ImageView subclass, so code that loads images can target it like any
     * ImageView.
     */
    @NonNull
    public final CircleImageView imageProfile;

    @NonNull
    public final LinearLayout layoutOffline;

    @NonNull
    public final LinearLayout layoutOnline;

    /**
     * Null until setNewRequestVM stores a model.
     */
    @Bindable
    protected NewRequestViewModel mNewRequestVM;

    @NonNull
    public final AppCompatTextView notificationText;

    @NonNull
    public final AppCompatTextView notificationTitle;

    @NonNull
    public final RecyclerView recyclerRequestList;

    @NonNull
    public final AppCompatTextView requestNo;

    /**
     * Comes from the kyleduo SwitchButton library; this class attaches no listener to it.
     */
    @NonNull
    public final SwitchButton switchOnOffline;

    @NonNull
    public final RelativeLayout toolbarHome;

    /**
     * Typed as a plain View, so only View methods such as setVisibility apply without a cast.
     */
    @NonNull
    public final View viewBorder;

    /**
     * Takes twelve positional view parameters. Five are AppCompatTextView and two are
     * LinearLayout, so a reordered list would still compile but would bind fields to the wrong
     * views.
     */
    protected FragmentNewRequestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView driverName, AppCompatTextView driverStatus, CircleImageView imageProfile,
                                        LinearLayout layoutOffline, LinearLayout layoutOnline, AppCompatTextView notificationText,
                                        AppCompatTextView notificationTitle, RecyclerView recyclerRequestList, AppCompatTextView requestNo,
                                        SwitchButton switchOnOffline, RelativeLayout toolbarHome, View viewBorder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.driverName = driverName;
        this.driverStatus = driverStatus;
        this.imageProfile = imageProfile;
        this.layoutOffline = layoutOffline;
        this.layoutOnline = layoutOnline;
        this.notificationText = notificationText;
        this.notificationTitle = notificationTitle;
        this.recyclerRequestList = recyclerRequestList;
        this.requestNo = requestNo;
        this.switchOnOffline = switchOnOffline;
        this.toolbarHome = toolbarHome;
        this.viewBorder = viewBorder;
    }

    /**
     * Abstract, so the concrete binding decides whether storing a model schedules a rebind.
     */
    public abstract void setNewRequestVM(@Nullable NewRequestViewModel newRequestVM);

    @Nullable
    public NewRequestViewModel getNewRequestVM() {
        return mNewRequestVM;
    }

    @NonNull
    public static FragmentNewRequestBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default DataBindingComponent, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewRequestBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; when false, root is used
        // only for layout parameters.
        return ViewDataBinding.<FragmentNewRequestBinding>inflateInternal(inflater, R.layout.fragment_new_request, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNewRequestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewRequestBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // No parent is given, so the root view comes back detached.
        return ViewDataBinding.<FragmentNewRequestBinding>inflateInternal(inflater, R.layout.fragment_new_request, null, false, component);
    }

    public static FragmentNewRequestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewRequestBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast assumes fragment_new_request produced
        // it.
        return (FragmentNewRequestBinding)bind(component, view, R.layout.fragment_new_request);
    }
}
