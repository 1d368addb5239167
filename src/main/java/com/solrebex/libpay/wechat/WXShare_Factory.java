/*
 * Builds WXShare objects for Dagger in two steps: the no-argument constructor, then field
 * injection of an IWXAPI taken from the provider.
 */
package com.solrebex.libpay.wechat;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WXShare_Factory implements Factory<WXShare> {
  private final Provider<IWXAPI> iWxApiProvider;

  public WXShare_Factory(Provider<IWXAPI> iWxApiProvider) {
    this.iWxApiProvider = iWxApiProvider;
  }

  @Override
  public WXShare get() {
    WXShare instance = newInstance();
    // The API is assigned only after the constructor has returned, and each get asks the provider
    // again.
    WXShare_MembersInjector.injectIWxApi(instance, iWxApiProvider.get());
    return instance;
  }

  public static WXShare_Factory create(Provider<IWXAPI> iWxApiProvider) {
    return new WXShare_Factory(iWxApiProvider);
  }

  public static WXShare newInstance() {
    return new WXShare();
  }
}
