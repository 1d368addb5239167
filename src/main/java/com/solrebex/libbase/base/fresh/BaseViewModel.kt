/*
 * An empty view model base that adds nothing to ViewModel.
 */
package com.solrebex.libbase.base.fresh

import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel()
