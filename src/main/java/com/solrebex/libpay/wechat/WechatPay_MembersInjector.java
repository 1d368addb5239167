/*
 * Sets the iWxApi field of an existing WechatPay. injectMembers asks the provider for an IWXAPI,
 * and the static injectIWxApi lets the factory reuse the same assignment.
 */
package com.solrebex.libpay.wechat;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WechatPay_MembersInjector implements MembersInjector<WechatPay> {
  private final Provider<IWXAPI> iWxApiProvider;

  public WechatPay_MembersInjector(Provider<IWXAPI> iWxApiProvider) {
    this.iWxApiProvider = iWxApiProvider;
  }

  public static MembersInjector<WechatPay> create(Provider<IWXAPI> iWxApiProvider) {
    return new WechatPay_MembersInjector(iWxApiProvider);
  }

  @Override
  public void injectMembers(WechatPay instance) {
    injectIWxApi(instance, iWxApiProvider.get());
  }

  /**
   * Writes the field directly, so the field must be accessible from this package.
   */
  public static void injectIWxApi(WechatPay instance, IWXAPI iWxApi) {
    instance.iWxApi = iWxApi;
  }
}
