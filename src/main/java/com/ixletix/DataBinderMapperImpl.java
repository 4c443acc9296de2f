/*
 * Turns Android layout resource ids and view tags into the data binding classes for this package's
 * 32 layouts, and turns variable ids into their names. getDataBinder maps an R.layout id to a
 * small local id through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag names
 * the same layout before it builds that layout's binding implementation. getLayoutId goes the
 * other way, from a tag string back to the R.layout id, and convertBrIdToString maps a numeric
 * variable id to its name. All tables are filled once in static initializers and only read after
 * that.
 */
package com.ixletix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixletix.databinding.ActivityChangePasswordBindingImpl;
import com.ixletix.databinding.ActivityCountryListBindingImpl;
import com.ixletix.databinding.ActivityEditProfileBindingImpl;
import com.ixletix.databinding.ActivityForgotPasswordBindingImpl;
import com.ixletix.databinding.ActivityHelpBindingImpl;
import com.ixletix.databinding.ActivityHomeBindingImpl;
import com.ixletix.databinding.ActivityLanguageSelectionBindingImpl;
import com.ixletix.databinding.ActivityLoginBindingImpl;
import com.ixletix.databinding.ActivityOrderDetailBindingImpl;
import com.ixletix.databinding.ActivityResetPasswordBindingImpl;
import com.ixletix.databinding.ActivityStaticPageBindingImpl;
import com.ixletix.databinding.ActivityVerifyOtpBindingImpl;
import com.ixletix.databinding.FragmentAcceptedOrderListBindingImpl;
import com.ixletix.databinding.FragmentItemCompleteOrderListBindingImpl;
import com.ixletix.databinding.FragmentMyOrderBindingImpl;
import com.ixletix.databinding.FragmentNewRequestBindingImpl;
import com.ixletix.databinding.FragmentNotificationBindingImpl;
import com.ixletix.databinding.FragmentOrderListBindingImpl;
import com.ixletix.databinding.FragmentProfileBindingImpl;
import com.ixletix.databinding.FragmentScheduleOrderListBindingImpl;
import com.ixletix.databinding.RowItemAcceptedOrderListBindingImpl;
import com.ixletix.databinding.RowItemCartChildBindingImpl;
import com.ixletix.databinding.RowItemCartListBindingImpl;
import com.ixletix.databinding.RowItemCompleteOrderListBindingImpl;
import com.ixletix.databinding.RowItemCountryListBindingImpl;
import com.ixletix.databinding.RowItemHeaderCartPackageBindingImpl;
import com.ixletix.databinding.RowItemNotifictionListBindingImpl;
import com.ixletix.databinding.RowItemOrderDetailListBindingImpl;
import com.ixletix.databinding.RowItemOrderListBindingImpl;
import com.ixletix.databinding.RowItemRequestListBindingImpl;
import com.ixletix.databinding.RowItemScheduleOrderListBindingImpl;
import com.ixletix.databinding.SplashBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the data binding framework's lookups for this package. A null or 0 result means this
 * mapper does not know the layout or tag, while a known layout with a bad tag throws an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids run from 1 to 32 with no gaps. They start at 1 because SparseIntArray.get returns 0
   * for a missing key, so 0 stays free to mean "layout not handled here". A new layout needs the
   * next free number, not a reused one.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 1;

  private static final int LAYOUT_ACTIVITYCOUNTRYLIST = 2;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 3;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYHELP = 5;

  private static final int LAYOUT_ACTIVITYHOME = 6;

  private static final int LAYOUT_ACTIVITYLANGUAGESELECTION = 7;

  private static final int LAYOUT_ACTIVITYLOGIN = 8;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 9;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYSTATICPAGE = 11;

  private static final int LAYOUT_ACTIVITYVERIFYOTP = 12;

  /**
   * Fragment layouts take local ids 13 to 20 and follow the activity layouts in the same
   * alphabetical order used in the lookup table and the switch.
   */
  private static final int LAYOUT_FRAGMENTACCEPTEDORDERLIST = 13;

  private static final int LAYOUT_FRAGMENTITEMCOMPLETEORDERLIST = 14;

  private static final int LAYOUT_FRAGMENTMYORDER = 15;

  private static final int LAYOUT_FRAGMENTNEWREQUEST = 16;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 17;

  private static final int LAYOUT_FRAGMENTORDERLIST = 18;

  private static final int LAYOUT_FRAGMENTPROFILE = 19;

  private static final int LAYOUT_FRAGMENTSCHEDULEORDERLIST = 20;

  /**
   * Row item layouts take local ids 21 to 31. Each id is matched by exactly one switch case in
   * getDataBinder.
   */
  private static final int LAYOUT_ROWITEMACCEPTEDORDERLIST = 21;

  private static final int LAYOUT_ROWITEMCARTCHILD = 22;

  private static final int LAYOUT_ROWITEMCARTLIST = 23;

  private static final int LAYOUT_ROWITEMCOMPLETEORDERLIST = 24;

  private static final int LAYOUT_ROWITEMCOUNTRYLIST = 25;

  private static final int LAYOUT_ROWITEMHEADERCARTPACKAGE = 26;

  private static final int LAYOUT_ROWITEMNOTIFICTIONLIST = 27;

  private static final int LAYOUT_ROWITEMORDERDETAILLIST = 28;

  private static final int LAYOUT_ROWITEMORDERLIST = 29;

  private static final int LAYOUT_ROWITEMREQUESTLIST = 30;

  private static final int LAYOUT_ROWITEMSCHEDULEORDERLIST = 31;

  /**
   * The highest local id, equal to the capacity of INTERNAL_LAYOUT_ID_LOOKUP and to the number of
   * cases in the single-view switch.
   */
  private static final int LAYOUT_SPLASH = 32;

  /**
   * Keys are the R.layout resource ids and values are the local ids above. Lookups stay cheap
   * because no boxing is needed, and a missing key reads as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Each layout is registered here exactly once. Adding a layout needs four matching edits: a
    // constant, a put here, a switch case with its tag string, and an entry in
    // InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_list, LAYOUT_ACTIVITYCOUNTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_selection, LAYOUT_ACTIVITYLANGUAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_static_page, LAYOUT_ACTIVITYSTATICPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verify_otp, LAYOUT_ACTIVITYVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accepted_order_list, LAYOUT_FRAGMENTACCEPTEDORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_complete_order_list, LAYOUT_FRAGMENTITEMCOMPLETEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order, LAYOUT_FRAGMENTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_request, LAYOUT_FRAGMENTNEWREQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule_order_list, LAYOUT_FRAGMENTSCHEDULEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_accepted_order_list, LAYOUT_ROWITEMACCEPTEDORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_cart_child, LAYOUT_ROWITEMCARTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_cart_list, LAYOUT_ROWITEMCARTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_complete_order_list, LAYOUT_ROWITEMCOMPLETEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_country_list, LAYOUT_ROWITEMCOUNTRYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_header_cart_package, LAYOUT_ROWITEMHEADERCARTPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_notifiction_list, LAYOUT_ROWITEMNOTIFICTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_order_detail_list, LAYOUT_ROWITEMORDERDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_order_list, LAYOUT_ROWITEMORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_request_list, LAYOUT_ROWITEMREQUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_schedule_order_list, LAYOUT_ROWITEMSCHEDULEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash, LAYOUT_SPLASH);
  }

  /**
   * Builds the binding for one root view. For example, with layoutId = R.layout.splash the lookup
   * gives 32, the tag "layout/splash_0" matches case LAYOUT_SPLASH, and a SplashBindingImpl is
   * returned. A layout id that is not in the table gives 0 and leads straight to null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local id means the layout belongs to this mapper. Tag checks and
    // construction happen only then, so views from unknown layouts are never touched.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared against the expected per-layout string in the switch
      // below.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, "layout/" plus the layout name plus "_0". Any
      // other tag for that layout throws IllegalArgumentException, and the message includes the
      // tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails the
          // comparison and reaches the throw below.
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          // A mismatched tag throws here instead of returning null, because the layout id already
          // showed this mapper is responsible for it.
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRYLIST: {
          if ("layout/activity_country_list_0".equals(tag)) {
            return new ActivityCountryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLANGUAGESELECTION: {
          if ("layout/activity_language_selection_0".equals(tag)) {
            return new ActivityLanguageSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATICPAGE: {
          if ("layout/activity_static_page_0".equals(tag)) {
            return new ActivityStaticPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_static_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERIFYOTP: {
          if ("layout/activity_verify_otp_0".equals(tag)) {
            return new ActivityVerifyOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCEPTEDORDERLIST: {
          if ("layout/fragment_accepted_order_list_0".equals(tag)) {
            return new FragmentAcceptedOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accepted_order_list is invalid. Received: " + tag);
        }
        // The tag string must match both the resource name and the entry in InnerLayoutIdLookup
        // character for character. Otherwise getDataBinder and getLayoutId disagree about this
        // layout.
        case  LAYOUT_FRAGMENTITEMCOMPLETEORDERLIST: {
          if ("layout/fragment_item_complete_order_list_0".equals(tag)) {
            return new FragmentItemCompleteOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_item_complete_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYORDER: {
          if ("layout/fragment_my_order_0".equals(tag)) {
            return new FragmentMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWREQUEST: {
          if ("layout/fragment_new_request_0".equals(tag)) {
            return new FragmentNewRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_request is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERLIST: {
          if ("layout/fragment_order_list_0".equals(tag)) {
            return new FragmentOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULEORDERLIST: {
          if ("layout/fragment_schedule_order_list_0".equals(tag)) {
            return new FragmentScheduleOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule_order_list is invalid. Received: " + tag);
        }
        // The row item cases follow the same pattern. Only the resource name inside the tag string
        // and the binding class differ.
        case  LAYOUT_ROWITEMACCEPTEDORDERLIST: {
          if ("layout/row_item_accepted_order_list_0".equals(tag)) {
            return new RowItemAcceptedOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_accepted_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMCARTCHILD: {
          if ("layout/row_item_cart_child_0".equals(tag)) {
            return new RowItemCartChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_cart_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMCARTLIST: {
          if ("layout/row_item_cart_list_0".equals(tag)) {
            return new RowItemCartListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_cart_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMCOMPLETEORDERLIST: {
          if ("layout/row_item_complete_order_list_0".equals(tag)) {
            return new RowItemCompleteOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_complete_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMCOUNTRYLIST: {
          if ("layout/row_item_country_list_0".equals(tag)) {
            return new RowItemCountryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_country_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMHEADERCARTPACKAGE: {
          if ("layout/row_item_header_cart_package_0".equals(tag)) {
            return new RowItemHeaderCartPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_header_cart_package is invalid. Received: " + tag);
        }
        // Layout names are used exactly as spelled in the resources. Changing this spelling here
        // alone would break the match with R.layout and the tag.
        case  LAYOUT_ROWITEMNOTIFICTIONLIST: {
          if ("layout/row_item_notifiction_list_0".equals(tag)) {
            return new RowItemNotifictionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_notifiction_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMORDERDETAILLIST: {
          if ("layout/row_item_order_detail_list_0".equals(tag)) {
            return new RowItemOrderDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_order_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMORDERLIST: {
          if ("layout/row_item_order_list_0".equals(tag)) {
            return new RowItemOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMREQUESTLIST: {
          if ("layout/row_item_request_list_0".equals(tag)) {
            return new RowItemRequestListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_request_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWITEMSCHEDULEORDERLIST: {
          if ("layout/row_item_schedule_order_list_0".equals(tag)) {
            return new RowItemScheduleOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_schedule_order_list is invalid. Received: " + tag);
        }
        // The switch has no default. Every local id from 1 to 32 has a case, so a registered
        // layout either returns a binding or throws.
        case  LAYOUT_SPLASH: {
          if ("layout/splash_0".equals(tag)) {
            return new SplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not registered, which tells the caller this mapper cannot
    // handle the view.
    return null;
  }

  /**
   * Handles layouts passed as an array of root views, with the tag read from the first element.
   * The switch below has no cases, so every call that does not throw returns null, even for
   * registered layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from being
    // read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same table as the single-view method is used, so a positive id still means one of the 32
    // layouts above.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Only views[0] must carry a tag. A registered layout whose first view has none throws just
      // as in the single-view method.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a tag such as "layout/splash_0" back to R.layout.splash. A null tag or a tag that is not
   * registered gives 0, the value meaning "unknown layout".
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, but the null tag is answered early with 0 so the lookup never
    // runs on it.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing tag. The ternary checks this before unboxing, because
    // unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a numeric id. For example, 19 gives "splashVM" and 0 gives
   * "_all". Ids outside 0 to 21 give null, since SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding one new instance of the base adapters mapper, which is
   * the single dependency this mapper declares.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder class is initialized by the JVM on its first use. Its table is built only
   * when a variable name is first asked for, and the JVM makes that initialization thread safe.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 22 covers the keys 0 to 21 put below, which run without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(22);

    static {
      // Id 0 is named "_all". Every other id maps to a view model variable name used in the
      // layouts.
      sKeys.put(0, "_all");
      sKeys.put(1, "acceptedOrderListVM");
      sKeys.put(2, "cancelorderListVM");
      sKeys.put(3, "changePasswordVM");
      sKeys.put(4, "completeOrderListVM");
      sKeys.put(5, "countryListVM");
      sKeys.put(6, "editProfileVM");
      sKeys.put(7, "forgotPasswordVM");
      sKeys.put(8, "helpVM");
      sKeys.put(9, "homeVM");
      sKeys.put(10, "langVM");
      sKeys.put(11, "loginVM");
      sKeys.put(12, "myOrderVM");
      sKeys.put(13, "newRequestVM");
      sKeys.put(14, "notificationVM");
      sKeys.put(15, "orderDetailVM");
      sKeys.put(16, "profileVM");
      sKeys.put(17, "resetPasswordVM");
      sKeys.put(18, "scheduleOrderListVM");
      sKeys.put(19, "splashVM");
      sKeys.put(20, "staticPageVM");
      sKeys.put(21, "verifyOtpVM");
    }
  }

  /**
   * The reverse of the tag checks in getDataBinder. It holds one entry per registered layout and
   * is likewise initialized on first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 32 matches the 32 tag entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key must equal the tag string tested for the same layout in getDataBinder, and each
      // value must be a key of INTERNAL_LAYOUT_ID_LOOKUP. This keeps both directions of the
      // mapping consistent.
      sKeys.put("layout/activity_change_password_0", com.ixletix.R.layout.activity_change_password);
      sKeys.put("layout/activity_country_list_0", com.ixletix.R.layout.activity_country_list);
      sKeys.put("layout/activity_edit_profile_0", com.ixletix.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_forgot_password_0", com.ixletix.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_help_0", com.ixletix.R.layout.activity_help);
      sKeys.put("layout/activity_home_0", com.ixletix.R.layout.activity_home);
      sKeys.put("layout/activity_language_selection_0", com.ixletix.R.layout.activity_language_selection);
      sKeys.put("layout/activity_login_0", com.ixletix.R.layout.activity_login);
      sKeys.put("layout/activity_order_detail_0", com.ixletix.R.layout.activity_order_detail);
      sKeys.put("layout/activity_reset_password_0", com.ixletix.R.layout.activity_reset_password);
      sKeys.put("layout/activity_static_page_0", com.ixletix.R.layout.activity_static_page);
      sKeys.put("layout/activity_verify_otp_0", com.ixletix.R.layout.activity_verify_otp);
      sKeys.put("layout/fragment_accepted_order_list_0", com.ixletix.R.layout.fragment_accepted_order_list);
      sKeys.put("layout/fragment_item_complete_order_list_0", com.ixletix.R.layout.fragment_item_complete_order_list);
      sKeys.put("layout/fragment_my_order_0", com.ixletix.R.layout.fragment_my_order);
      sKeys.put("layout/fragment_new_request_0", com.ixletix.R.layout.fragment_new_request);
      sKeys.put("layout/fragment_notification_0", com.ixletix.R.layout.fragment_notification);
      sKeys.put("layout/fragment_order_list_0", com.ixletix.R.layout.fragment_order_list);
      sKeys.put("layout/fragment_profile_0", com.ixletix.R.layout.fragment_profile);
      sKeys.put("layout/fragment_schedule_order_list_0", com.ixletix.R.layout.fragment_schedule_order_list);
      sKeys.put("layout/row_item_accepted_order_list_0", com.ixletix.R.layout.row_item_accepted_order_list);
      sKeys.put("layout/row_item_cart_child_0", com.ixletix.R.layout.row_item_cart_child);
      sKeys.put("layout/row_item_cart_list_0", com.ixletix.R.layout.row_item_cart_list);
      sKeys.put("layout/row_item_complete_order_list_0", com.ixletix.R.layout.row_item_complete_order_list);
      sKeys.put("layout/row_item_country_list_0", com.ixletix.R.layout.row_item_country_list);
      sKeys.put("layout/row_item_header_cart_package_0", com.ixletix.R.layout.row_item_header_cart_package);
      sKeys.put("layout/row_item_notifiction_list_0", com.ixletix.R.layout.row_item_notifiction_list);
      sKeys.put("layout/row_item_order_detail_list_0", com.ixletix.R.layout.row_item_order_detail_list);
      sKeys.put("layout/row_item_order_list_0", com.ixletix.R.layout.row_item_order_list);
      sKeys.put("layout/row_item_request_list_0", com.ixletix.R.layout.row_item_request_list);
      sKeys.put("layout/row_item_schedule_order_list_0", com.ixletix.R.layout.row_item_schedule_order_list);
      sKeys.put("layout/splash_0", com.ixletix.R.layout.splash);
    }
  }
}
