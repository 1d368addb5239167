/*
 * Connects this module's nine data-binding layouts to their binding classes.
 * INTERNAL_LAYOUT_ID_LOOKUP first turns a layout resource id into a local constant from 1 to 9.
 * getDataBinder then checks the root view's tag against the expected tag string and constructs the
 * matching BindingImpl. Layout ids not in the table give null. getLayoutId maps a tag string back
 * to its resource id, convertBrIdToString maps a variable id to its name, and collectDependencies
 * returns six more mappers from other packages.
 */
package com.solrebex.moduleinfoinquiry;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.moduleinfoinquiry.databinding.ActivityCompleteInfoBindingImpl;
import com.solrebex.moduleinfoinquiry.databinding.ActivityInfoInquiryResultBindingImpl;
import com.solrebex.moduleinfoinquiry.databinding.ActivityInfoInquirySearchBindingImpl;
import com.solrebex.moduleinfoinquiry.databinding.ActivitySchoolAndMajorBindingImpl;
import com.solrebex.moduleinfoinquiry.databinding.ActivityScoreLineHistoryBindingImpl;
import com.solrebex.moduleinfoinquiry.databinding.ItemInfoInquiryResultBindingImpl;
import com.solrebex.moduleinfoinquiry.databinding.ItemInfoInquirySearchBindingImpl;
import com.solrebex.moduleinfoinquiry.databinding.ItemLineScoreHistoryBindingImpl;
import com.solrebex.moduleinfoinquiry.databinding.ItemSchoolAndMajorBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout that this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYCOMPLETEINFO = 1;
  private static final int LAYOUT_ACTIVITYINFOINQUIRYRESULT = 2;
  private static final int LAYOUT_ACTIVITYINFOINQUIRYSEARCH = 3;
  private static final int LAYOUT_ACTIVITYSCHOOLANDMAJOR = 4;
  private static final int LAYOUT_ACTIVITYSCORELINEHISTORY = 5;
  private static final int LAYOUT_ITEMINFOINQUIRYRESULT = 6;
  private static final int LAYOUT_ITEMINFOINQUIRYSEARCH = 7;
  private static final int LAYOUT_ITEMLINESCOREHISTORY = 8;
  private static final int LAYOUT_ITEMSCHOOLANDMAJOR = 9;
  /**
   * Capacity 9 matches the nine layouts put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);
  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complete_info, LAYOUT_ACTIVITYCOMPLETEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_inquiry_result, LAYOUT_ACTIVITYINFOINQUIRYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_inquiry_search, LAYOUT_ACTIVITYINFOINQUIRYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_and_major, LAYOUT_ACTIVITYSCHOOLANDMAJOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_score_line_history, LAYOUT_ACTIVITYSCORELINEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_inquiry_result, LAYOUT_ITEMINFOINQUIRYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_info_inquiry_search, LAYOUT_ITEMINFOINQUIRYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_line_score_history, LAYOUT_ITEMLINESCOREHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_school_and_major, LAYOUT_ITEMSCHOOLANDMAJOR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a resource id not put into the table yields 0, fails the > 0 test and falls through
    // to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view whose layout id is known but which has no tag throws, rather than returning null
      // like an unknown layout.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMPLETEINFO: {
          // Only the _0 tag of each layout is accepted. A view whose tag names another layout or
          // variant throws IllegalArgumentException with the received tag, so a layout id paired
          // with the wrong view fails at once.
          if ("layout/activity_complete_info_0".equals(tag)) {
            return new ActivityCompleteInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complete_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOINQUIRYRESULT: {
          if ("layout/activity_info_inquiry_result_0".equals(tag)) {
            return new ActivityInfoInquiryResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_inquiry_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOINQUIRYSEARCH: {
          if ("layout/activity_info_inquiry_search_0".equals(tag)) {
            return new ActivityInfoInquirySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_inquiry_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCHOOLANDMAJOR: {
          if ("layout/activity_school_and_major_0".equals(tag)) {
            return new ActivitySchoolAndMajorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_school_and_major is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCORELINEHISTORY: {
          if ("layout/activity_score_line_history_0".equals(tag)) {
            return new ActivityScoreLineHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_score_line_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFOINQUIRYRESULT: {
          if ("layout/item_info_inquiry_result_0".equals(tag)) {
            return new ItemInfoInquiryResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_info_inquiry_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINFOINQUIRYSEARCH: {
          if ("layout/item_info_inquiry_search_0".equals(tag)) {
            return new ItemInfoInquirySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_info_inquiry_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLINESCOREHISTORY: {
          if ("layout/item_line_score_history_0".equals(tag)) {
            return new ItemLineScoreHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_line_score_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHOOLANDMAJOR: {
          if ("layout/item_school_and_major_0".equals(tag)) {
            return new ItemSchoolAndMajorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_school_and_major is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module's nine, because every case above either
    // returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked; after that every path returns null, so no binding is
      // built here from a view array.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_school_and_major_0" gives R.layout.item_school_and_major. Any other
    // string is absent, and its null Integer becomes 0 instead of being unboxed, which would
    // throw.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so ids outside 0 to 10 give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added. Each call builds a new list with new mapper
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.baijiayun.live.ui.DataBinderMapperImpl());
    result.add(new com.baijiayun.liveuibase.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.solrebex.libbase.DataBinderMapperImpl());
    result.add(new com.solrebex.libbaseprovider.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds id-to-name pairs for 11 binding variables. As a nested class, the table is filled only
     * when convertBrIdToString first reads it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "errorFragment");
      sKeys.put(3, "errorModel");
      sKeys.put(4, "handsupViewModel");
      sKeys.put(5, "message");
      sKeys.put(6, "model");
      sKeys.put(7, "pptviewmodel");
      sKeys.put(8, "user");
      sKeys.put(9, "viewmodel");
      sKeys.put(10, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Tag-to-resource table for getLayoutId. Each key is the same tag string that getDataBinder
     * expects for that layout, so the two lookups must be changed together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/activity_complete_info_0", R.layout.activity_complete_info);
      sKeys.put("layout/activity_info_inquiry_result_0", R.layout.activity_info_inquiry_result);
      sKeys.put("layout/activity_info_inquiry_search_0", R.layout.activity_info_inquiry_search);
      sKeys.put("layout/activity_school_and_major_0", R.layout.activity_school_and_major);
      sKeys.put("layout/activity_score_line_history_0", R.layout.activity_score_line_history);
      sKeys.put("layout/item_info_inquiry_result_0", R.layout.item_info_inquiry_result);
      sKeys.put("layout/item_info_inquiry_search_0", R.layout.item_info_inquiry_search);
      sKeys.put("layout/item_line_score_history_0", R.layout.item_line_score_history);
      sKeys.put("layout/item_school_and_major_0", R.layout.item_school_and_major);
    }
  }
}
