/*
 * Static fields naming CollectionErrorSetViewModel for the KeyModule binding, by type and by full
 * class name.
 */
package com.solrebex.modulequestionbank.ui.collection_error_set;

public final class CollectionErrorSetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CollectionErrorSetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.modulequestionbank.ui.collection_error_set.CollectionErrorSetViewModel";
}
