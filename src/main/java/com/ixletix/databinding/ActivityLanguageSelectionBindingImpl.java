/*
 * Implements the language selection binding: mapBindings fills a ten-slot array from the tagged
 * views and the id table, and the private constructor casts each slot into the base fields, clears
 * the tags, builds three click listeners and calls invalidateAll. The executeBindings that follows
 * attaches those listeners to back, the next button and the next image; clicks then return to
 * _internalCallbackOnClick, which reads mLangVM at that moment. mDirtyFlags, guarded by
 * synchronized(this), carries pending work from invalidateAll and setLangVM to executeBindings.
 */
package com.ixletix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixletix.R;
import com.ixletix.ui.languageSelection.LanguageSelectionViewModel;

/**
 * Binds the language selection layout to a LanguageSelectionViewModel; back and both next buttons
 * route through _internalCallbackOnClick. The radio buttons call the activity through android:onClick.
 */
public class ActivityLanguageSelectionBindingImpl extends ActivityLanguageSelectionBinding implements com.ixletix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 0 to 3 come from tagged views (root, back, next button, next image); these ids fill
        // slots 4 to 9.
        sViewsWithIds.put(R.id.ivLogo, 4);
        sViewsWithIds.put(R.id.tvChooseLang, 5);
        sViewsWithIds.put(R.id.radioUk, 6);
        sViewsWithIds.put(R.id.radioUS, 7);
        sViewsWithIds.put(R.id.radioKurdi, 8);
        sViewsWithIds.put(R.id.radioArabicLang, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback45;
    /**
     * The all-ones start value never reaches executeBindings, because the constructor's
     * invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityLanguageSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: slots 0 to 9, the highest being radioArabicLang at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityLanguageSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast maps a slot to the base constructor's argument order, e.g. buttonNext slot 2,
        // imageNext 3, ivBack 1, radios 9 down to 6; a wrong index would cast a view to the wrong
        // type or wire the wrong view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Tags used during mapping are cleared so the views can hold other tags; setRootTag then
        // stores this binding on the root view.
        this.buttonNext.setTag(null);
        this.imageNext.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        // Source ids: 1 back, 2 next button, 3 next image.
        mCallback43 = new com.ixletix.generated.callback.OnClickListener(this, 1);
        mCallback44 = new com.ixletix.generated.callback.OnClickListener(this, 2);
        mCallback45 = new com.ixletix.generated.callback.OnClickListener(this, 3);
        // invalidateAll runs last so the listeners already exist when the rebind it requests
        // attaches them.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the generated id of langVM; any other id returns false and changes nothing.
        if (10 == variableId) {
            setLangVM((LanguageSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLangVM(@Nullable LanguageSelectionViewModel LangVM) {
        this.mLangVM = LangVM;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; the listeners read it at click time, so
            // executeBindings has nothing to do for it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            // Flags are copied and cleared under the lock, so bits set while this run is going on
            // stay for the next run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageSelectionViewModel langVM = mLangVM;
        // Example: after invalidateAll the flags are 0x2, so the three listeners are set; after
        // only setLangVM they are 0x1, and 0x1 & 0x2 is 0, so nothing is set again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonNext.setOnClickListener(mCallback44);
            this.imageNext.setOnClickListener(mCallback45);
            this.ivBack.setOnClickListener(mCallback43);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, so a setLangVM call takes effect on the next click
        // without any rebind.
        LanguageSelectionViewModel langVM = mLangVM;
        switch(sourceId) {
            case 1:
            {
                if (langVM != null) {
                    langVM.onBack();
                }
                break;
            }
            case 2:
            {
                if (langVM != null) {
                    langVM.onNextClick();
                }
                break;
            }
            // The next image and next button both call onNextClick; an unknown source id matches
            // no case and does nothing.
            case 3:
            {
                if (langVM != null) {
                    langVM.onNextClick();
                }
                break;
            }
        }
    }
}
