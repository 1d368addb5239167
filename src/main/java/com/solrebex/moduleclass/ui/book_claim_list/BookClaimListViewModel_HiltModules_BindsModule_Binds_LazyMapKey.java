/*
 * The string must equal the view model's qualified name, so renaming or moving the class breaks
 * it.
 */
package com.solrebex.moduleclass.ui.book_claim_list;

public final class BookClaimListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BookClaimListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleclass.ui.book_claim_list.BookClaimListViewModel";
}
