/*
 * Declares the hook through which an ActiveCourseActivity receives its injected dependencies.
 */
package com.solrebex.moduleuser.ui.active_course;

public interface ActiveCourseActivity_GeneratedInjector {
  void injectActiveCourseActivity(ActiveCourseActivity activeCourseActivity);
}
