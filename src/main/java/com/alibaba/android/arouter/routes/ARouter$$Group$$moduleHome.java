/*
 * Registers the moduleHome group: two activity routes and one provider route, which points at
 * HomeSpiImpl.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solrebex.modulehome.spi.HomeSpiImpl;
import com.solrebex.modulehome.ui.daily_clock_in.play_video.DailyClockPlayVideoActivity;
import com.solrebex.modulehome.ui.info.detail.InfoDetailActivity;

import java.util.Map;

public class ARouter$$Group$$moduleHome implements IRouteGroup {
  /**
   * Load route meta.
   *
   * @param atlas 元数据存放的地方
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/moduleHome/DailyClockPlayVideo", RouteMeta.build(RouteType.ACTIVITY, DailyClockPlayVideoActivity.class, "/modulehome/dailyclockplayvideo", "modulehome", null, -1, -2147483648));
    // This path has a third segment, yet the group stays "modulehome" and matches only the first
    // segment.
    atlas.put("/moduleHome/info/detail", RouteMeta.build(RouteType.ACTIVITY, InfoDetailActivity.class, "/modulehome/info/detail", "modulehome", null, -1, -2147483648));
    // Built with RouteType.PROVIDER rather than ACTIVITY; HomeSpiImpl is also registered by
    // interface name in the moduleHome provider table, where its path and group keep mixed case.
    atlas.put("/moduleHome/spi", RouteMeta.build(RouteType.PROVIDER, HomeSpiImpl.class, "/modulehome/spi", "modulehome", null, -1, -2147483648));
  }
}
