package com.melvario.modulecourse.data.db

import com.solrebex.libbase.ext.getAppContext

/**
 * The one course database of the app.
 */
object DataBaseManager {
    private val shared by lazy { CourseDataBase(getAppContext()) }

    fun getDataBase(): CourseDataBase = shared
}
