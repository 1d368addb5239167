/*
 * Puts the one moduleShop route, which opens ShopDetailCourseActivity, into the given map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solrebex.moduleshop.ui.detail.course.ShopDetailCourseActivity;

import java.util.Map;

public class ARouter$$Group$$moduleShop implements IRouteGroup {
  /**
   * Load route meta.
   *
   * @param atlas 元数据存放的地方
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The root table reaches this class through the name "moduleShop", but the RouteMeta itself
    // names the group "moduleshop" in lowercase.
    atlas.put("/moduleShop/detailCourse", RouteMeta.build(RouteType.ACTIVITY, ShopDetailCourseActivity.class, "/moduleshop/detailcourse", "moduleshop", null, -1, -2147483648));
  }
}
