/*
 * Fills the moduleClass group with six activity routes when loadInto is called with a route map.
 * Each entry pairs a mixed-case key with a RouteMeta that holds the same path in lowercase, the
 * lowercase group name, null parameter types and the trailing values -1 and -2147483648, which are
 * the same for every entry here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.solrebex.moduleclass.ui.class_result.ClassResultActivity;
import com.solrebex.moduleclass.ui.course.detail_live.CourseDetailLiveActivity;
import com.solrebex.moduleclass.ui.course.detail_live_playback.CourseDetailLivePlaybackActivity;
import com.solrebex.moduleclass.ui.course.home.CourseHomeActivity;
import com.solrebex.moduleclass.ui.course.teacher_detail.TeacherDetailActivity;
import com.solrebex.moduleclass.ui.pdf_viewer.PdfViewerActivity;

import java.util.Map;

public class ARouter$$Group$$moduleClass implements IRouteGroup {
  /**
   * Load route meta.
   *
   * @param atlas 元数据存放的地方
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // All six keys are distinct, so each put adds a new entry; a repeated key would replace the
    // earlier RouteMeta without any error.
    atlas.put("/moduleClass/classResult", RouteMeta.build(RouteType.ACTIVITY, ClassResultActivity.class, "/moduleclass/classresult", "moduleclass", null, -1, -2147483648));
    // The courseDetail route opens CourseHomeActivity, not a class named after the path, so a
    // rename on either side means checking the other.
    atlas.put("/moduleClass/courseDetail", RouteMeta.build(RouteType.ACTIVITY, CourseHomeActivity.class, "/moduleclass/coursedetail", "moduleclass", null, -1, -2147483648));
    atlas.put("/moduleClass/courseDetailLive", RouteMeta.build(RouteType.ACTIVITY, CourseDetailLiveActivity.class, "/moduleclass/coursedetaillive", "moduleclass", null, -1, -2147483648));
    atlas.put("/moduleClass/courseDetailLivePlayback", RouteMeta.build(RouteType.ACTIVITY, CourseDetailLivePlaybackActivity.class, "/moduleclass/coursedetailliveplayback", "moduleclass", null, -1, -2147483648));
    atlas.put("/moduleClass/pdfViewer", RouteMeta.build(RouteType.ACTIVITY, PdfViewerActivity.class, "/moduleclass/pdfviewer", "moduleclass", null, -1, -2147483648));
    atlas.put("/moduleClass/teacherDetail", RouteMeta.build(RouteType.ACTIVITY, TeacherDetailActivity.class, "/moduleclass/teacherdetail", "moduleclass", null, -1, -2147483648));
  }
}
