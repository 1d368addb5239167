package com.solrebex.moduleuser.ui.setting;

public final class SettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never assigned in this class; it only names the view model type.
   */
  static SettingViewModel keepFieldType;

  // Fully qualified view model class name, used as the lazy map key.
  public static String lazyClassKeyName = "com.solrebex.moduleuser.ui.setting.SettingViewModel";
}
