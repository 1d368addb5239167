/*
 * Injects a WXShare into a ShopDetailCourseActivity by assigning its wxShare field. injectMembers
 * takes the value from the stored provider. The static injectWxShare lets callers supply a value
 * directly.
 */
package com.solrebex.moduleshop.ui.detail.course;

import com.solrebex.libpay.wechat.WXShare;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ShopDetailCourseActivity_MembersInjector implements MembersInjector<ShopDetailCourseActivity> {
  private final Provider<WXShare> wxShareProvider;

  public ShopDetailCourseActivity_MembersInjector(Provider<WXShare> wxShareProvider) {
    this.wxShareProvider = wxShareProvider;
  }

  public static MembersInjector<ShopDetailCourseActivity> create(
      Provider<WXShare> wxShareProvider) {
    return new ShopDetailCourseActivity_MembersInjector(wxShareProvider);
  }

  @Override
  public void injectMembers(ShopDetailCourseActivity instance) {
    // Reads from the provider on each injection, so every activity instance gets whatever the
    // provider returns at that time.
    injectWxShare(instance, wxShareProvider.get());
  }

  /**
   * Assigns the field directly, so wxShare must stay visible to this package and must not become
   * private.
   */
  public static void injectWxShare(ShopDetailCourseActivity instance, WXShare wxShare) {
    instance.wxShare = wxShare;
  }
}
