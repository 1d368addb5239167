package com.solrebex.modulestudy.ui.once_day.practice

import kotlinx.coroutines.delay

/** Updates the elapsed answer time in seconds once per second until cancelled. */
suspend fun OnceDayPracticeViewModel.runAnswerTimer() {
    while (true) {
        // Computed from startPageTime rather than counting ticks, so delay drift never
        // accumulates. For example, 2500 ms gives 2.
        answerTime = ((System.currentTimeMillis() - startPageTime) / 1000).toInt()
        delay(1000)
    }
}
