/*
 * Declares one method that injects dependencies into a given ShopDetailCourseActivity.
 */
package com.solrebex.moduleshop.ui.detail.course;

public interface ShopDetailCourseActivity_GeneratedInjector {
  void injectShopDetailCourseActivity(ShopDetailCourseActivity shopDetailCourseActivity);
}
