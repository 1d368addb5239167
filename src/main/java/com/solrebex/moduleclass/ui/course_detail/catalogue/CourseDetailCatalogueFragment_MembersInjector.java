/*
 * Fills the wxShare field of a CourseDetailCatalogueFragment: create wraps a WXShare provider in a
 * new injector, and injectMembers passes the provider's current value to the static injectWxShare.
 */
package com.solrebex.moduleclass.ui.course_detail.catalogue;

import com.solrebex.libpay.wechat.WXShare;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CourseDetailCatalogueFragment_MembersInjector implements MembersInjector<CourseDetailCatalogueFragment> {
  private final Provider<WXShare> wxShareProvider;

  public CourseDetailCatalogueFragment_MembersInjector(Provider<WXShare> wxShareProvider) {
    this.wxShareProvider = wxShareProvider;
  }

  public static MembersInjector<CourseDetailCatalogueFragment> create(
      Provider<WXShare> wxShareProvider) {
    return new CourseDetailCatalogueFragment_MembersInjector(wxShareProvider);
  }

  @Override
  public void injectMembers(CourseDetailCatalogueFragment instance) {
    injectWxShare(instance, wxShareProvider.get());
  }

  public static void injectWxShare(CourseDetailCatalogueFragment instance, WXShare wxShare) {
    // The field is assigned directly, so it must stay accessible from this package and cannot be
    // private.
    instance.wxShare = wxShare;
  }
}
