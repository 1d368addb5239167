/*
 * Declares the method that injects dependencies into a CourseListFragment.
 */
package com.solrebex.moduleclass.ui.course.list;

public interface CourseListFragment_GeneratedInjector {
  void injectCourseListFragment(CourseListFragment courseListFragment);
}
