package com.solrebex.modulehome.model

/** The header row of a clocked day: the day's task themes (text, image, video, audio, PDF). */
data class DailyClockedHeader(val themes: List<DailyClocked.DailyClockedThemeItem>)
