/*
 * Class-name string that keys the key-set entry of ModifyPwdViewModel in the lazy class-keyed map.
 */
package com.solrebex.moduleuser.ui.modify_pwd;

public final class ModifyPwdViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ModifyPwdViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleuser.ui.modify_pwd.ModifyPwdViewModel";
}
