package com.ixletix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixletix.R;
import com.ixletix.ui.help.HelpNavigator;
import com.ixletix.ui.help.HelpViewModel;

/**
 * Binds the help layout to a HelpViewModel; the back button is its only listener.
 */
public class ActivityHelpBindingImpl extends ActivityHelpBinding implements com.ixletix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is the root and slot 1 the back button; these ids fill slots 2 to 4.
        sViewsWithIds.put(R.id.rl_toolbar, 2);
        sViewsWithIds.put(R.id.web_view, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback42;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one more than the highest slot (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. No observable fields are tracked, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        // Tags on bound views are cleared once they are mapped, so they do not linger as
        // data-binding markers.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root so the binding can be found again from its root view.
        setRootTag(root);
        // listeners
        // The only listener is the back button, source id 1.
        mCallback42 = new com.ixletix.generated.callback.OnClickListener(this, 1);
        // Called after the listener is created, so the first executeBindings has it to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one executeBindings checks before attaching the click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bit 0x1 alone still reports pending work, though executeBindings changes no view for it.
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
        // 8 is the generated id of helpVM; any other id returns false and changes nothing.
        if (8 == variableId) {
            // The cast runs before the setter, so a value of another type throws
            // ClassCastException. Null is accepted.
            setHelpVM((HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHelpVM(@Nullable HelpViewModel HelpVM) {
        this.mHelpVM = HelpVM;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; the listeners read it at click time, so
            // executeBindings has nothing to do for it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that the property with id 8 changed, the same id
        // setVariable accepts.
        notifyPropertyChanged(8);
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // rebind sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        HelpViewModel helpVM = mHelpVM;
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener instance is created once in the constructor and reattached on each full
            // rebind.
            this.ivBack.setOnClickListener(mCallback42);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model has no back method, so the click goes to its navigator; a null view model
        // or navigator makes it do nothing.
        HelpViewModel helpVM = mHelpVM;
        // sourceId is not checked, so any source id reaches the back handling.
        if (helpVM != null) {
            HelpNavigator navigator = helpVM.getNavigator();
            if (navigator != null) {
                navigator.onBackPress();
            }
        }
    }
}
