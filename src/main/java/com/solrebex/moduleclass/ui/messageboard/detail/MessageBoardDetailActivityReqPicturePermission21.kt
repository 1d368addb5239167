/*
 * Ends a suspended picture-permission request. When the permission library calls back, it
 * dismisses any hint popup held in the shared reference, then resumes the caller with true only if
 * all permissions were granted.
 */
package com.solrebex.moduleclass.ui.messageboard.detail

import com.lxj.xpopup.core.BasePopupView
import com.permissionx.guolindev.callback.RequestCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

internal class MessageBoardDetailActivityReqPicturePermission21(
    private val permissionHintPop: Ref.ObjectRef<BasePopupView?>,
    private val continuation: Continuation<Boolean>
) :
    RequestCallback {
    override fun onResult(
        allGranted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        // The dismissal comes before resuming, so the popup is gone before the caller continues.
        permissionHintPop.element?.dismiss()
        continuation.resume(allGranted)
    }
}
