/*
 * Binds the static-page layout to a StaticPageViewModel so that the back button returns to the
 * previous screen. The constructor finds eight views and hands them to the parent type. It then
 * creates one click relay with source id 1 and requests a full rebind, after which executeBindings
 * attaches the relay to backButton. A click calls backToPreviousActivity on whichever view-model
 * is set at that moment. mDirtyFlags, read and written under synchronized(this), links
 * setStaticPageVM, hasPendingBindings and executeBindings.
 */
package com.ixletix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixletix.R;
import com.ixletix.ui.staticpage.StaticPageViewModel;

public class ActivityStaticPageBindingImpl extends ActivityStaticPageBinding implements com.ixletix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 2 to 7 come from these ids; slot 0 (the root) and slot 1 (backButton) are not
        // listed here.
        sViewsWithIds.put(R.id.rl_toolbar, 2);
        sViewsWithIds.put(R.id.textUserName, 3);
        sViewsWithIds.put(R.id.rightImg, 4);
        sViewsWithIds.put(R.id.view_border, 5);
        sViewsWithIds.put(R.id.web_view, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback32;
    /**
     * Bit 0x1 marks a new view-model and bit 0x2 a full rebind; invalidateAll in the constructor
     * replaces the all-ones start value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityStaticPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 through 7, the highest being the progress bar at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStaticPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[5]
            , (android.webkit.WebView) bindings[6]
            );
        // Tags are cleared on backButton and the root before setRootTag stores this binding on the
        // root.
        this.backButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.ixletix.generated.callback.OnClickListener(this, 1);
        // This call must follow the creation of mCallback32, because the rebind it requests
        // attaches that relay.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, so a pending 0x1 bit is discarded along with
                // everything else.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 matches the id the setter passes to notifyPropertyChanged; any other id returns false
        // and changes nothing.
        if (20 == variableId) {
            setStaticPageVM((StaticPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStaticPageVM(@Nullable StaticPageViewModel StaticPageVM) {
        this.mStaticPageVM = StaticPageVM;
        synchronized(this) {
            // executeBindings tests only 0x2, so this bit changes nothing on screen; it only keeps
            // hasPendingBindings true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing the flags under the lock keeps any bits raised
            // during binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StaticPageViewModel staticPageVM = mStaticPageVM;
        // The relay is attached only on a full rebind, which the constructor guarantees for the
        // first pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(mCallback32);
        }
    }

    // The only listener is the back button, so the source id is not checked
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        StaticPageViewModel staticPageVM = mStaticPageVM;
        // If no view-model is set, the click does nothing.
        if (staticPageVM != null) {
            staticPageVM.backToPreviousActivity();
        }
    }
}
