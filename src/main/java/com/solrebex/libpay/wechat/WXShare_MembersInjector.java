/*
 * Sets the iWxApi field of an existing WXShare. injectMembers asks the provider for an IWXAPI, and
 * the static injectIWxApi lets the factory reuse the same assignment.
 */
package com.solrebex.libpay.wechat;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class WXShare_MembersInjector implements MembersInjector<WXShare> {
  private final Provider<IWXAPI> iWxApiProvider;

  public WXShare_MembersInjector(Provider<IWXAPI> iWxApiProvider) {
    this.iWxApiProvider = iWxApiProvider;
  }

  public static MembersInjector<WXShare> create(Provider<IWXAPI> iWxApiProvider) {
    return new WXShare_MembersInjector(iWxApiProvider);
  }

  @Override
  public void injectMembers(WXShare instance) {
    injectIWxApi(instance, iWxApiProvider.get());
  }

  /**
   * Writes the field directly, so the field must be accessible from this package.
   */
  public static void injectIWxApi(WXShare instance, IWXAPI iWxApi) {
    instance.iWxApi = iWxApi;
  }
}
