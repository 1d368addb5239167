/*
 * Declares the hook that the injection component uses to fill FullScreenLivingBackActivity's
 * injected members.
 */
package com.solrebex.libplayer.ui.full_screen_living_back;

public interface FullScreenLivingBackActivity_GeneratedInjector {
  void injectFullScreenLivingBackActivity(
      FullScreenLivingBackActivity fullScreenLivingBackActivity);
}
