/*
 * Maps the group name "moduleShop" to ARouter$$Group$$moduleShop, whose loadInto adds that group's
 * one route; the map stores the class, not an instance.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$ModuleShop implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("moduleShop", ARouter$$Group$$moduleShop.class);
  }
}
