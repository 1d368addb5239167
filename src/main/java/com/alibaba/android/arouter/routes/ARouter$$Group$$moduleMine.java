/*
 * Supplies the routes of the group moduleMine: loadInto adds one entry, the address-list activity,
 * to the given map. ARouter$$Root$$ModuleUser registers this class under that group name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solrebex.moduleuser.ui.address.list.AddressListActivity;

import java.util.Map;

public class ARouter$$Group$$moduleMine implements IRouteGroup {
  /**
   * Load route meta.
   *
   * @param atlas 元数据存放的地方
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its capitals, but the path and group stored in the metadata are the same text
    // in lower case.
    atlas.put("/moduleMine/addressList", RouteMeta.build(RouteType.ACTIVITY, AddressListActivity.class, "/modulemine/addresslist", "modulemine", null, -1, -2147483648));
  }
}
