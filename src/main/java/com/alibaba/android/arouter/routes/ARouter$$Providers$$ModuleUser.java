/*
 * Keys the UserSpiImpl provider by the interface name com.solrebex.libbaseprovider.spi.UserSpi in
 * the map given to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.solrebex.moduleuser.spi.UserSpiImpl;

import java.util.Map;

public class ARouter$$Providers$$ModuleUser implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The path "/moduleUser/spi" and group "moduleUser" keep mixed case here, while the moduleUser
    // group table stores them in lowercase.
    providers.put("com.solrebex.libbaseprovider.spi.UserSpi", RouteMeta.build(RouteType.PROVIDER, UserSpiImpl.class, "/moduleUser/spi", "moduleUser", null, -1, -2147483648));
  }
}
