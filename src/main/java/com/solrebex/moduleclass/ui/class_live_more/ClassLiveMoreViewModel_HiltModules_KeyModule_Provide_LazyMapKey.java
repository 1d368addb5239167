/*
 * Stores ClassLiveMoreViewModel's fully qualified name as a string key, beside a static field
 * typed as that class.
 */
package com.solrebex.moduleclass.ui.class_live_more;

public final class ClassLiveMoreViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ClassLiveMoreViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleclass.ui.class_live_more.ClassLiveMoreViewModel";
}
