/*
 * Posts a class id as JSON to the scan-class endpoint and suspends until the BaseBean response
 * arrives.
 */
package com.solrebex.moduleuser.ui.mine

import com.drake.net.Post
import com.solrebex.libbase.base.BaseBean
import kotlinx.coroutines.CoroutineScope

suspend fun joinClassRequest(coroutineScope: CoroutineScope, classId:String): BaseBean {

    return coroutineScope.Post<BaseBean>("cx/class/scanClass") {
        json("classId" to classId)
    }.await()
}
