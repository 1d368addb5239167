/*
 * Dagger entry-point interface through which the component injects the fields of
 * LoginBindPhoneActivity.
 */
package com.solrebex.moduleuser.ui.login.bind_phone;

public interface LoginBindPhoneActivity_GeneratedInjector {
  void injectLoginBindPhoneActivity(LoginBindPhoneActivity loginBindPhoneActivity);
}
