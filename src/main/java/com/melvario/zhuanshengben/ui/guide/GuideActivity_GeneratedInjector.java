/*
 * Declares one hook that injects members into a GuideActivity instance.
 */
package com.melvario.zhuanshengben.ui.guide;

public interface GuideActivity_GeneratedInjector {
  void injectGuideActivity(GuideActivity guideActivity);
}
