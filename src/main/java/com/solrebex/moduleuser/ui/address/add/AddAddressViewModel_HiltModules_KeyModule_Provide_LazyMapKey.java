/*
 * Stores AddAddressViewModel's full class name as the key module's string map key, beside a typed
 * static field.
 */
package com.solrebex.moduleuser.ui.address.add;

public final class AddAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AddAddressViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleuser.ui.address.add.AddAddressViewModel";
}
