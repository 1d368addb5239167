/*
 * Dagger members injector that fills the wxShare field of PasswordLoginActivity. The constructor,
 * or create, keeps a WXShare provider. Each injectMembers call takes one instance from that
 * provider and hands it to injectWxShare, which assigns the field.
 */
package com.solrebex.moduleuser.ui.login;

import com.solrebex.libpay.wechat.WXShare;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordLoginActivity_MembersInjector implements MembersInjector<PasswordLoginActivity> {
  private final Provider<WXShare> wxShareProvider;

  public PasswordLoginActivity_MembersInjector(Provider<WXShare> wxShareProvider) {
    this.wxShareProvider = wxShareProvider;
  }

  public static MembersInjector<PasswordLoginActivity> create(
      Provider<WXShare> wxShareProvider) {
    return new PasswordLoginActivity_MembersInjector(wxShareProvider);
  }

  @Override
  public void injectMembers(PasswordLoginActivity instance) {
    // Calls get once per injection; whether repeated calls return one shared WXShare depends on
    // how the provider is scoped.
    injectWxShare(instance, wxShareProvider.get());
  }

  public static void injectWxShare(PasswordLoginActivity instance, WXShare wxShare) {
    instance.wxShare = wxShare;
  }
}
