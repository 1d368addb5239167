/*
 * Creates CourseListViewModel with no arguments, so no providers are needed: create hands back one
 * shared factory, while get still constructs a new view model on each call.
 */
package com.solrebex.moduleclass.ui.course.list;

import dagger.internal.Factory;

public final class CourseListViewModel_Factory implements Factory<CourseListViewModel> {
  @Override
  public CourseListViewModel get() {
    return newInstance();
  }

  public static CourseListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CourseListViewModel newInstance() {
    return new CourseListViewModel();
  }

  private static final class InstanceHolder {
    static final CourseListViewModel_Factory INSTANCE = new CourseListViewModel_Factory();
  }
}
