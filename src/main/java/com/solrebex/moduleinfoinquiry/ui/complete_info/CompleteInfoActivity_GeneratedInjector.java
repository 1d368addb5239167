/*
 * Hilt entry point through which members are injected into CompleteInfoActivity.
 */
package com.solrebex.moduleinfoinquiry.ui.complete_info;

public interface CompleteInfoActivity_GeneratedInjector {
  void injectCompleteInfoActivity(CompleteInfoActivity CompleteInfoActivity);
}
