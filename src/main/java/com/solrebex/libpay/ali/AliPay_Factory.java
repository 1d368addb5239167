/*
 * Dagger factory for AliPay: each get builds a new AliPay with no dependencies, while create hands
 * out one shared factory.
 */
package com.solrebex.libpay.ali;

import dagger.internal.Factory;

public final class AliPay_Factory implements Factory<AliPay> {
  @Override
  public AliPay get() {
    return newInstance();
  }

  public static AliPay_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AliPay newInstance() {
    return new AliPay();
  }

  private static final class InstanceHolder {
    private static final AliPay_Factory INSTANCE = new AliPay_Factory();
  }
}
