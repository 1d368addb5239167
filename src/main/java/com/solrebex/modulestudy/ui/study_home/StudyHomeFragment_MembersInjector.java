/*
 * Fills the fragment's wxShare field. injectMembers fetches a WXShare from the provider, while
 * injectWxShare assigns a value the caller already has.
 */
package com.solrebex.modulestudy.ui.study_home;

import com.solrebex.libpay.wechat.WXShare;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class StudyHomeFragment_MembersInjector implements MembersInjector<StudyHomeFragment> {
  private final Provider<WXShare> wxShareProvider;

  public StudyHomeFragment_MembersInjector(Provider<WXShare> wxShareProvider) {
    this.wxShareProvider = wxShareProvider;
  }

  public static MembersInjector<StudyHomeFragment> create(Provider<WXShare> wxShareProvider) {
    return new StudyHomeFragment_MembersInjector(wxShareProvider);
  }

  @Override
  public void injectMembers(StudyHomeFragment instance) {
    injectWxShare(instance, wxShareProvider.get());
  }

  public static void injectWxShare(StudyHomeFragment instance, WXShare wxShare) {
    // This is a direct field write, so wxShare must be visible to this package, and it stays unset
    // until injection runs.
    instance.wxShare = wxShare;
  }
}
