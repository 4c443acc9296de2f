/*
 * Declares the view fields and view-model slot for the static-page layout, together with factory
 * methods that inflate it or bind an existing view. Each overload without a binding component
 * passes DataBindingUtil's default component and delegates to the overload that takes one, which
 * calls the ViewDataBinding helpers with R.layout.activity_static_page. A concrete subclass
 * supplies setStaticPageVM and the binding logic. The views arrive once through the constructor
 * and stay in final fields.
 */
package com.ixletix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixletix.R;
import com.ixletix.ui.staticpage.StaticPageViewModel;

public abstract class ActivityStaticPageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatImageView rightImg;
    @NonNull
    public final RelativeLayout rlToolbar;
    @NonNull
    public final AppCompatTextView textUserName;
    @NonNull
    public final View viewBorder;
    @NonNull
    public final WebView webView;
    /**
     * This field is null until setStaticPageVM is called, and only the subclass's setter writes
     * it.
     */
    @Bindable
    protected StaticPageViewModel mStaticPageVM;

    /**
     * The view arguments follow the field order below; the subclass passes 0 local fields because
     * it observes none.
     */
    protected ActivityStaticPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , ProgressBar progressBar
        , AppCompatImageView rightImg
        , RelativeLayout rlToolbar
        , AppCompatTextView textUserName
        , View viewBorder
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.progressBar = progressBar;
        this.rightImg = rightImg;
        this.rlToolbar = rlToolbar;
        this.textUserName = textUserName;
        this.viewBorder = viewBorder;
        this.webView = webView;
    }

    public abstract void setStaticPageVM(@Nullable StaticPageViewModel staticPageVM);

    @Nullable
    public StaticPageViewModel getStaticPageVM() {
        return mStaticPageVM;
    }

    @NonNull
    public static ActivityStaticPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot set to false, root only supplies layout parameters and the inflated
        // view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads let a caller pass its own binding component in place of the default
     * one.
     */
    @Deprecated
    @NonNull
    public static ActivityStaticPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityStaticPageBinding>inflateInternal(inflater, R.layout.activity_static_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityStaticPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityStaticPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated view is returned unattached and without parent
        // layout parameters.
        return ViewDataBinding.<ActivityStaticPageBinding>inflateInternal(inflater, R.layout.activity_static_page, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from activity_static_page instead of inflating a new one.
     */
    @NonNull
    public static ActivityStaticPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityStaticPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type because the shared bind helper returns the base binding
        // type.
        return (ActivityStaticPageBinding)bind(bindingComponent, view, R.layout.activity_static_page);
    }
}
