/*
 * Keys the HomeSpiImpl provider by the fully qualified interface name
 * com.solrebex.libbaseprovider.spi.HomeSpi rather than by a route path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.solrebex.modulehome.spi.HomeSpiImpl;

import java.util.Map;

public class ARouter$$Providers$$ModuleHome implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // Unlike the group entry, the path and group here keep mixed case: "/moduleHome/spi" and
    // "moduleHome".
    providers.put("com.solrebex.libbaseprovider.spi.HomeSpi", RouteMeta.build(RouteType.PROVIDER, HomeSpiImpl.class, "/moduleHome/spi", "moduleHome", null, -1, -2147483648));
  }
}
