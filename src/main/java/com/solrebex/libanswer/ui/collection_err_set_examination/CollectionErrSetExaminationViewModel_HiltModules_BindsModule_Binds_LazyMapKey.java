/*
 * Holds the fully qualified CollectionErrSetExaminationViewModel class name as a public string
 * key, next to an unassigned static field declared with that view model's type.
 */
package com.solrebex.libanswer.ui.collection_err_set_examination;

public final class CollectionErrSetExaminationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.libanswer.ui.collection_err_set_examination.CollectionErrSetExaminationViewModel";

  static CollectionErrSetExaminationViewModel keepFieldType;
}
