package com.ixletix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixletix.R;
import com.ixletix.ui.login.LoginViewModel;

/**
 * Binds the login layout to a LoginViewModel; the forgot-password and login clicks route through
 * _internalCallbackOnClick.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.ixletix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0 to 2 come from tagged views (root, forgot password, login); these ids fill slots 3
        // to 6.
        sViewsWithIds.put(R.id.spinnerLogin, 3);
        sViewsWithIds.put(R.id.etMobileNnumber, 4);
        sViewsWithIds.put(R.id.etPassword, 5);
        sViewsWithIds.put(R.id.eyeIcon, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    private final View.OnClickListener mCallback46;
    private final View.OnClickListener mCallback47;
    /**
     * Replaced with 0x2 by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one more than the highest slot (6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 3 (spinnerLogin)
        // goes fifth and slot 1 (forgot password) goes last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Tags on bound views are cleared once they are mapped, so they do not linger as
        // data-binding markers.
        this.buttonLogin.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textForgotPassword.setTag(null);
        // This records the binding on the root view, so a later bind call on the same root can
        // find it.
        setRootTag(root);
        // listeners
        // Source ids: 1 forgot password, 2 login.
        mCallback46 = new com.ixletix.generated.callback.OnClickListener(this, 1);
        mCallback47 = new com.ixletix.generated.callback.OnClickListener(this, 2);
        // This must come after both callbacks exist, so the first executeBindings attaches
        // listeners that are not null.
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
        synchronized(this) {
            // Any set bit counts, so a pending 0x1 from setLoginVM alone reports true even though
            // executeBindings does nothing for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the generated id of loginVM; any other id returns false and changes nothing.
        if (11 == variableId) {
            // A null model passes the cast; an object of any other type throws ClassCastException.
            setLoginVM((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginVM(@Nullable LoginViewModel LoginVM) {
        this.mLoginVM = LoginVM;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; the listeners read it at click time, so
            // executeBindings has nothing to do for it.
            mDirtyFlags |= 0x1L;
        }
        // The property id matches the one setVariable accepts, so property-change listeners and
        // setVariable agree on loginVM.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so no field change ever triggers
        // a rebind.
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
        LoginViewModel loginVM = mLoginVM;
        if ((dirtyFlags & 0x2L) != 0) {
            // The listeners are attached only on a full invalidate; setLoginVM does not reattach
            // them, and the callbacks read the current model when clicked.
            this.buttonLogin.setOnClickListener(mCallback47);
            this.textForgotPassword.setOnClickListener(mCallback46);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time; while it is null, every click does nothing.
        LoginViewModel loginVM = mLoginVM;
        switch(sourceId) {
            case 1:
            {
                if (loginVM != null) {
                    loginVM.onForgotPasswordClick();
                }
                break;
            }
            case 2:
            {
                if (loginVM != null) {
                    loginVM.onLoginClick();
                }
                break;
            }
        }
    }
}
