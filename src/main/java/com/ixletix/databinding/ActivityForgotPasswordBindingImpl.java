package com.ixletix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixletix.R;
import com.ixletix.ui.forgotpassword.ForgotPasswordViewModel;

/**
 * Binds the forgot-password layout to a ForgotPasswordViewModel; the back and next clicks route
 * through _internalCallbackOnClick.
 */
public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding implements com.ixletix.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings fills slots only
     * from tags and sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0 to 2 come from tagged views (root, back, next); these ids fill slots 3 to 5.
        sViewsWithIds.put(R.id.rl_toolbar, 3);
        sViewsWithIds.put(R.id.spinnerLogin, 4);
        sViewsWithIds.put(R.id.etMobileNnumber, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback41;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any rebind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one more than the highest slot (5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. No observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Tags on bound views are cleared once they are mapped, so they do not linger as
        // data-binding markers.
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlNextImage.setTag(null);
        // Tags the root so the binding can be found again from its root view.
        setRootTag(root);
        // listeners
        // Source ids: 1 back, 2 next.
        mCallback40 = new com.ixletix.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.ixletix.generated.callback.OnClickListener(this, 2);
        // Runs last so that both listener objects exist before the first executeBindings attaches
        // them.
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
        // Any set bit counts, including 0x1, which executeBindings consumes without changing a
        // view.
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
        // 7 is the generated id of forgotPasswordVM; any other id returns false and changes nothing.
        if (7 == variableId) {
            // The cast runs before the setter, so a value of another type throws
            // ClassCastException and leaves the view model unchanged. Null passes the cast.
            setForgotPasswordVM((ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForgotPasswordVM(@Nullable ForgotPasswordViewModel ForgotPasswordVM) {
        this.mForgotPasswordVM = ForgotPasswordVM;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; the listeners read it at click time, so
            // executeBindings has nothing to do for it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding see the change under the same id that setVariable accepts.
        notifyPropertyChanged(7);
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
        ForgotPasswordViewModel forgotPasswordVM = mForgotPasswordVM;
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener objects are created once in the constructor, and each full rebind
            // reattaches the same instances.
            this.ivBack.setOnClickListener(mCallback40);
            this.rlNextImage.setOnClickListener(mCallback41);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time; while it is null, every click does nothing.
        ForgotPasswordViewModel forgotPasswordVM = mForgotPasswordVM;
        // An unknown source id matches no case and the click is ignored.
        switch(sourceId) {
            case 1:
            {
                if (forgotPasswordVM != null) {
                    forgotPasswordVM.onBack();
                }
                break;
            }
            case 2:
            {
                if (forgotPasswordVM != null) {
                    forgotPasswordVM.onNextClick();
                }
                break;
            }
        }
    }
}
