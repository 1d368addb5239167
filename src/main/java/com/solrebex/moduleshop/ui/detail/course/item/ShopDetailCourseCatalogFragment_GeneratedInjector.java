/*
 * Declares one method that injects dependencies into a given ShopDetailCourseCatalogFragment.
 */
package com.solrebex.moduleshop.ui.detail.course.item;

public interface ShopDetailCourseCatalogFragment_GeneratedInjector {
  void injectShopDetailCourseCatalogFragment(ShopDetailCourseCatalogFragment shopDetailCourseCatalogFragment);
}
