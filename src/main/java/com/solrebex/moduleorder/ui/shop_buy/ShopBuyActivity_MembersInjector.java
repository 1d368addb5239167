/*
 * Sets the aliPay and wechatPay fields of a ShopBuyActivity from two providers that are stored at
 * construction. injectMembers asks each provider for a value on every call and passes it to a
 * static setter, which other code can also call directly.
 */
package com.solrebex.moduleorder.ui.shop_buy;

import com.solrebex.libpay.ali.AliPay;
import com.solrebex.libpay.wechat.WechatPay;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ShopBuyActivity_MembersInjector implements MembersInjector<ShopBuyActivity> {
  private final Provider<AliPay> aliPayProvider;

  private final Provider<WechatPay> wechatPayProvider;

  /**
   * The AliPay provider comes first here, so callers must pass the two providers in that order.
   */
  public ShopBuyActivity_MembersInjector(Provider<AliPay> aliPayProvider,
      Provider<WechatPay> wechatPayProvider) {
    this.aliPayProvider = aliPayProvider;
    this.wechatPayProvider = wechatPayProvider;
  }

  public static MembersInjector<ShopBuyActivity> create(Provider<AliPay> aliPayProvider,
      Provider<WechatPay> wechatPayProvider) {
    return new ShopBuyActivity_MembersInjector(aliPayProvider, wechatPayProvider);
  }

  @Override
  public void injectMembers(ShopBuyActivity instance) {
    // Both providers are queried again on each call, in AliPay then WechatPay order, and each call
    // overwrites both fields.
    injectAliPay(instance, aliPayProvider.get());
    injectWechatPay(instance, wechatPayProvider.get());
  }

  /**
   * Assigns the field directly, so ShopBuyActivity must keep it visible to this package; neither
   * argument is checked for null.
   */
  public static void injectAliPay(ShopBuyActivity instance, AliPay aliPay) {
    instance.aliPay = aliPay;
  }

  public static void injectWechatPay(ShopBuyActivity instance, WechatPay wechatPay) {
    instance.wechatPay = wechatPay;
  }
}
