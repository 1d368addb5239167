/*
 * Gets the user service through ARouter, then opens the info-inquiry completion page if it reports
 * that info must be completed, or the search page otherwise.
 */
package com.solrebex.modulehome.ui.home

import com.alibaba.android.arouter.launcher.ARouter
import com.solrebex.libbaseprovider.spi.UserSpi

internal suspend fun HomeFragment.navigateInfoInquiry() {
    val userSpi = ARouter.getInstance().build("/moduleUser/spi").navigation() as UserSpi
    val target = if (userSpi.infoInquiryNeedCompleteInfo()) {
        "/moduleInfoInquiry/completeInfo"
    } else {
        "/moduleInfoInquiry/search"
    }
    ARouter.getInstance().build(target).navigation()
}
