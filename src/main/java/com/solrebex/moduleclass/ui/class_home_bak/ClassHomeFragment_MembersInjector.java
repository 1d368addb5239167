/*
 * Fills a ClassHomeFragment's wxShare field once the fragment exists: injectMembers pulls a
 * WXShare from the provider, and injectWxShare sets the field for a value the caller already
 * holds.
 */
package com.solrebex.moduleclass.ui.class_home_bak;

import com.solrebex.libpay.wechat.WXShare;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ClassHomeFragment_MembersInjector implements MembersInjector<ClassHomeFragment> {
  private final Provider<WXShare> wxShareProvider;

  public ClassHomeFragment_MembersInjector(Provider<WXShare> wxShareProvider) {
    this.wxShareProvider = wxShareProvider;
  }

  public static MembersInjector<ClassHomeFragment> create(Provider<WXShare> wxShareProvider) {
    return new ClassHomeFragment_MembersInjector(wxShareProvider);
  }

  @Override
  public void injectMembers(ClassHomeFragment instance) {
    injectWxShare(instance, wxShareProvider.get());
  }

  public static void injectWxShare(ClassHomeFragment instance, WXShare wxShare) {
    // This is a plain field write, so it runs after construction and replaces any value set
    // before.
    instance.wxShare = wxShare;
  }
}
