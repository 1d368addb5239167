/*
 * Qualified-name string key for the view model, kept beside a typed reference to that class.
 */
package com.solrebex.moduleclass.ui.book_claim_detail;

public final class BookClaimDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static BookClaimDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleclass.ui.book_claim_detail.BookClaimDetailViewModel";
}
