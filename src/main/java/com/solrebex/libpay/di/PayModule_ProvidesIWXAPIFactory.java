/*
 * Supplies an IWXAPI to Dagger. On each get it reads a Context from the given provider and passes
 * it to PayModule.INSTANCE.providesIWXAPI.
 */
package com.solrebex.libpay.di;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PayModule_ProvidesIWXAPIFactory implements Factory<IWXAPI> {
  private final Provider<Context> contextProvider;

  public PayModule_ProvidesIWXAPIFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IWXAPI get() {
    return providesIWXAPI(contextProvider.get());
  }

  public static PayModule_ProvidesIWXAPIFactory create(Provider<Context> contextProvider) {
    return new PayModule_ProvidesIWXAPIFactory(contextProvider);
  }

  public static IWXAPI providesIWXAPI(Context context) {
    // A null result from the module method throws a NullPointerException here rather than being
    // handed on as a null dependency.
    return Preconditions.checkNotNullFromProvides(PayModule.INSTANCE.providesIWXAPI(context));
  }
}
