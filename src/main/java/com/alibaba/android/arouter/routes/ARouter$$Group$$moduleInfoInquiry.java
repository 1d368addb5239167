/*
 * Adds the two activity routes of the moduleInfoInquiry group, completeInfo and search, to a route
 * map passed in by the caller.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solrebex.moduleinfoinquiry.ui.complete_info.CompleteInfoActivity;
import com.solrebex.moduleinfoinquiry.ui.search.InfoInquirySearchActivity;

import java.util.Map;

public class ARouter$$Group$$moduleInfoInquiry implements IRouteGroup {
  /**
   * Load route meta.
   *
   * @param atlas 元数据存放的地方
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both entries have the same layout: a mixed-case key, a lowercase path, the group
    // "moduleinfoinquiry", null parameter types, then -1 and -2147483648.
    atlas.put("/moduleInfoInquiry/completeInfo", RouteMeta.build(RouteType.ACTIVITY, CompleteInfoActivity.class, "/moduleinfoinquiry/completeinfo", "moduleinfoinquiry", null, -1, -2147483648));
    atlas.put("/moduleInfoInquiry/search", RouteMeta.build(RouteType.ACTIVITY, InfoInquirySearchActivity.class, "/moduleinfoinquiry/search", "moduleinfoinquiry", null, -1, -2147483648));
  }
}
