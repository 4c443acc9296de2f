/*
 * Connects the profile layout to a ProfileViewModel. The constructor finds every view by slot
 * index, keeps the six clickable views, and builds one callback listener for each, with source ids
 * 1 to 6. It then schedules a first rebind. executeBindings attaches those listeners only when the
 * full-rebind bit 0x2 is set, so a later setProfileVM marks only bit 0x1 and leaves them in place.
 * Each click reaches _internalCallbackOnClick, which reads mProfileVM at that moment and forwards
 * the click to the view model or its navigator. mDirtyFlags is the shared state, and every read or
 * write of it synchronizes on this.
 */
package com.ixletix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixletix.R;

/**
 * Implements the callback Listener so each OnClickListener built in the constructor can hand its
 * click back here along with its numeric source id.
 */
public class FragmentProfileBindingImpl extends FragmentProfileBinding implements com.ixletix.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array. Slots 7 to 26 are found by id. Slots
     * 0 to 6 are the root and the clickable views, which are found through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.imageUser, 8);
        sViewsWithIds.put(R.id.textName, 9);
        sViewsWithIds.put(R.id.textEmail, 10);
        sViewsWithIds.put(R.id.textMobileNumber, 11);
        sViewsWithIds.put(R.id.viewBottom, 12);
        sViewsWithIds.put(R.id.tvAccount, 13);
        sViewsWithIds.put(R.id.imageLanguage, 14);
        sViewsWithIds.put(R.id.tvLanguage, 15);
        sViewsWithIds.put(R.id.imageLanguageNext, 16);
        sViewsWithIds.put(R.id.imageChangePass, 17);
        sViewsWithIds.put(R.id.textChangePassword, 18);
        sViewsWithIds.put(R.id.imageChangeNext, 19);
        sViewsWithIds.put(R.id.imageFaq, 20);
        sViewsWithIds.put(R.id.textFaq, 21);
        sViewsWithIds.put(R.id.imageFaqNext, 22);
        sViewsWithIds.put(R.id.imageHelp, 23);
        sViewsWithIds.put(R.id.textHelp, 24);
        sViewsWithIds.put(R.id.imageHelpNext, 25);
        // tv_Logout takes the highest slot, 26, so mapBindings is asked for 27 slots.
        sViewsWithIds.put(R.id.tv_Logout, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Rows at slots 2 to 6. Each row's slot number equals the source id of its listener, so
     * mboundView4 uses id 4 and leads to onFAQClick.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * The number in each field name is ten more than its listener's source id, so mCallback13
     * carries id 3 and calls onChangePasswordClick on the view model.
     */
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;

    /**
     * mapBindings walks the inflated tree once to fill a 27-slot array, and the private
     * constructor splits that array into fields.
     */
    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the id-found views in the base constructor's parameter order, which is not slot
        // order. Reordering these casts would put views into the wrong fields. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.view.View) bindings[12]
            );
        // Clears the binding tag that mapBindings used to locate the view, so the view keeps no
        // tag afterward.
        this.imageEditProfile.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find the binding from the root
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.ixletix.generated.callback.OnClickListener(this, 5);
        mCallback13 = new com.ixletix.generated.callback.OnClickListener(this, 3);
        mCallback11 = new com.ixletix.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.ixletix.generated.callback.OnClickListener(this, 6);
        mCallback14 = new com.ixletix.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.ixletix.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit. Without it the six listeners would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2. Nothing is
                // lost, because executeBindings checks only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit, whether from invalidateAll or setProfileVM, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id for profileVM, and any other id returns false. A value of the
        // wrong type throws ClassCastException.
        if (16 == variableId) {
            setProfileVM((com.ixletix.ui.fragment.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model for clicks to read later and marks bit 0x1. Because executeBindings
     * ignores that bit, the new model takes effect through the listeners rather than through any
     * view update.
     */
    public void setProfileVM(@Nullable com.ixletix.ui.fragment.profile.ProfileViewModel ProfileVM) {
        this.mProfileVM = ProfileVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that property 16 changed before the rebind is requested.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives during this
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixletix.ui.fragment.profile.ProfileViewModel profileVM = mProfileVM;
        // Example: right after construction the flags are 0x2, so all six listeners are set. After
        // only a setProfileVM call the flags are 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            // click listeners are only attached on a full rebind
            this.imageEditProfile.setOnClickListener(mCallback11);
            this.mboundView2.setOnClickListener(mCallback12);
            this.mboundView3.setOnClickListener(mCallback13);
            this.mboundView4.setOnClickListener(mCallback14);
            this.mboundView5.setOnClickListener(mCallback15);
            this.mboundView6.setOnClickListener(mCallback16);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with. Ids 1, 2, 4 and 5 go through the
        // navigator, while 3 and 6 call the view model directly.
        switch(sourceId) {
            // Id 1 comes from imageEditProfile.
            case 1: {
                // localize variables for thread safety
                // profileVM != null
                boolean profileVMJavaLangObjectNull = false;
                // profileVM
                com.ixletix.ui.fragment.profile.ProfileViewModel profileVM = mProfileVM;


                profileVMJavaLangObjectNull = (profileVM) != (null);
                // With a null view model the click is ignored, so a tap before setProfileVM does
                // nothing.
                if (profileVMJavaLangObjectNull) {



                    // read profileVM.getNavigator()
                    com.ixletix.ui.fragment.profile.ProfileNavigator profileVMNavigator = profileVM.getNavigator();
                    // profileVM.getNavigator() != null
                    boolean profileVMNavigatorJavaLangObjectNull = false;


                    profileVMNavigatorJavaLangObjectNull = (profileVMNavigator) != (null);
                    // A view model with no navigator also drops the click.
                    if (profileVMNavigatorJavaLangObjectNull) {




                        profileVMNavigator.onEditProfileClick();
                    }
                }
                break;
            }
            // Id 3 comes from mboundView3 and bypasses the navigator.
            case 3: {
                // localize variables for thread safety
                // profileVM != null
                boolean profileVMJavaLangObjectNull = false;
                // profileVM
                com.ixletix.ui.fragment.profile.ProfileViewModel profileVM = mProfileVM;


                profileVMJavaLangObjectNull = (profileVM) != (null);
                if (profileVMJavaLangObjectNull) {


                    profileVM.onChangePasswordClick();
                }
                break;
            }
            // Id 5 comes from mboundView5.
            case 5: {
                // localize variables for thread safety
                // profileVM != null
                boolean profileVMJavaLangObjectNull = false;
                // profileVM
                com.ixletix.ui.fragment.profile.ProfileViewModel profileVM = mProfileVM;


                profileVMJavaLangObjectNull = (profileVM) != (null);
                if (profileVMJavaLangObjectNull) {



                    // read profileVM.getNavigator()
                    com.ixletix.ui.fragment.profile.ProfileNavigator profileVMNavigator = profileVM.getNavigator();
                    // profileVM.getNavigator() != null
                    boolean profileVMNavigatorJavaLangObjectNull = false;


                    profileVMNavigatorJavaLangObjectNull = (profileVMNavigator) != (null);
                    if (profileVMNavigatorJavaLangObjectNull) {




                        profileVMNavigator.onHelpClick();
                    }
                }
                break;
            }
            // Id 2 comes from mboundView2.
            case 2: {
                // localize variables for thread safety
                // profileVM != null
                boolean profileVMJavaLangObjectNull = false;
                // profileVM
                com.ixletix.ui.fragment.profile.ProfileViewModel profileVM = mProfileVM;


                profileVMJavaLangObjectNull = (profileVM) != (null);
                if (profileVMJavaLangObjectNull) {



                    // read profileVM.getNavigator()
                    com.ixletix.ui.fragment.profile.ProfileNavigator profileVMNavigator = profileVM.getNavigator();
                    // profileVM.getNavigator() != null
                    boolean profileVMNavigatorJavaLangObjectNull = false;


                    profileVMNavigatorJavaLangObjectNull = (profileVMNavigator) != (null);
                    if (profileVMNavigatorJavaLangObjectNull) {




                        profileVMNavigator.onLanguageClick();
                    }
                }
                break;
            }
            // Id 4 comes from mboundView4.
            case 4: {
                // localize variables for thread safety
                // profileVM != null
                boolean profileVMJavaLangObjectNull = false;
                // profileVM
                com.ixletix.ui.fragment.profile.ProfileViewModel profileVM = mProfileVM;


                profileVMJavaLangObjectNull = (profileVM) != (null);
                if (profileVMJavaLangObjectNull) {



                    // read profileVM.getNavigator()
                    com.ixletix.ui.fragment.profile.ProfileNavigator profileVMNavigator = profileVM.getNavigator();
                    // profileVM.getNavigator() != null
                    boolean profileVMNavigatorJavaLangObjectNull = false;


                    profileVMNavigatorJavaLangObjectNull = (profileVMNavigator) != (null);
                    if (profileVMNavigatorJavaLangObjectNull) {




                        profileVMNavigator.onFAQClick();
                    }
                }
                break;
            }
            // Id 6 comes from mboundView6 and is handled by the view model itself, without the
            // navigator.
            case 6: {
                // localize variables for thread safety
                // profileVM != null
                boolean profileVMJavaLangObjectNull = false;
                // profileVM
                com.ixletix.ui.fragment.profile.ProfileViewModel profileVM = mProfileVM;


                profileVMJavaLangObjectNull = (profileVM) != (null);
                if (profileVMJavaLangObjectNull) {


                    profileVM.onLogoutClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileVM
        flag 1 (0x2L): null
    flag mapping end*/
}
