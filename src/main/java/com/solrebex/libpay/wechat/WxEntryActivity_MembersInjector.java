/*
 * Injects the mWxApi field into a WxEntryActivity that already exists, taking a fresh value from
 * the provider on each injectMembers call.
 */
package com.solrebex.libpay.wechat;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WxEntryActivity_MembersInjector implements MembersInjector<WxEntryActivity> {
  private final Provider<IWXAPI> mWxApiProvider;

  public WxEntryActivity_MembersInjector(Provider<IWXAPI> mWxApiProvider) {
    this.mWxApiProvider = mWxApiProvider;
  }

  public static MembersInjector<WxEntryActivity> create(Provider<IWXAPI> mWxApiProvider) {
    return new WxEntryActivity_MembersInjector(mWxApiProvider);
  }

  @Override
  public void injectMembers(WxEntryActivity instance) {
    injectMWxApi(instance, mWxApiProvider.get());
  }

  /**
   * Assigns straight to the field, so calling this again replaces the earlier IWXAPI, and the
   * field must be accessible from this package.
   */
  public static void injectMWxApi(WxEntryActivity instance, IWXAPI mWxApi) {
    instance.mWxApi = mWxApi;
  }
}
