/*
 * String key equal to the view model's qualified name; keepFieldType keeps a typed reference.
 */
package com.solrebex.moduleclass.ui.book_claim_detail;

public final class BookClaimDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static BookClaimDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.solrebex.moduleclass.ui.book_claim_detail.BookClaimDetailViewModel";
}
