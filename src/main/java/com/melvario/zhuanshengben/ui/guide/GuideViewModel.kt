/*
 * Declares an injectable view model with no dependencies and no state or behaviour beyond
 * BaseViewModel.
 */
package com.melvario.zhuanshengben.ui.guide

import com.solrebex.libbase.base.BaseViewModel

import javax.inject.Inject

class GuideViewModel @Inject constructor() : BaseViewModel() {
}
