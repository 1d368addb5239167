package com.solrebex.libbase.exts

import com.solrebex.libbase.base.BaseBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Runs block with this bean when code is 0; returns the bean for a following doError.
 */
suspend fun <T : BaseBean> T.doSuccess(block: suspend CoroutineScope.(T) -> Unit): T {
    if (code == 0) coroutineScope { block(this@doSuccess) }
    return this
}

/**
 * Runs block with msg when code is not 0.
 */
suspend fun <T : BaseBean> T.doError(block: suspend CoroutineScope.(String) -> Unit): T {
    if (code != 0) coroutineScope { block(msg) }
    return this
}
