/*
 * Dagger factory for the boolean key-set entry of KeyModule. Each get or provide call delegates to
 * KeyModule.provide, which returns true.
 */
package com.solrebex.moduleuser.ui.login.bind_phone;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginBindPhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginBindPhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginBindPhoneViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class for the single shared factory, which the JVM creates once, when create first
  // touches this class.
  private static final class InstanceHolder {
    static final LoginBindPhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginBindPhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
