/*
 * Declares one method that receives an InfoInquirySearchActivity so its injected members can be
 * filled in.
 */
package com.solrebex.moduleinfoinquiry.ui.search;

public interface InfoInquirySearchActivity_GeneratedInjector {
  void injectInfoInquirySearchActivity(InfoInquirySearchActivity infoInquirySearchActivity);
}
