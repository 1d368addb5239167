/*
 * Maps this module's twelve layout resources to their binding classes. getDataBinder turns a
 * resource id into a local constant from 1 to 12 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * requires the root view's tag to be exactly "layout/<name>_0" before it builds the matching
 * *BindingImpl. getLayoutId does the reverse, from a tag string to a resource id, and
 * convertBrIdToString turns a variable id into its name through lazily built tables.
 * collectDependencies lists the mappers of seven other libraries and modules, so a combined lookup
 * can also reach layouts that live outside this package.
 */
package com.solrebex.moduleshop;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solrebex.moduleshop.databinding.ActivityShopDetailBookBindingImpl;
import com.solrebex.moduleshop.databinding.ActivityShopDetailCourseBindingImpl;
import com.solrebex.moduleshop.databinding.DialogReceiveCourseSuccessBindingImpl;
import com.solrebex.moduleshop.databinding.DialogShopHomeCategoryBindingImpl;
import com.solrebex.moduleshop.databinding.FragmentShopDetailVpItemCommonBindingImpl;
import com.solrebex.moduleshop.databinding.FragmentShopHomeBindingImpl;
import com.solrebex.moduleshop.databinding.ItemShopCourseDetailCatalogueBindingImpl;
import com.solrebex.moduleshop.databinding.ItemShopCourseSpecBindingImpl;
import com.solrebex.moduleshop.databinding.ItemShopDetailCourseCatalogPackagedBindingImpl;
import com.solrebex.moduleshop.databinding.ItemShopDetailCourseHandoutBindingImpl;
import com.solrebex.moduleshop.databinding.ItemShopHomeBindingImpl;
import com.solrebex.moduleshop.databinding.ItemShopHomeCategoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSHOPDETAILBOOK = 1;

  private static final int LAYOUT_ACTIVITYSHOPDETAILCOURSE = 2;

  private static final int LAYOUT_DIALOGRECEIVECOURSESUCCESS = 3;

  private static final int LAYOUT_DIALOGSHOPHOMECATEGORY = 4;

  private static final int LAYOUT_FRAGMENTSHOPDETAILVPITEMCOMMON = 5;

  private static final int LAYOUT_FRAGMENTSHOPHOME = 6;

  private static final int LAYOUT_ITEMSHOPCOURSEDETAILCATALOGUE = 7;

  private static final int LAYOUT_ITEMSHOPCOURSESPEC = 8;

  private static final int LAYOUT_ITEMSHOPDETAILCOURSECATALOGPACKAGED = 9;

  private static final int LAYOUT_ITEMSHOPDETAILCOURSEHANDOUT = 10;

  private static final int LAYOUT_ITEMSHOPHOME = 11;

  private static final int LAYOUT_ITEMSHOPHOMECATEGORY = 12;

  /**
   * The capacity of 12 matches the twelve entries put in the static block. Each key is an R.layout
   * resource id and each value is one of the constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_detail_book, LAYOUT_ACTIVITYSHOPDETAILBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_detail_course, LAYOUT_ACTIVITYSHOPDETAILCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receive_course_success, LAYOUT_DIALOGRECEIVECOURSESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shop_home_category, LAYOUT_DIALOGSHOPHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_detail_vp_item_common, LAYOUT_FRAGMENTSHOPDETAILVPITEMCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_home, LAYOUT_FRAGMENTSHOPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_course_detail_catalogue, LAYOUT_ITEMSHOPCOURSEDETAILCATALOGUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_course_spec, LAYOUT_ITEMSHOPCOURSESPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_detail_course_catalog_packaged, LAYOUT_ITEMSHOPDETAILCOURSECATALOGPACKAGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_detail_course_handout, LAYOUT_ITEMSHOPDETAILCOURSEHANDOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_home, LAYOUT_ITEMSHOPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_home_category, LAYOUT_ITEMSHOPHOMECATEGORY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layoutId from another module yields 0 here, so the method skips the switch and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch because every case must check it. A view without a tag
      // fails here with a RuntimeException, even for a known layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSHOPDETAILBOOK: {
          // The match is an exact string comparison. For example, a root tagged
          // "layout/activity_shop_detail_book_0" gets a new ActivityShopDetailBookBindingImpl,
          // while any other tag on a view from this layout throws IllegalArgumentException instead
          // of returning null.
          if ("layout/activity_shop_detail_book_0".equals(tag)) {
            return new ActivityShopDetailBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_detail_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPDETAILCOURSE: {
          if ("layout/activity_shop_detail_course_0".equals(tag)) {
            return new ActivityShopDetailCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_detail_course is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECEIVECOURSESUCCESS: {
          if ("layout/dialog_receive_course_success_0".equals(tag)) {
            return new DialogReceiveCourseSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_receive_course_success is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOPHOMECATEGORY: {
          if ("layout/dialog_shop_home_category_0".equals(tag)) {
            return new DialogShopHomeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shop_home_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPDETAILVPITEMCOMMON: {
          if ("layout/fragment_shop_detail_vp_item_common_0".equals(tag)) {
            return new FragmentShopDetailVpItemCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_detail_vp_item_common is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPHOME: {
          if ("layout/fragment_shop_home_0".equals(tag)) {
            return new FragmentShopHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPCOURSEDETAILCATALOGUE: {
          if ("layout/item_shop_course_detail_catalogue_0".equals(tag)) {
            return new ItemShopCourseDetailCatalogueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_course_detail_catalogue is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPCOURSESPEC: {
          if ("layout/item_shop_course_spec_0".equals(tag)) {
            return new ItemShopCourseSpecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_course_spec is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPDETAILCOURSECATALOGPACKAGED: {
          if ("layout/item_shop_detail_course_catalog_packaged_0".equals(tag)) {
            return new ItemShopDetailCourseCatalogPackagedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_detail_course_catalog_packaged is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPDETAILCOURSEHANDOUT: {
          if ("layout/item_shop_detail_course_handout_0".equals(tag)) {
            return new ItemShopDetailCourseHandoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_detail_course_handout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPHOME: {
          if ("layout/item_shop_home_0".equals(tag)) {
            return new ItemShopHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPHOMECATEGORY: {
          if ("layout/item_shop_home_category_0".equals(tag)) {
            return new ItemShopHomeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_home_category is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. Every known id
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, only the first view's tag is checked. Whether or not the tag is there,
      // no binding is built from a views array, so the method ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag. Callers therefore see 0 as "no
    // layout".
    if (tag == null) {
      return 0;
    }
    // For example, "layout/item_shop_home_0" gives R.layout.item_shop_home. The unboxing on the
    // next line happens only after the null check, so an unknown tag cannot cause a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Keys come from InnerBrLookup, not from the BR constants. Any id it does not hold, such as
    // 11, yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below, each a fresh instance on every
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.baijiayun.live.ui.DataBinderMapperImpl());
    result.add(new com.baijiayun.liveuibase.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.solrebex.libbase.DataBinderMapperImpl());
    result.add(new com.solrebex.libbaseprovider.DataBinderMapperImpl());
    result.add(new com.solrebex.libpay.DataBinderMapperImpl());
    return result;
  }

  /**
   * This is a nested holder class, so by Java class initialization the sKeys table is built only
   * on the first call of convertBrIdToString.
   */
  private static class InnerBrLookup {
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

  /**
   * The keys are the same tag strings that getDataBinder compares against. This table is built
   * only when getLayoutId first runs.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/activity_shop_detail_book_0", R.layout.activity_shop_detail_book);
      sKeys.put("layout/activity_shop_detail_course_0", R.layout.activity_shop_detail_course);
      sKeys.put("layout/dialog_receive_course_success_0", R.layout.dialog_receive_course_success);
      sKeys.put("layout/dialog_shop_home_category_0", R.layout.dialog_shop_home_category);
      sKeys.put("layout/fragment_shop_detail_vp_item_common_0", R.layout.fragment_shop_detail_vp_item_common);
      sKeys.put("layout/fragment_shop_home_0", R.layout.fragment_shop_home);
      sKeys.put("layout/item_shop_course_detail_catalogue_0", R.layout.item_shop_course_detail_catalogue);
      sKeys.put("layout/item_shop_course_spec_0", R.layout.item_shop_course_spec);
      sKeys.put("layout/item_shop_detail_course_catalog_packaged_0", R.layout.item_shop_detail_course_catalog_packaged);
      sKeys.put("layout/item_shop_detail_course_handout_0", R.layout.item_shop_detail_course_handout);
      sKeys.put("layout/item_shop_home_0", R.layout.item_shop_home);
      sKeys.put("layout/item_shop_home_category_0", R.layout.item_shop_home_category);
    }
  }
}
