/*
 * Holds the class-name string used as the lazy map key for the KeyModule entry, plus a
 * view-model-typed field.
 */
package com.solrebex.moduleinfoinquiry.ui.search;

public final class InfoInquirySearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.moduleinfoinquiry.ui.search.InfoInquirySearchViewModel";

  static InfoInquirySearchViewModel keepFieldType;
}
