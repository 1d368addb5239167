/*
 * Maps this module's layout resources to their generated view-binding classes and answers the
 * lookups a data-binding mapper must serve. A static block maps each R.layout id to a small local
 * constant, and getDataBinder switches on that constant, checks the root view's tag string and
 * builds the matching binding. getLayoutId goes the other way, from the tag string to the R.layout
 * id, through a separate table. convertBrIdToString turns a numeric binding-variable id into its
 * name, and collectDependencies returns mappers from other libraries. The two lookup tables live
 * in nested holder classes, and the tag strings in them must match the ones tested in
 * getDataBinder exactly.
 */
package com.melvario.moduleuser;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvario.moduleuser.databinding.ActivityAccountBindPhoneBindingImpl;
import com.melvario.moduleuser.databinding.ActivityActiveCourseBindingImpl;
import com.melvario.moduleuser.databinding.ActivityAddressListBindingImpl;
import com.melvario.moduleuser.databinding.ActivityBindPhoneBindingImpl;
import com.melvario.moduleuser.databinding.ActivityCouponListBindingImpl;
import com.melvario.moduleuser.databinding.ActivityFeedbackBindingImpl;
import com.melvario.moduleuser.databinding.ActivityForgetPasswordBindingImpl;
import com.melvario.moduleuser.databinding.ActivityHelpCenterBindingImpl;
import com.melvario.moduleuser.databinding.ActivityLoginAccountBindingImpl;
import com.melvario.moduleuser.databinding.ActivityLoginPhoneBindingImpl;
import com.melvario.moduleuser.databinding.ActivityModifyPasswordBindingImpl;
import com.melvario.moduleuser.databinding.ActivityModifyUserInfoBindingImpl;
import com.melvario.moduleuser.databinding.ActivityNewAddressBindingImpl;
import com.melvario.moduleuser.databinding.ActivityRegisterBindingImpl;
import com.melvario.moduleuser.databinding.ActivitySelectAreaBindingImpl;
import com.melvario.moduleuser.databinding.ActivitySettingBindingImpl;
import com.melvario.moduleuser.databinding.ActivityUserInfoBindingImpl;
import com.melvario.moduleuser.databinding.DialogActiveCourseSuccessBindingImpl;
import com.melvario.moduleuser.databinding.FragmentMineBindingImpl;
import com.melvario.moduleuser.databinding.ItemAddressListBindingImpl;
import com.melvario.moduleuser.databinding.ItemCouponListBindingImpl;
import com.melvario.moduleuser.databinding.ItemFeedbackImgBindingImpl;
import com.melvario.moduleuser.databinding.ItemHelpCenterBindingImpl;
import com.melvario.moduleuser.databinding.ItemSelectAreaBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * An instance answers only for the layouts listed here: an unknown layout id makes getDataBinder
 * return null and an unknown tag makes getLayoutId return 0, rather than throwing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run from 1 to 24 and skip 0 because SparseIntArray.get returns 0 for a missing
   * key, so 0 has to mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYACCOUNTBINDPHONE = 1;

  private static final int LAYOUT_ACTIVITYACTIVECOURSE = 2;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 3;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 4;

  private static final int LAYOUT_ACTIVITYCOUPONLIST = 5;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 6;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 7;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 8;

  private static final int LAYOUT_ACTIVITYLOGINACCOUNT = 9;

  private static final int LAYOUT_ACTIVITYLOGINPHONE = 10;

  private static final int LAYOUT_ACTIVITYMODIFYPASSWORD = 11;

  private static final int LAYOUT_ACTIVITYMODIFYUSERINFO = 12;

  private static final int LAYOUT_ACTIVITYNEWADDRESS = 13;

  private static final int LAYOUT_ACTIVITYREGISTER = 14;

  private static final int LAYOUT_ACTIVITYSELECTAREA = 15;

  private static final int LAYOUT_ACTIVITYSETTING = 16;

  private static final int LAYOUT_ACTIVITYUSERINFO = 17;

  private static final int LAYOUT_DIALOGACTIVECOURSESUCCESS = 18;

  private static final int LAYOUT_FRAGMENTMINE = 19;

  private static final int LAYOUT_ITEMADDRESSLIST = 20;

  private static final int LAYOUT_ITEMCOUPONLIST = 21;

  private static final int LAYOUT_ITEMFEEDBACKIMG = 22;

  private static final int LAYOUT_ITEMHELPCENTER = 23;

  private static final int LAYOUT_ITEMSELECTAREA = 24;

  /**
   * The capacity of 24 equals the number of put calls below; keys are generated resource ids and
   * values are the constants 1 to 24 above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Adding a layout needs four matching edits: a new constant, a put here, a case in
    // getDataBinder's switch, and an entry in InnerLayoutIdLookup; if one is missing, that layout
    // gets no binding or no tag lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_bind_phone, LAYOUT_ACTIVITYACCOUNTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_course, LAYOUT_ACTIVITYACTIVECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_list, LAYOUT_ACTIVITYCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_account, LAYOUT_ACTIVITYLOGINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_phone, LAYOUT_ACTIVITYLOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_password, LAYOUT_ACTIVITYMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_user_info, LAYOUT_ACTIVITYMODIFYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_address, LAYOUT_ACTIVITYNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_area, LAYOUT_ACTIVITYSELECTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_active_course_success, LAYOUT_DIALOGACTIVECOURSESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_list, LAYOUT_ITEMADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coupon_list, LAYOUT_ITEMCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_img, LAYOUT_ITEMFEEDBACKIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_center, LAYOUT_ITEMHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_area, LAYOUT_ITEMSELECTAREA);
  }

  /**
   * Single-root variant: the view passed in is the inflated root whose tag names the layout it
   * came from.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_setting yields 16 and selects the LAYOUT_ACTIVITYSETTING
    // case, while a resource id from another module yields 0 and falls through to the null return
    // at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so views from other modules
      // never reach the null-tag check.
      final Object tag = view.getTag();
      // A known layout whose root has no tag throws here instead of returning null, so a missing
      // tag on one of these layouts is a hard failure, not a silent fall-through to another
      // mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case below accepts only one exact tag string and otherwise throws
      // IllegalArgumentException quoting the received tag; every one of the 24 constants has a
      // case, and each case either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTBINDPHONE: {
          // equals is called on the literal, so a non-String tag simply fails the test and reaches
          // the throw below.
          if ("layout/activity_account_bind_phone_0".equals(tag)) {
            return new ActivityAccountBindPhoneBindingImpl(component, view);
          }
          // Reached when the layout id matches but the tag does not, for instance a root tagged
          // "layout/activity_bind_phone_0" passed with R.layout.activity_account_bind_phone.
          throw new IllegalArgumentException("The tag for activity_account_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACTIVECOURSE: {
          if ("layout/activity_active_course_0".equals(tag)) {
            return new ActivityActiveCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_active_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSLIST: {
          if ("layout/activity_address_list_0".equals(tag)) {
            return new ActivityAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDPHONE: {
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUPONLIST: {
          if ("layout/activity_coupon_list_0".equals(tag)) {
            return new ActivityCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPCENTER: {
          if ("layout/activity_help_center_0".equals(tag)) {
            return new ActivityHelpCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINACCOUNT: {
          if ("layout/activity_login_account_0".equals(tag)) {
            return new ActivityLoginAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINPHONE: {
          if ("layout/activity_login_phone_0".equals(tag)) {
            return new ActivityLoginPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPASSWORD: {
          if ("layout/activity_modify_password_0".equals(tag)) {
            return new ActivityModifyPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYUSERINFO: {
          if ("layout/activity_modify_user_info_0".equals(tag)) {
            return new ActivityModifyUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWADDRESS: {
          if ("layout/activity_new_address_0".equals(tag)) {
            return new ActivityNewAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTAREA: {
          if ("layout/activity_select_area_0".equals(tag)) {
            return new ActivitySelectAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_area is invalid. Received: " + tag);
        }
        // Same pattern as the cases above: the tag must equal the literal exactly, including the
        // prefix and suffix, or the call throws.
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGACTIVECOURSESUCCESS: {
          if ("layout/dialog_active_course_success_0".equals(tag)) {
            return new DialogActiveCourseSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_active_course_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // The item_* cases are handled exactly like the activity cases: one tag test and one
        // constructor call.
        case  LAYOUT_ITEMADDRESSLIST: {
          if ("layout/item_address_list_0".equals(tag)) {
            return new ItemAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPONLIST: {
          if ("layout/item_coupon_list_0".equals(tag)) {
            return new ItemCouponListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKIMG: {
          if ("layout/item_feedback_img_0".equals(tag)) {
            return new ItemFeedbackImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPCENTER: {
          if ("layout/item_help_center_0".equals(tag)) {
            return new ItemHelpCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTAREA: {
          if ("layout/item_select_area_0".equals(tag)) {
            return new ItemSelectAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_area is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the lookup gave 0, because every known local id either returns a binding
    // or throws inside the switch.
    return null;
  }

  /**
   * Multi-root variant: only the first view is inspected.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below cannot go out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view variant; 0 again means the layout is not from this
    // module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a null tag on the first view throws just as in the single-view
      // variant; other views in the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case builds a binding here, so every call that does not throw returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key, so the check before unboxing avoids a
    // NullPointerException; "layout/fragment_mine_0" yields R.layout.fragment_mine, while
    // "layout/unknown_0" yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name by direct table lookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and that null is passed through unchanged;
    // for example 8 gives "vm", 0 gives "_all" and 9 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists mappers from other libraries that this module's bindings rely on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 4 matches the four adds, and each call builds new mapper instances rather than
    // reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.solrebex.libbase.DataBinderMapperImpl());
    result.add(new com.solrebex.libprovider.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holding the table in a nested static class means it is built the first time sKeys is accessed,
   * under the JVM's class-initialization rules, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 through 8 are contiguous, so a capacity of 9 holds every entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Each id maps to exactly one name and no name repeats, so the lookup in convertBrIdToString
      // is one-to-one over ids 0 to 8.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "inputData");
      sKeys.put(3, "model");
      sKeys.put(4, "playing");
      sKeys.put(5, "selectMode");
      sKeys.put(6, "selected");
      sKeys.put(7, "textHint");
      sKeys.put(8, "vm");
    }
  }

  /**
   * This reverse table backs getLayoutId and, like InnerBrLookup, is initialized on first access;
   * each key must match, character for character, the literal tested in getDataBinder for the same
   * layout, or getLayoutId returns 0 for a tag that getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 24 equals the number of entries put below.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // For example, this entry maps "layout/activity_account_bind_phone_0" to
      // R.layout.activity_account_bind_phone, the same layout for which getDataBinder builds
      // ActivityAccountBindPhoneBindingImpl when it sees that tag.
      sKeys.put("layout/activity_account_bind_phone_0", R.layout.activity_account_bind_phone);
      sKeys.put("layout/activity_active_course_0", R.layout.activity_active_course);
      sKeys.put("layout/activity_address_list_0", R.layout.activity_address_list);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_coupon_list_0", R.layout.activity_coupon_list);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_forget_password_0", R.layout.activity_forget_password);
      sKeys.put("layout/activity_help_center_0", R.layout.activity_help_center);
      sKeys.put("layout/activity_login_account_0", R.layout.activity_login_account);
      sKeys.put("layout/activity_login_phone_0", R.layout.activity_login_phone);
      sKeys.put("layout/activity_modify_password_0", R.layout.activity_modify_password);
      sKeys.put("layout/activity_modify_user_info_0", R.layout.activity_modify_user_info);
      sKeys.put("layout/activity_new_address_0", R.layout.activity_new_address);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_select_area_0", R.layout.activity_select_area);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/dialog_active_course_success_0", R.layout.dialog_active_course_success);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/item_address_list_0", R.layout.item_address_list);
      sKeys.put("layout/item_coupon_list_0", R.layout.item_coupon_list);
      sKeys.put("layout/item_feedback_img_0", R.layout.item_feedback_img);
      sKeys.put("layout/item_help_center_0", R.layout.item_help_center);
      // The keys here cover the same 24 layouts as INTERNAL_LAYOUT_ID_LOOKUP, so each layout that
      // getDataBinder handles also has a tag lookup.
      sKeys.put("layout/item_select_area_0", R.layout.item_select_area);
    }
  }
}
