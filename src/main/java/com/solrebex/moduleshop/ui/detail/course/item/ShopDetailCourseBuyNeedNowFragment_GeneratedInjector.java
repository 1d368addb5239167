/*
 * Declares one method that injects dependencies into a given ShopDetailCourseBuyNeedNowFragment.
 */
package com.solrebex.moduleshop.ui.detail.course.item;

public interface ShopDetailCourseBuyNeedNowFragment_GeneratedInjector {
  void injectShopDetailCourseBuyNeedNowFragment(ShopDetailCourseBuyNeedNowFragment shopDetailCourseBuyNeedNowFragment);
}
