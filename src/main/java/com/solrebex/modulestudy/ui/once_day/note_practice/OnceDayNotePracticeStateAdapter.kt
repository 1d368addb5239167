package com.solrebex.modulestudy.ui.once_day.note_practice

import com.solrebex.modulestudy.ui.once_day.practice.OnceDayPracticeStateAdapter

/**
 * The notes are practised on the same pages as the daily group: one card page per note, then the
 * finish page.
 */
typealias OnceDayNotePracticeStateAdapter = OnceDayPracticeStateAdapter
