package com.solrebex.moduleuser.ui.user_info;

public final class UserInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Never assigned in this class; it only names the view model type.
   */
  static UserInfoViewModel keepFieldType;

  // Fully qualified view model class name, used as the lazy map key.
  public static String lazyClassKeyName = "com.solrebex.moduleuser.ui.user_info.UserInfoViewModel";
}
