/*
 * Declares one method that injects dependencies into a given ShopDetailCourseHandoutFragment.
 */
package com.solrebex.moduleshop.ui.detail.course.item;

public interface ShopDetailCourseHandoutFragment_GeneratedInjector {
  void injectShopDetailCourseHandoutFragment(ShopDetailCourseHandoutFragment shopDetailCourseHandoutFragment);
}
