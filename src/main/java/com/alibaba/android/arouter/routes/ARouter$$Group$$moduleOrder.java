/*
 * Supplies the routes of the moduleOrder group: loadInto adds three activity entries to the given
 * map, for CourseBuyActivity, OrderListActivity and ShopBuyActivity, each keyed by its path.
 * ARouter$$Root$$ModuleOrder points the group name at this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solrebex.moduleorder.ui.course_buy.CourseBuyActivity;
import com.solrebex.moduleorder.ui.order_list.OrderListActivity;
import com.solrebex.moduleorder.ui.shop_buy.ShopBuyActivity;

import java.util.Map;

public class ARouter$$Group$$moduleOrder implements IRouteGroup {
  /**
   * Load route meta.
   *
   * @param atlas 元数据存放的地方
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key is a camel-case path and the stored path is the same text in lower case. The group
    // is moduleorder throughout. A second put with an existing key replaces the earlier entry.
    atlas.put("/moduleOrder/courseBuy", RouteMeta.build(RouteType.ACTIVITY, CourseBuyActivity.class, "/moduleorder/coursebuy", "moduleorder", null, -1, -2147483648));
    atlas.put("/moduleOrder/list", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/moduleorder/list", "moduleorder", null, -1, -2147483648));
    atlas.put("/moduleOrder/shopBuy", RouteMeta.build(RouteType.ACTIVITY, ShopBuyActivity.class, "/moduleorder/shopbuy", "moduleorder", null, -1, -2147483648));
  }
}
