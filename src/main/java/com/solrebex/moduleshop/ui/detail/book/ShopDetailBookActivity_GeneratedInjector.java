/*
 * Declares one method that injects dependencies into a given ShopDetailBookActivity.
 */
package com.solrebex.moduleshop.ui.detail.book;

public interface ShopDetailBookActivity_GeneratedInjector {
  void injectShopDetailBookActivity(ShopDetailBookActivity shopDetailBookActivity);
}
