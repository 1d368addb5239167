/*
 * Key string naming the view model by its qualified name, paired with a typed field.
 */
package com.solrebex.moduleclass.ui.book_claim_list;

public final class BookClaimListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BookClaimListViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleclass.ui.book_claim_list.BookClaimListViewModel";
}
