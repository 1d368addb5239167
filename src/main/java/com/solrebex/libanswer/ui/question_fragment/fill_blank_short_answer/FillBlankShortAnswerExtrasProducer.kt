/*
 * Supplies view-model creation extras for a fragment, taking the given producer's result when
 * present and otherwise the host activity's default extras, which throws if the fragment is not
 * attached.
 */
package com.solrebex.libanswer.ui.question_fragment.fill_blank_short_answer

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class FillBlankShortAnswerExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : @JvmSuppressWildcards()
Function0<@JvmSuppressWildcards() CreationExtras> {
    override fun invoke(): @JvmSuppressWildcards() CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
