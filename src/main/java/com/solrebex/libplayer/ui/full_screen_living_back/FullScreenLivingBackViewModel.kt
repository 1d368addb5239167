/*
 * Empty view model for the full-screen playback screen; the injected SavedStateHandle is not kept.
 */
package com.solrebex.libplayer.ui.full_screen_living_back

import androidx.lifecycle.SavedStateHandle
import com.solrebex.libbase.base.BaseViewModel
import javax.inject.Inject

class FullScreenLivingBackViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {
}
