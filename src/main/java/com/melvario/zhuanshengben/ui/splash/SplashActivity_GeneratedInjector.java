/*
 * Declares one hook that injects members into a SplashActivity instance.
 */
package com.melvario.zhuanshengben.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
