/*
 * Puts a WXShare into ClassLiveMoreActivity's wxShare field. The constructor or create keeps the
 * provider, and injectMembers asks it for an instance and passes that to the static injectWxShare,
 * which does the assignment.
 */
package com.solrebex.moduleclass.ui.class_live_more;

import com.solrebex.libpay.wechat.WXShare;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ClassLiveMoreActivity_MembersInjector implements MembersInjector<ClassLiveMoreActivity> {
  private final Provider<WXShare> wxShareProvider;

  public ClassLiveMoreActivity_MembersInjector(Provider<WXShare> wxShareProvider) {
    this.wxShareProvider = wxShareProvider;
  }

  public static MembersInjector<ClassLiveMoreActivity> create(Provider<WXShare> wxShareProvider) {
    return new ClassLiveMoreActivity_MembersInjector(wxShareProvider);
  }

  @Override
  public void injectMembers(ClassLiveMoreActivity instance) {
    // Asks the provider for a value on every call, so whether activities share one WXShare depends
    // on that provider.
    injectWxShare(instance, wxShareProvider.get());
  }

  public static void injectWxShare(ClassLiveMoreActivity instance, WXShare wxShare) {
    // Writes the field directly, so wxShare must be visible to this package and stays null until
    // injection has run.
    instance.wxShare = wxShare;
  }
}
