/*
 * Declares one method that injects dependencies into a given ShopDetailCourseInfoFragment.
 */
package com.solrebex.moduleshop.ui.detail.course.item;

public interface ShopDetailCourseInfoFragment_GeneratedInjector {
  void injectShopDetailCourseInfoFragment(ShopDetailCourseInfoFragment shopDetailCourseInfoFragment);
}
