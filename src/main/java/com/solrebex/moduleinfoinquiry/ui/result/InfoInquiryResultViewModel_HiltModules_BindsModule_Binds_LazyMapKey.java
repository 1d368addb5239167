/*
 * Holds the fully qualified class name used as the BindsModule map key for
 * InfoInquiryResultViewModel.
 */
package com.solrebex.moduleinfoinquiry.ui.result;

public final class InfoInquiryResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.solrebex.moduleinfoinquiry.ui.result.InfoInquiryResultViewModel";

  static InfoInquiryResultViewModel keepFieldType;
}
