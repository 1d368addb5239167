/*
 * Static fields naming CollectionErrorSetViewModel, one by its type and one by its full class
 * name.
 */
package com.solrebex.modulequestionbank.ui.collection_error_set;

public final class CollectionErrorSetViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CollectionErrorSetViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.modulequestionbank.ui.collection_error_set.CollectionErrorSetViewModel";
}
