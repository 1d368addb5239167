/*
 * Fills the wxShare field of a CourseDetailPlayActivity: create wraps a WXShare provider in a new
 * injector, and injectMembers passes the provider's value to the static injectWxShare, which
 * assigns it.
 */
package com.solrebex.moduleclass.ui.course.detail;

import com.solrebex.libpay.wechat.WXShare;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CourseDetailPlayActivity_MembersInjector implements MembersInjector<CourseDetailPlayActivity> {
  private final Provider<WXShare> wxShareProvider;

  public CourseDetailPlayActivity_MembersInjector(Provider<WXShare> wxShareProvider) {
    this.wxShareProvider = wxShareProvider;
  }

  public static MembersInjector<CourseDetailPlayActivity> create(Provider<WXShare> wxShareProvider) {
    return new CourseDetailPlayActivity_MembersInjector(wxShareProvider);
  }

  @Override
  public void injectMembers(CourseDetailPlayActivity instance) {
    // A new get is made on every injectMembers call, and the injector itself caches nothing.
    injectWxShare(instance, wxShareProvider.get());
  }

  public static void injectWxShare(CourseDetailPlayActivity instance, WXShare wxShare) {
    instance.wxShare = wxShare;
  }
}
