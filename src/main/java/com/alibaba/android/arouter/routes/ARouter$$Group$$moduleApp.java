/*
 * Adds the single moduleApp route, which opens MainActivity, to the route map it is given.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.melvario.zhuanshengben.ui.main.MainActivity;

import java.util.Map;

public class ARouter$$Group$$moduleApp implements IRouteGroup {
  /**
   * Load route meta.
   *
   * @param atlas 元数据存放的地方
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only the key keeps the "moduleApp" casing; the RouteMeta carries the lowercase path
    // "/moduleapp/main" and the group "moduleapp".
    atlas.put("/moduleApp/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/moduleapp/main", "moduleapp", null, -1, -2147483648));
  }
}
