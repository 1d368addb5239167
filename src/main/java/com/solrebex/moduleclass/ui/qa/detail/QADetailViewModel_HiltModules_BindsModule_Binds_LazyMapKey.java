/*
 * Exposes QADetailViewModel's fully qualified name as a public string and declares a static field
 * of that type that nothing here assigns.
 */
package com.solrebex.moduleclass.ui.qa.detail;

public final class QADetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static QADetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleclass.ui.qa.detail.QADetailViewModel";
}
