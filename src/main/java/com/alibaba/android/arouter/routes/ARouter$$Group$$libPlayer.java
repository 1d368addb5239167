/*
 * Registers one activity route for the libPlayer group, opening FullScreenLivingBackActivity, in
 * the map passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solrebex.libplayer.ui.full_screen_living_back.FullScreenLivingBackActivity;

import java.util.Map;

public class ARouter$$Group$$libPlayer implements IRouteGroup {
  /**
   * Load route meta.
   *
   * @param atlas 元数据存放的地方
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its mixed case, but the stored path and group are lowercase; Map.put
    // replaces any earlier entry under the same key.
    atlas.put("/libPlayer/livingPlayBack", RouteMeta.build(RouteType.ACTIVITY, FullScreenLivingBackActivity.class, "/libplayer/livingplayback", "libplayer", null, -1, -2147483648));
  }
}
