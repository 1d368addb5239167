/*
 * Clears course data through CourseDataHelper.onLogout whenever the observed event fires, ignoring
 * its value.
 */
package com.melvario.zhuanshengben.ui.activity

import androidx.lifecycle.Observer
import com.melvario.modulecourse.CourseDataHelper

object LogoffObserver : Observer<Any> {
    override fun onChanged(t: Any) {
        CourseDataHelper.onLogout()
    }
}
