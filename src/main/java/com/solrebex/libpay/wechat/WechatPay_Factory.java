/*
 * Builds WechatPay objects for Dagger in two steps: the no-argument constructor, then field
 * injection of an IWXAPI taken from the provider.
 */
package com.solrebex.libpay.wechat;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WechatPay_Factory implements Factory<WechatPay> {
  private final Provider<IWXAPI> iWxApiProvider;

  public WechatPay_Factory(Provider<IWXAPI> iWxApiProvider) {
    this.iWxApiProvider = iWxApiProvider;
  }

  @Override
  public WechatPay get() {
    WechatPay instance = newInstance();
    // The API is assigned only after the constructor has returned, and each get asks the provider
    // again.
    WechatPay_MembersInjector.injectIWxApi(instance, iWxApiProvider.get());
    return instance;
  }

  public static WechatPay_Factory create(Provider<IWXAPI> iWxApiProvider) {
    return new WechatPay_Factory(iWxApiProvider);
  }

  public static WechatPay newInstance() {
    return new WechatPay();
  }
}
