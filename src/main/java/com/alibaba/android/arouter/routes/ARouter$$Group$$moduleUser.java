/*
 * Holds the moduleUser group: a login activity route backed by PasswordLoginActivity and a
 * provider route for UserSpiImpl, both added by one loadInto call.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solrebex.moduleuser.spi.UserSpiImpl;
import com.solrebex.moduleuser.ui.login.PasswordLoginActivity;

import java.util.Map;

public class ARouter$$Group$$moduleUser implements IRouteGroup {
  /**
   * Load route meta.
   *
   * @param atlas 元数据存放的地方
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/moduleUser/login", RouteMeta.build(RouteType.ACTIVITY, PasswordLoginActivity.class, "/moduleuser/login", "moduleuser", null, -1, -2147483648));
    // UserSpiImpl is also registered by interface name in the moduleUser provider table, where the
    // path keeps its mixed case as "/moduleUser/spi".
    atlas.put("/moduleUser/spi", RouteMeta.build(RouteType.PROVIDER, UserSpiImpl.class, "/moduleuser/spi", "moduleuser", null, -1, -2147483648));
  }
}
