package com.solrebex.moduleweb.ui

import com.solrebex.libbase.base.BaseViewModel
import javax.inject.Inject

/**
 * View model of the web pages ([WebActivity], [WebTextViewActivity]): they take everything they
 * show from their extras, so it holds no state of its own.
 */
class WebViewModel @Inject constructor() : BaseViewModel()
