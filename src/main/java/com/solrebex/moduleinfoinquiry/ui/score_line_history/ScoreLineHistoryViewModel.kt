/*
 * Fetches one major's score-line history: the major id is posted to major/scoreList and the call
 * suspends until the parsed model returns.
 */
package com.solrebex.moduleinfoinquiry.ui.score_line_history

import androidx.lifecycle.SavedStateHandle
import com.drake.net.Post
import com.solrebex.libbase.base.fresh.BaseViewModel
import com.solrebex.moduleinfoinquiry.model.ScoreLineHistoryModel
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope

class ScoreLineHistoryViewModel @Inject constructor(savedStateHandle: SavedStateHandle) :
    BaseViewModel() {

    suspend fun reqScoreLineList(majorId: String): ScoreLineHistoryModel = coroutineScope {
        Post<ScoreLineHistoryModel>("major/scoreList") {
            // The majorId goes out as the only JSON body field.
            json("majorId" to majorId)
        }.await()
    }
}
