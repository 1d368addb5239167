/*
 * Registers the learningReportList activity route, the only route of the moduleStudy group, in the
 * map passed to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solrebex.modulestudy.ui.learning_report.list.LearningReportListActivity;

import java.util.Map;

public class ARouter$$Group$$moduleStudy implements IRouteGroup {
  /**
   * Load route meta.
   *
   * @param atlas 元数据存放的地方
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path and group inside RouteMeta are lowercase forms of the key's segments.
    atlas.put("/moduleStudy/learningReportList", RouteMeta.build(RouteType.ACTIVITY, LearningReportListActivity.class, "/modulestudy/learningreportlist", "modulestudy", null, -1, -2147483648));
  }
}
