package com.solrebex.moduleclass.ui.pdf_viewer

import com.solrebex.libbase.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The viewer keeps no state of its own: url and name come from the route's extras.
 */
@HiltViewModel
class PdfViewerViewModel @Inject constructor() : BaseViewModel()
