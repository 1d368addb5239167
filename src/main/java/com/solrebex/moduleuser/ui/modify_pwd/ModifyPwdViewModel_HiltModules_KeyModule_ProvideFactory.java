/*
 * Dagger factory for the key-set flag of ModifyPwdViewModel. Both get and provide delegate to
 * ModifyPwdViewModel_HiltModules.KeyModule.provide.
 */
package com.solrebex.moduleuser.ui.modify_pwd;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModifyPwdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ModifyPwdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ModifyPwdViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class that defers building the single shared factory until create first reads INSTANCE.
  private static final class InstanceHolder {
    static final ModifyPwdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ModifyPwdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
