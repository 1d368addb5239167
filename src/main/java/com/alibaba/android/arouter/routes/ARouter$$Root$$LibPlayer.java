/*
 * Maps the group name "libPlayer" to the class ARouter$$Group$$libPlayer, whose loadInto holds
 * that group's single route.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$LibPlayer implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("libPlayer", ARouter$$Group$$libPlayer.class);
  }
}
