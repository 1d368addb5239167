/*
 * Declares the single method through which an InfoInquiryResultActivity receives its injected
 * members.
 */
package com.solrebex.moduleinfoinquiry.ui.result;

public interface InfoInquiryResultActivity_GeneratedInjector {
  void injectInfoInquiryResultActivity(InfoInquiryResultActivity infoInquiryResultActivity);
}
