package com.solrebex.moduleclass.ui.course.home.living

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the supplied extras if any, otherwise the hosting activity's default view model extras.
class CourseHomeLivingActivityExtrasProducer(private val extrasProducer:(() -> CreationExtras?)?, private val fragment: Fragment):()-> CreationExtras{
    override fun invoke(): CreationExtras {
        // Falls back when the producer is missing or returns null; throws if the fragment isn't
        // attached.
        return extrasProducer?.let { it.invoke() } ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
