/*
 * Maps layout resource ids to view-binding classes for the layouts of this user module, so a
 * binding can be built from an inflated view or looked up by its tag. A layout id is first turned
 * into a small local index through a static table, then a switch checks the root view's tag and
 * builds the matching binding class. Two lazily loaded tables serve the reverse lookups: a tag
 * string to its layout id, and a binding-variable id to its name. collectDependencies lists eight
 * more mappers from other modules and libraries that sit alongside this one.
 */
package com.solrebex.moduleuser;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.moduleuser.databinding.ActivityActiveCourseBindingImpl;
import com.solrebex.moduleuser.databinding.ActivityAddAddressBindingImpl;
import com.solrebex.moduleuser.databinding.ActivityAddressListBindingImpl;
import com.solrebex.moduleuser.databinding.ActivityCollectListBindingImpl;
import com.solrebex.moduleuser.databinding.ActivityFeedbackBindingImpl;
import com.solrebex.moduleuser.databinding.ActivityHelpCenterListBindingImpl;
import com.solrebex.moduleuser.databinding.ActivityLoginBindPhoneBindingImpl;
import com.solrebex.moduleuser.databinding.ActivityMessageDetailBindingImpl;
import com.solrebex.moduleuser.databinding.ActivityMessageListBindingImpl;
import com.solrebex.moduleuser.databinding.ActivityModifyPwdBindingImpl;
import com.solrebex.moduleuser.databinding.ActivityModifyUserInfoBindingImpl;
import com.solrebex.moduleuser.databinding.ActivityPasswordLoginBindingImpl;
import com.solrebex.moduleuser.databinding.ActivityPhoneLoginBindingImpl;
import com.solrebex.moduleuser.databinding.ActivityRegisterBindingImpl;
import com.solrebex.moduleuser.databinding.ActivityRegistrationInfoBindingImpl;
import com.solrebex.moduleuser.databinding.ActivityScBiBindingImpl;
import com.solrebex.moduleuser.databinding.ActivitySettingBindingImpl;
import com.solrebex.moduleuser.databinding.ActivityUserInfoBindingImpl;
import com.solrebex.moduleuser.databinding.DialogScanQrResultBindingImpl;
import com.solrebex.moduleuser.databinding.FragmentMineBindingImpl;
import com.solrebex.moduleuser.databinding.ItemAddressListBindingImpl;
import com.solrebex.moduleuser.databinding.ItemCollectListBindingImpl;
import com.solrebex.moduleuser.databinding.ItemHelpCenterListBindingImpl;
import com.solrebex.moduleuser.databinding.ItemMessageListBindingImpl;
import com.solrebex.moduleuser.databinding.ItemScBiBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes run densely from 1 to 25, one per layout, so that 0 is left free to mean "not a
   * layout of this module"; getDataBinder depends on that gap.
   */
  private static final int LAYOUT_ACTIVITYACTIVECOURSE = 1;

  private static final int LAYOUT_ACTIVITYADDADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 3;

  private static final int LAYOUT_ACTIVITYCOLLECTLIST = 4;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 5;

  private static final int LAYOUT_ACTIVITYHELPCENTERLIST = 6;

  private static final int LAYOUT_ACTIVITYLOGINBINDPHONE = 7;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 8;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 9;

  private static final int LAYOUT_ACTIVITYMODIFYPWD = 10;

  private static final int LAYOUT_ACTIVITYMODIFYUSERINFO = 11;

  private static final int LAYOUT_ACTIVITYPASSWORDLOGIN = 12;

  private static final int LAYOUT_ACTIVITYPHONELOGIN = 13;

  private static final int LAYOUT_ACTIVITYREGISTER = 14;

  private static final int LAYOUT_ACTIVITYREGISTRATIONINFO = 15;

  private static final int LAYOUT_ACTIVITYSCBI = 16;

  private static final int LAYOUT_ACTIVITYSETTING = 17;

  private static final int LAYOUT_ACTIVITYUSERINFO = 18;

  private static final int LAYOUT_DIALOGSCANQRRESULT = 19;

  private static final int LAYOUT_FRAGMENTMINE = 20;

  private static final int LAYOUT_ITEMADDRESSLIST = 21;

  private static final int LAYOUT_ITEMCOLLECTLIST = 22;

  private static final int LAYOUT_ITEMHELPCENTERLIST = 23;

  private static final int LAYOUT_ITEMMESSAGELIST = 24;

  private static final int LAYOUT_ITEMSCBI = 25;

  /**
   * The capacity of 25 matches the 25 entries added below. Adding a layout needs a new constant, a
   * put here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup, or that layout will
   * not resolve.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // Keys are the app's R.layout resource ids and values are the local indexes above; the order
    // of these puts has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_course, LAYOUT_ACTIVITYACTIVECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_list, LAYOUT_ACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collect_list, LAYOUT_ACTIVITYCOLLECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center_list, LAYOUT_ACTIVITYHELPCENTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_bind_phone, LAYOUT_ACTIVITYLOGINBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_pwd, LAYOUT_ACTIVITYMODIFYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_user_info, LAYOUT_ACTIVITYMODIFYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_login, LAYOUT_ACTIVITYPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_login, LAYOUT_ACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registration_info, LAYOUT_ACTIVITYREGISTRATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sc_bi, LAYOUT_ACTIVITYSCBI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_scan_qr_result, LAYOUT_DIALOGSCANQRRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_list, LAYOUT_ITEMADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collect_list, LAYOUT_ITEMCOLLECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_help_center_list, LAYOUT_ITEMHELPCENTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_list, LAYOUT_ITEMMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sc_bi, LAYOUT_ITEMSCBI);
  }

  /**
   * Builds the binding for a single-root layout in two steps: resource id to local index, then a
   * tag check before the concrete binding class is made. For example, R.layout.activity_setting
   * maps to 17, the LAYOUT_ACTIVITYSETTING case, and a root tag of "layout/activity_setting_0"
   * gives an ActivitySettingBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a layout from another module
    // comes back as 0 rather than throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only indexes from 1 upward are ours; 0 falls through to the null return at the end.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours, so views from unrelated layouts
      // are never checked for one.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding, so this fails at once
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case handles exactly one layout: it returns a binding when the tag matches and throws
      // otherwise, so no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTIVECOURSE: {
          // The constant is placed first in equals, so a tag that is not a String simply fails the
          // match and leads to the exception below rather than a cast error.
          if ("layout/activity_active_course_0".equals(tag)) {
            return new ActivityActiveCourseBindingImpl(component, view);
          }
          // A wrong tag means the root view belongs to some other layout or variant, and the
          // received value goes into the message to help trace the mismatch.
          throw new IllegalArgumentException("The tag for activity_active_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDADDRESS: {
          if ("layout/activity_add_address_0".equals(tag)) {
            return new ActivityAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSLIST: {
          if ("layout/activity_address_list_0".equals(tag)) {
            return new ActivityAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTLIST: {
          if ("layout/activity_collect_list_0".equals(tag)) {
            return new ActivityCollectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collect_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPCENTERLIST: {
          if ("layout/activity_help_center_list_0".equals(tag)) {
            return new ActivityHelpCenterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_center_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINBINDPHONE: {
          if ("layout/activity_login_bind_phone_0".equals(tag)) {
            return new ActivityLoginBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if ("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYPWD: {
          if ("layout/activity_modify_pwd_0".equals(tag)) {
            return new ActivityModifyPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFYUSERINFO: {
          if ("layout/activity_modify_user_info_0".equals(tag)) {
            return new ActivityModifyUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDLOGIN: {
          if ("layout/activity_password_login_0".equals(tag)) {
            return new ActivityPasswordLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONELOGIN: {
          if ("layout/activity_phone_login_0".equals(tag)) {
            return new ActivityPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTRATIONINFO: {
          if ("layout/activity_registration_info_0".equals(tag)) {
            return new ActivityRegistrationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCBI: {
          if ("layout/activity_sc_bi_0".equals(tag)) {
            return new ActivityScBiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sc_bi is invalid. Received: " + tag);
        }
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
        case  LAYOUT_DIALOGSCANQRRESULT: {
          if ("layout/dialog_scan_qr_result_0".equals(tag)) {
            return new DialogScanQrResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_scan_qr_result is invalid. Received: " + tag);
        }
        // The fragment layout follows the same tag rule as the activity layouts; its tag string
        // has to match the one stored in InnerLayoutIdLookup.
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSLIST: {
          if ("layout/item_address_list_0".equals(tag)) {
            return new ItemAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTLIST: {
          if ("layout/item_collect_list_0".equals(tag)) {
            return new ItemCollectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collect_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPCENTERLIST: {
          if ("layout/item_help_center_list_0".equals(tag)) {
            return new ItemHelpCenterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_center_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGELIST: {
          if ("layout/item_message_list_0".equals(tag)) {
            return new ItemMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_list is invalid. Received: " + tag);
        }
        // Index 25 is the last entry in the table, so there is no default case; every index the
        // table can return has a case of its own.
        case  LAYOUT_ITEMSCBI: {
          if ("layout/item_sc_bi_0".equals(tag)) {
            return new ItemScBiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sc_bi is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table; none of the 25 known indexes gets here,
    // since each case either returns or throws.
    return null;
  }

  /**
   * Handles a layout whose inflation gives several root views. None of the layouts in this table
   * is built here, so once the checks pass it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to read a tag from, so it returns null before any
    // table lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a known layout with an untagged first view is still
      // treated as an error, the same as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // The result is null whether or not the layout is known, as long as the tag check above did
    // not throw.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its layout resource id; a null tag or an unknown
   * tag both give 0. For example, "layout/item_sc_bi_0" returns R.layout.item_sc_bi.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup here loads that class and fills its map, so the map is
    // built only if a tag lookup is ever made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is unboxed only when non-null, so a missing key gives 0 and never a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable from its numeric id. For example, 8 gives "model", while
   * 15 or any other id not listed gives null, since SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A fresh list with a new instance of each mapper is built on every call. No state is shared
   * with this class, and the order of the adds is the order of the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 8 matches the eight mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.baijiayun.live.ui.DataBinderMapperImpl());
    result.add(new com.baijiayun.liveuibase.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.solrebex.libbase.DataBinderMapperImpl());
    result.add(new com.solrebex.libbaseprovider.DataBinderMapperImpl());
    result.add(new com.solrebex.libpay.DataBinderMapperImpl());
    result.add(new com.solrebex.libpush.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder so the name table is filled on first access to sKeys and not when the outer
   * class loads. The ids run from 0 to 14 with no gaps, which matches the capacity of 15.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      // Id 0 maps to "_all" and the rest are variable names in alphabetical order, each at the
      // next id in sequence.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "categoryName");
      sKeys.put(3, "effectTime");
      sKeys.put(4, "errorFragment");
      sKeys.put(5, "errorModel");
      sKeys.put(6, "handsupViewModel");
      sKeys.put(7, "message");
      sKeys.put(8, "model");
      sKeys.put(9, "name");
      sKeys.put(10, "pptviewmodel");
      sKeys.put(11, "user");
      sKeys.put(12, "userInfo");
      sKeys.put(13, "viewmodel");
      sKeys.put(14, "vm");
    }
  }

  /**
   * A nested holder for the tag-to-layout map, loaded only on the first getLayoutId call that
   * reaches it; it holds 25 entries, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key must be exactly the tag string that getDataBinder compares against for the same
      // layout, or a tag lookup and a binding lookup would disagree about which layout a view
      // comes from.
      sKeys.put("layout/activity_active_course_0", com.solrebex.moduleuser.R.layout.activity_active_course);
      sKeys.put("layout/activity_add_address_0", com.solrebex.moduleuser.R.layout.activity_add_address);
      sKeys.put("layout/activity_address_list_0", com.solrebex.moduleuser.R.layout.activity_address_list);
      sKeys.put("layout/activity_collect_list_0", com.solrebex.moduleuser.R.layout.activity_collect_list);
      sKeys.put("layout/activity_feedback_0", com.solrebex.moduleuser.R.layout.activity_feedback);
      sKeys.put("layout/activity_help_center_list_0", com.solrebex.moduleuser.R.layout.activity_help_center_list);
      sKeys.put("layout/activity_login_bind_phone_0", com.solrebex.moduleuser.R.layout.activity_login_bind_phone);
      sKeys.put("layout/activity_message_detail_0", com.solrebex.moduleuser.R.layout.activity_message_detail);
      sKeys.put("layout/activity_message_list_0", com.solrebex.moduleuser.R.layout.activity_message_list);
      sKeys.put("layout/activity_modify_pwd_0", com.solrebex.moduleuser.R.layout.activity_modify_pwd);
      sKeys.put("layout/activity_modify_user_info_0", com.solrebex.moduleuser.R.layout.activity_modify_user_info);
      sKeys.put("layout/activity_password_login_0", com.solrebex.moduleuser.R.layout.activity_password_login);
      sKeys.put("layout/activity_phone_login_0", com.solrebex.moduleuser.R.layout.activity_phone_login);
      sKeys.put("layout/activity_register_0", com.solrebex.moduleuser.R.layout.activity_register);
      sKeys.put("layout/activity_registration_info_0", com.solrebex.moduleuser.R.layout.activity_registration_info);
      sKeys.put("layout/activity_sc_bi_0", com.solrebex.moduleuser.R.layout.activity_sc_bi);
      sKeys.put("layout/activity_setting_0", com.solrebex.moduleuser.R.layout.activity_setting);
      sKeys.put("layout/activity_user_info_0", com.solrebex.moduleuser.R.layout.activity_user_info);
      sKeys.put("layout/dialog_scan_qr_result_0", com.solrebex.moduleuser.R.layout.dialog_scan_qr_result);
      sKeys.put("layout/fragment_mine_0", com.solrebex.moduleuser.R.layout.fragment_mine);
      sKeys.put("layout/item_address_list_0", com.solrebex.moduleuser.R.layout.item_address_list);
      sKeys.put("layout/item_collect_list_0", com.solrebex.moduleuser.R.layout.item_collect_list);
      sKeys.put("layout/item_help_center_list_0", com.solrebex.moduleuser.R.layout.item_help_center_list);
      sKeys.put("layout/item_message_list_0", com.solrebex.moduleuser.R.layout.item_message_list);
      sKeys.put("layout/item_sc_bi_0", com.solrebex.moduleuser.R.layout.item_sc_bi);
    }
  }
}
