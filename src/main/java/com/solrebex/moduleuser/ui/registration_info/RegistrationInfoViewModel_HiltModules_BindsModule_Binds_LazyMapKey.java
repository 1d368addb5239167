package com.solrebex.moduleuser.ui.registration_info;

public final class RegistrationInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned in this class; it only names the view model type.
   */
  static RegistrationInfoViewModel keepFieldType;

  // Fully qualified view model class name, used as the lazy map key.
  public static String lazyClassKeyName = "com.solrebex.moduleuser.ui.registration_info.RegistrationInfoViewModel";
}
