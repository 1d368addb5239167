/*
 * Reports a failure three ways: it prints the stack trace, emits an Error UI state carrying the
 * message, then shows a confirm popup with the full trace over the current activity.
 */
package com.solrebex.libbase.base

import android.content.Context
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Any?>.emitError(e:Throwable){
    e.printStackTrace()
    emit(BaseViewModel.UiState.Error("网络错误${e.message}"))
    XPopup.Builder(AppManager.currentActivity() as Context)
        .asConfirm("提示",
            e.stackTraceToString()){

        }
        .show()
}
