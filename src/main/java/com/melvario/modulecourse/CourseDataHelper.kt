package com.melvario.modulecourse

import com.melvario.libbase.util.SPUtil

/**
 * What the course module keeps for the signed-in user; a logout or account removal drops it (the
 * token with it, so the course and study tabs ask for a login again).
 */
object CourseDataHelper {
    fun onLogout() = SPUtil.clear()
}
