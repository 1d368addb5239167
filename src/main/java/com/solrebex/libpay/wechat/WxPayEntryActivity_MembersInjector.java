/*
 * Injects the mWxApi field into a WxPayEntryActivity that already exists, taking a fresh value
 * from the provider on each injectMembers call.
 */
package com.solrebex.libpay.wechat;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WxPayEntryActivity_MembersInjector implements MembersInjector<WxPayEntryActivity> {
  private final Provider<IWXAPI> mWxApiProvider;

  public WxPayEntryActivity_MembersInjector(Provider<IWXAPI> mWxApiProvider) {
    this.mWxApiProvider = mWxApiProvider;
  }

  public static MembersInjector<WxPayEntryActivity> create(Provider<IWXAPI> mWxApiProvider) {
    return new WxPayEntryActivity_MembersInjector(mWxApiProvider);
  }

  @Override
  public void injectMembers(WxPayEntryActivity instance) {
    injectMWxApi(instance, mWxApiProvider.get());
  }

  /**
   * Assigns straight to the field, so calling this again replaces the earlier IWXAPI, and the
   * field must be accessible from this package.
   */
  public static void injectMWxApi(WxPayEntryActivity instance, IWXAPI mWxApi) {
    instance.mWxApi = mWxApi;
  }
}
