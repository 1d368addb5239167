/*
 * Runs CourseDataHelper.onLogout on each emitted event; the value passed in is not read.
 */
package com.melvario.zhuanshengben.ui.activity

import androidx.lifecycle.Observer
import com.melvario.modulecourse.CourseDataHelper

object LogoutObserver : Observer<Any> {
    override fun onChanged(t: Any) {
        CourseDataHelper.onLogout()
    }
}
