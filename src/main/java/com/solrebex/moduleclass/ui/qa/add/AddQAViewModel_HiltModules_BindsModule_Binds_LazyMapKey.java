/*
 * Exposes AddQAViewModel's fully qualified name as a public string and declares a static field
 * typed to that class that nothing here assigns.
 */
package com.solrebex.moduleclass.ui.qa.add;

public final class AddQAViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static AddQAViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleclass.ui.qa.add.AddQAViewModel";
}
