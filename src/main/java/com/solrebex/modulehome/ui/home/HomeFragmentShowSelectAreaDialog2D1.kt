/*
 * Turns a three-string callback into a coroutine result by resuming the waiting continuation.
 */
package com.solrebex.modulehome.ui.home

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.functions.Function3

internal class HomeFragmentShowSelectAreaDialog2D1(private val continuation: Continuation<Array<String>>) :
    Function3<String, String, String, Unit> {
    override fun invoke(dictArea: String, dictId: String, areaAddr: String) {
        // Only dictArea and dictId are passed on and areaAddr is dropped; a second callback would
        // throw, since a continuation resumes once.
        continuation.resume(arrayOf(dictArea, dictId))
    }
}
