package com.melvario.modulecourse

import com.melvario.modulecourse.BR

/**
 * Bindable property ids of the course module's observable models. The app's BR holds no ids of
 * their own for these, so a change is reported as BR._all: every binding of the model re-reads it.
 */
object PropertyIds {
    const val selected = BR._all
    const val editing = BR._all
}
