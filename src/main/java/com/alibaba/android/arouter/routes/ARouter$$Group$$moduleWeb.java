/*
 * Supplies the routes of the moduleWeb group: loadInto adds entries for WebActivity and
 * WebTextViewActivity to the given map. ARouter$$Root$$ModuleWeb registers this class under that
 * name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solrebex.moduleweb.ui.WebActivity;
import com.solrebex.moduleweb.ui.WebTextViewActivity;

import java.util.Map;

public class ARouter$$Group$$moduleWeb implements IRouteGroup {
  /**
   * Load route meta.
   *
   * @param atlas 元数据存放的地方
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both entries use camel-case keys, with lower-case stored paths and the group moduleweb.
    atlas.put("/moduleWeb/web", RouteMeta.build(RouteType.ACTIVITY, WebActivity.class, "/moduleweb/web", "moduleweb", null, -1, -2147483648));
    atlas.put("/moduleWeb/webTextView", RouteMeta.build(RouteType.ACTIVITY, WebTextViewActivity.class, "/moduleweb/webtextview", "moduleweb", null, -1, -2147483648));
  }
}
