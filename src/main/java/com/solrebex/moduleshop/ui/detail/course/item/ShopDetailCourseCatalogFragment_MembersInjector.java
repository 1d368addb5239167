/*
 * Supplies a ShopDetailCourseCatalogFragment with a WXShare by setting its wxShare field.
 * injectMembers pulls the value from the stored provider. The static injectWxShare accepts a ready
 * value, so a caller can inject without a provider.
 */
package com.solrebex.moduleshop.ui.detail.course.item;

import com.solrebex.libpay.wechat.WXShare;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ShopDetailCourseCatalogFragment_MembersInjector implements MembersInjector<ShopDetailCourseCatalogFragment> {
  private final Provider<WXShare> wxShareProvider;

  public ShopDetailCourseCatalogFragment_MembersInjector(Provider<WXShare> wxShareProvider) {
    this.wxShareProvider = wxShareProvider;
  }

  public static MembersInjector<ShopDetailCourseCatalogFragment> create(
      Provider<WXShare> wxShareProvider) {
    return new ShopDetailCourseCatalogFragment_MembersInjector(wxShareProvider);
  }

  @Override
  public void injectMembers(ShopDetailCourseCatalogFragment instance) {
    // The provider is consulted on every injection, so a fragment injected again receives whatever
    // the provider currently returns.
    injectWxShare(instance, wxShareProvider.get());
  }

  /**
   * Writes the field directly, so wxShare in the fragment must remain accessible from this package
   * and must not be made private.
   */
  public static void injectWxShare(ShopDetailCourseCatalogFragment instance, WXShare wxShare) {
    instance.wxShare = wxShare;
  }
}
