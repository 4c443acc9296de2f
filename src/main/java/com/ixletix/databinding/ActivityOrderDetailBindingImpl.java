/*
 * Concrete binding for the order detail layout that sends clicks on six views to the
 * OrderDetailViewModel. The public constructor lets mapBindings fill a 31-slot array from the
 * root: slots 7 to 30 come from the id table sViewsWithIds, slots 0 to 6 are views located through
 * their layout tags, and the private constructor casts each slot and passes it to the parent. It
 * then creates six click listeners, each holding this object and a source id from 1 to 6, and
 * calls invalidateAll. executeBindings attaches those listeners when the 0x2 bit of mDirtyFlags is
 * set, and each click returns through _internalCallbackOnClick, which switches on the source id
 * and calls the matching view-model method. mDirtyFlags is read and written only inside
 * synchronized(this); bit 0x1 means the view model changed, bit 0x2 means a full rebind, and the
 * field starts with all bits set.
 */
package com.ixletix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixletix.R;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding implements com.ixletix.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; for example R.id.order_id goes to slot 8,
     * which the constructor casts to AppCompatTextView and passes on as orderId.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlAddressToolbar, 7);
        sViewsWithIds.put(R.id.order_id, 8);
        sViewsWithIds.put(R.id.tvStatus, 9);
        sViewsWithIds.put(R.id.imageDropIcon, 10);
        sViewsWithIds.put(R.id.textDropLocation, 11);
        sViewsWithIds.put(R.id.drop_location, 12);
        sViewsWithIds.put(R.id.schedule_layout, 13);
        sViewsWithIds.put(R.id.pending, 14);
        sViewsWithIds.put(R.id.schedule_tv, 15);
        sViewsWithIds.put(R.id.tvdate, 16);
        sViewsWithIds.put(R.id.tvtime, 17);
        sViewsWithIds.put(R.id.ivProfile, 18);
        sViewsWithIds.put(R.id.customer_name, 19);
        sViewsWithIds.put(R.id.order, 20);
        sViewsWithIds.put(R.id.item_count, 21);
        sViewsWithIds.put(R.id.linearMain, 22);
        sViewsWithIds.put(R.id.tvPayment, 23);
        sViewsWithIds.put(R.id.tvPaymentStatus, 24);
        sViewsWithIds.put(R.id.payment_type, 25);
        sViewsWithIds.put(R.id.tvCardStatus, 26);
        sViewsWithIds.put(R.id.cancellation_layout, 27);
        sViewsWithIds.put(R.id.text_cancellation_reason, 28);
        sViewsWithIds.put(R.id.cancellation_reason, 29);
        sViewsWithIds.put(R.id.bottomLayout, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * A callback's name suffix is not its source id: mCallback19 to mCallback24 carry ids 1 to 6,
     * so mCallback21 carries 3, which _internalCallbackOnClick routes to onCallClick.
     */
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;

    /**
     * 31 is the slot count, indices 0 to 30, matching the highest index used in sViewsWithIds and
     * in the private constructor.
     */
    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because no observable field is watched; for example bindings[3]
        // becomes callIcon and bindings[30] becomes bottomLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // Clears the tags on views 0 to 6, the ones located through their tags, so the views' tags
        // are empty once binding is set up.
        this.callIcon.setTag(null);
        this.deliveredButton.setTag(null);
        this.imageBack.setTag(null);
        this.ivLocation.setTag(null);
        // The root RelativeLayout is kept only to clear its tag; no binding expression writes to
        // it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.returnButton.setTag(null);
        this.singleButton.setTag(null);
        // Records this binding on the root view so later lookups on that view return this same
        // instance.
        setRootTag(root);
        // listeners
        mCallback23 = new com.ixletix.generated.callback.OnClickListener(this, 5);
        // The listeners are created before invalidateAll runs, because executeBindings attaches
        // these exact objects to the views.
        mCallback21 = new com.ixletix.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.ixletix.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.ixletix.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.ixletix.generated.callback.OnClickListener(this, 6);
        mCallback22 = new com.ixletix.generated.callback.OnClickListener(this, 4);
        // Schedules the first pass that attaches all six click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the 0x2 full-rebind bit stays set;
                // executeBindings acts on that bit alone.
                mDirtyFlags = 2L;
        }
        // The actual work happens later in executeBindings, not during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including the all-ones value the field holds before the
            // constructor first resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the same property id used in notifyPropertyChanged below; any other id returns
        // false and changes nothing, while a value of the wrong type fails the cast with
        // ClassCastException.
        if (15 == variableId) {
            setOrderDetailVM((com.ixletix.ui.orderdetail.OrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderDetailVM(@Nullable com.ixletix.ui.orderdetail.OrderDetailViewModel OrderDetailVM) {
        // The field is written before the dirty bit is set, so a pass triggered by this change
        // reads the new view model.
        this.mOrderDetailVM = OrderDetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anything observing this binding's orderDetailVM property that its value changed.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter call made during the pass sets
        // bits again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixletix.ui.orderdetail.OrderDetailViewModel orderDetailVM = mOrderDetailVM;
        // Only the full-rebind bit attaches listeners; a bit-0x1-only pass from setOrderDetailVM
        // changes no view, yet clicks still reach the new view model because each callback reads
        // mOrderDetailVM when the click happens.
        if ((dirtyFlags & 0x2L) != 0) {

            // Pairs each view with its source id: callIcon 3, deliveredButton 5, imageBack 1,
            // ivLocation 2, returnButton 4, singleButton 6.
            this.callIcon.setOnClickListener(mCallback21);
            this.deliveredButton.setOnClickListener(mCallback23);
            this.imageBack.setOnClickListener(mCallback19);
            this.ivLocation.setOnClickListener(mCallback20);
            this.returnButton.setOnClickListener(mCallback22);
            this.singleButton.setOnClickListener(mCallback24);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case uses the same pattern of a single read, a null check and one call; a source
        // id outside 1 to 6 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ixletix.ui.orderdetail.OrderDetailViewModel orderDetailVM = mOrderDetailVM;
                // orderDetailVM != null
                boolean orderDetailVMJavaLangObjectNull = false;



                orderDetailVMJavaLangObjectNull = (orderDetailVM) != (null);
                // With no view model set, the back click is ignored instead of throwing
                // NullPointerException.
                if (orderDetailVMJavaLangObjectNull) {


                    orderDetailVM.onBack();
                }
                break;
            }
            // Source id 2 comes from ivLocation and calls onMapClick.
            case 2: {
                // localize variables for thread safety
                com.ixletix.ui.orderdetail.OrderDetailViewModel orderDetailVM = mOrderDetailVM;
                // orderDetailVM != null
                boolean orderDetailVMJavaLangObjectNull = false;



                orderDetailVMJavaLangObjectNull = (orderDetailVM) != (null);
                if (orderDetailVMJavaLangObjectNull) {


                    orderDetailVM.onMapClick();
                }
                break;
            }
            // Source id 3 comes from callIcon and calls onCallClick.
            case 3: {
                // localize variables for thread safety
                com.ixletix.ui.orderdetail.OrderDetailViewModel orderDetailVM = mOrderDetailVM;
                // orderDetailVM != null
                boolean orderDetailVMJavaLangObjectNull = false;



                orderDetailVMJavaLangObjectNull = (orderDetailVM) != (null);
                if (orderDetailVMJavaLangObjectNull) {


                    orderDetailVM.onCallClick();
                }
                break;
            }
            // Source id 4 comes from returnButton and calls onReturnClick.
            case 4: {
                // localize variables for thread safety
                com.ixletix.ui.orderdetail.OrderDetailViewModel orderDetailVM = mOrderDetailVM;
                // orderDetailVM != null
                boolean orderDetailVMJavaLangObjectNull = false;



                orderDetailVMJavaLangObjectNull = (orderDetailVM) != (null);
                if (orderDetailVMJavaLangObjectNull) {


                    orderDetailVM.onReturnClick();
                }
                break;
            }
            // Source id 5 comes from deliveredButton and calls onDeliverClick.
            case 5: {
                // localize variables for thread safety
                com.ixletix.ui.orderdetail.OrderDetailViewModel orderDetailVM = mOrderDetailVM;
                // orderDetailVM != null
                boolean orderDetailVMJavaLangObjectNull = false;



                orderDetailVMJavaLangObjectNull = (orderDetailVM) != (null);
                if (orderDetailVMJavaLangObjectNull) {


                    orderDetailVM.onDeliverClick();
                }
                break;
            }
            // Source id 6 comes from singleButton and calls onSingleButtonClick; as in every case,
            // a null view model means the click does nothing.
            case 6: {
                // localize variables for thread safety
                com.ixletix.ui.orderdetail.OrderDetailViewModel orderDetailVM = mOrderDetailVM;
                // orderDetailVM != null
                boolean orderDetailVMJavaLangObjectNull = false;



                orderDetailVMJavaLangObjectNull = (orderDetailVM) != (null);
                if (orderDetailVMJavaLangObjectNull) {


                    orderDetailVM.onSingleButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
