/*
 * Sets the wechatPay and aliPay fields of an OrderListActivity from two providers that are stored
 * at construction. injectMembers asks each provider for a value on every call and passes it to a
 * static setter, which other code can also call directly.
 */
package com.solrebex.moduleorder.ui.order_list;

import com.solrebex.libpay.ali.AliPay;
import com.solrebex.libpay.wechat.WechatPay;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class OrderListActivity_MembersInjector implements MembersInjector<OrderListActivity> {
  private final Provider<WechatPay> wechatPayProvider;

  private final Provider<AliPay> aliPayProvider;

  public OrderListActivity_MembersInjector(Provider<WechatPay> wechatPayProvider,
      Provider<AliPay> aliPayProvider) {
    this.wechatPayProvider = wechatPayProvider;
    this.aliPayProvider = aliPayProvider;
  }

  public static MembersInjector<OrderListActivity> create(Provider<WechatPay> wechatPayProvider,
      Provider<AliPay> aliPayProvider) {
    return new OrderListActivity_MembersInjector(wechatPayProvider, aliPayProvider);
  }

  @Override
  public void injectMembers(OrderListActivity instance) {
    // Both providers are queried again on each call, so injecting the same activity twice
    // overwrites both fields with whatever the providers return then.
    injectWechatPay(instance, wechatPayProvider.get());
    injectAliPay(instance, aliPayProvider.get());
  }

  /**
   * Assigns the field directly, so OrderListActivity must keep it visible to this package; neither
   * argument is checked for null.
   */
  public static void injectWechatPay(OrderListActivity instance, WechatPay wechatPay) {
    instance.wechatPay = wechatPay;
  }

  public static void injectAliPay(OrderListActivity instance, AliPay aliPay) {
    instance.aliPay = aliPay;
  }
}
