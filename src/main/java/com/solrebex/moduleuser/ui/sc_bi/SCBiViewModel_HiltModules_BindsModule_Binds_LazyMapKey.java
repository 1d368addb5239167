package com.solrebex.moduleuser.ui.sc_bi;

public final class SCBiViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned in this class; it only names the view model type.
   */
  static SCBiViewModel keepFieldType;

  // Fully qualified view model class name, used as the lazy map key.
  public static String lazyClassKeyName = "com.solrebex.moduleuser.ui.sc_bi.SCBiViewModel";
}
