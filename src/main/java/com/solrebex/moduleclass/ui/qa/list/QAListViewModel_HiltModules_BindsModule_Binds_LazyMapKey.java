/*
 * Exposes QAListViewModel's fully qualified name as a public string and declares a static field of
 * that type that nothing here assigns.
 */
package com.solrebex.moduleclass.ui.qa.list;

public final class QAListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static QAListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleclass.ui.qa.list.QAListViewModel";
}
