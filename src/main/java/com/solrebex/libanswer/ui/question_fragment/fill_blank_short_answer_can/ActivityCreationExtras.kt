package com.solrebex.libanswer.ui.question_fragment.fill_blank_short_answer_can

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the given extras if any, otherwise the hosting activity's default creation extras.
 */
public class ActivityCreationExtras(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment): () -> CreationExtras{
    /**
     * The producer runs on each call; without it, requireActivity throws if the fragment is
     * detached.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
