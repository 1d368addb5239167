/*
 * Resolves this module's layouts to their Android data-binding classes and names binding ids. A
 * layout resource id is first turned into a small local constant, and the view's tag must then
 * equal the expected "layout/<name>_0" string before the matching binding object is built.
 * getLayoutId maps a tag back to its resource id, and convertBrIdToString maps a BR id back to its
 * name. collectDependencies returns the mappers of the library modules, so their layouts can be
 * resolved too.
 */
package com.melvario.zhuanshengben;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melvario.zhuanshengben.databinding.ActivityGuideBindingImpl;
import com.melvario.zhuanshengben.databinding.ActivityMainBindingImpl;
import com.melvario.zhuanshengben.databinding.ActivitySplashBindingImpl;
import com.melvario.zhuanshengben.databinding.DialogAgreementBindingImpl;
import com.melvario.zhuanshengben.databinding.DialogMainDownloadBindingImpl;
import com.melvario.zhuanshengben.databinding.DialogNoticeMessageBindingImpl;
import com.melvario.zhuanshengben.databinding.ItemGuideVpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * stands for a layout this mapper does not know.
   */
  private static final int LAYOUT_ACTIVITYGUIDE = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYSPLASH = 3;

  private static final int LAYOUT_DIALOGAGREEMENT = 4;

  private static final int LAYOUT_DIALOGMAINDOWNLOAD = 5;

  private static final int LAYOUT_DIALOGNOTICEMESSAGE = 6;

  private static final int LAYOUT_ITEMGUIDEVP = 7;

  /**
   * Capacity 7 matches the seven layouts put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvario.zhuanshengben.R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvario.zhuanshengben.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvario.zhuanshengben.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvario.zhuanshengben.R.layout.dialog_agreement, LAYOUT_DIALOGAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvario.zhuanshengben.R.layout.dialog_main_download, LAYOUT_DIALOGMAINDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvario.zhuanshengben.R.layout.dialog_notice_message, LAYOUT_DIALOGNOTICEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melvario.zhuanshengben.R.layout.item_guide_vp, LAYOUT_ITEMGUIDEVP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another module, the lookup yields 0 and the method skips to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag names the layout variant, so a view inflated without a data-binding tag cannot be
      // resolved and fails here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGUIDE: {
          // Calling equals on the literal means a non-String or mismatched tag falls through to
          // the exception rather than causing a ClassCastException.
          if ("layout/activity_guide_0".equals(tag)) {
            return new ActivityGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAGREEMENT: {
          if ("layout/dialog_agreement_0".equals(tag)) {
            return new DialogAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAINDOWNLOAD: {
          if ("layout/dialog_main_download_0".equals(tag)) {
            return new DialogMainDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_main_download is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOTICEMESSAGE: {
          if ("layout/dialog_notice_message_0".equals(tag)) {
            return new DialogNoticeMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_notice_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGUIDEVP: {
          if ("layout/item_guide_vp_0".equals(tag)) {
            return new ItemGuideVpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_guide_vp is invalid. Received: " + tag);
        }
      }
    }
    // A null result tells the caller this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has a multi-view binding, so the switch has no cases and even a known,
      // tagged layout returns null.
      switch(localizedLayoutId) {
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check prevents an unboxing NullPointerException for unknown tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 22, so unknown ids give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 19 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.baijiayun.live.ui.DataBinderMapperImpl());
    result.add(new com.baijiayun.liveuibase.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.solrebex.libanswer.DataBinderMapperImpl());
    result.add(new com.solrebex.libbase.DataBinderMapperImpl());
    result.add(new com.solrebex.libbaseprovider.DataBinderMapperImpl());
    result.add(new com.solrebex.libpay.DataBinderMapperImpl());
    result.add(new com.solrebex.libplayer.DataBinderMapperImpl());
    result.add(new com.solrebex.libpush.DataBinderMapperImpl());
    result.add(new com.solrebex.moduleclass.DataBinderMapperImpl());
    result.add(new com.solrebex.modulehome.DataBinderMapperImpl());
    result.add(new com.solrebex.moduleinfoinquiry.DataBinderMapperImpl());
    result.add(new com.solrebex.moduleorder.DataBinderMapperImpl());
    result.add(new com.solrebex.modulequestionbank.DataBinderMapperImpl());
    result.add(new com.solrebex.moduleshop.DataBinderMapperImpl());
    result.add(new com.solrebex.modulestudy.DataBinderMapperImpl());
    result.add(new com.solrebex.moduleuser.DataBinderMapperImpl());
    result.add(new com.solrebex.moduleweb.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder class, its table is built only when convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * The keys must stay equal to the constants in BR, since convertBrIdToString looks them up by
     * number.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "categoryName");
      sKeys.put(3, "checked");
      sKeys.put(4, "effectTime");
      sKeys.put(5, "errorFragment");
      sKeys.put(6, "errorModel");
      sKeys.put(7, "handsupViewModel");
      sKeys.put(8, "imgUrl");
      sKeys.put(9, "info");
      sKeys.put(10, "message");
      sKeys.put(11, "model");
      sKeys.put(12, "name");
      sKeys.put(13, "orderInfo");
      sKeys.put(14, "pptviewmodel");
      sKeys.put(15, "questionModel");
      sKeys.put(16, "user");
      sKeys.put(17, "userInfo");
      sKeys.put(18, "viewmodel");
      sKeys.put(19, "visible");
      sKeys.put(20, "vm");
      sKeys.put(21, "handler");
      sKeys.put(22, "item");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings that getDataBinder checks, so getLayoutId and
     * getDataBinder agree on each layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_guide_0", com.melvario.zhuanshengben.R.layout.activity_guide);
      sKeys.put("layout/activity_main_0", com.melvario.zhuanshengben.R.layout.activity_main);
      sKeys.put("layout/activity_splash_0", com.melvario.zhuanshengben.R.layout.activity_splash);
      sKeys.put("layout/dialog_agreement_0", com.melvario.zhuanshengben.R.layout.dialog_agreement);
      sKeys.put("layout/dialog_main_download_0", com.melvario.zhuanshengben.R.layout.dialog_main_download);
      sKeys.put("layout/dialog_notice_message_0", com.melvario.zhuanshengben.R.layout.dialog_notice_message);
      sKeys.put("layout/item_guide_vp_0", com.melvario.zhuanshengben.R.layout.item_guide_vp);
    }
  }
}
