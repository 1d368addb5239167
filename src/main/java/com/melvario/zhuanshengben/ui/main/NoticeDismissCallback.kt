/*
 * Clears the activity's noticeMessageDialog reference once the popup dismisses, after the base
 * callback's handling.
 */
package com.melvario.zhuanshengben.ui.main

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

internal class NoticeDismissCallback(
    private val activity: MainActivity
) : SimpleCallback() {
    override fun onDismiss(popupView: BasePopupView?) {
        super.onDismiss(popupView)
        activity.noticeMessageDialog = null
    }
}
