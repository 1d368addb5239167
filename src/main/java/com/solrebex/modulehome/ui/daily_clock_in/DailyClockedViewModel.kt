package com.solrebex.modulehome.ui.daily_clock_in

import androidx.lifecycle.SavedStateHandle
import com.solrebex.libbase.base.fresh.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** State of a clocked day's thread: the reply the student's follow-ups answer. */
@HiltViewModel
class DailyClockedViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /** The day's first reply (the student's clock-in); "0" (top level) until the thread is loaded. */
    val replyId: String
        get() = savedStateHandle.get<String>(KEY_REPLY_ID) ?: "0"

    fun setReplyId(replyId: String) {
        savedStateHandle[KEY_REPLY_ID] = replyId
    }

    private companion object {
        const val KEY_REPLY_ID = "replyId"
    }
}
