/*
 * Fetches one year's report into a StateFlow and offers formatting and year helpers that the
 * report screens share.
 */
package com.solrebex.modulestudy.ui.learning_report

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.modulestudy.model.bean.LearningReport
import com.solrebex.modulestudy.model.repository.StudyRepository
import com.solrebex.modulestudy.model.repository.requestLearningReportData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 学习报告：一年的学习天数、条数、用时和逐月数据；报告列表与详情页也用它
 */
@HiltViewModel
class LearningReportViewModel @Inject constructor(private val repository: StudyRepository) : BaseViewModel() {

    private val _learningReportUiState = MutableStateFlow<UiState<LearningReport>>(UiState.None)
    val learningReportUiState: StateFlow<UiState<LearningReport>> get() = _learningReportUiState.asStateFlow()

    /**
     * Taken from the device clock when the view model is created.
     */
    var year: String = Calendar.getInstance().get(Calendar.YEAR).toString()

    fun requestLearningReportData() {
        launchOnUI {
            repository.requestLearningReportData(year).collect { _learningReportUiState.value = it }
        }
    }

    companion object {
        /** The years a report can be asked for: this year first, then the two before. */
        fun recentYears(): List<String> {
            val now = Calendar.getInstance().get(Calendar.YEAR)
            // If the current year is N, the list is N, N-1 and N-2, as strings.
            return (0..2).map { (now - it).toString() }
        }

        /** Seconds as "x小时y分钟" (or "y分钟"). */
        fun formatCostTime(seconds: String): String {
            // Non-numeric or missing input counts as 0 seconds.
            val s = seconds.toLongOrNull() ?: 0L
            val h = s / 3600
            // Leftover seconds are dropped. For example, "3725" gives h 1 and m 2, so "1小时2分钟",
            // while "59" gives "0分钟".
            val m = (s % 3600) / 60
            return if (h > 0) "${h}小时${m}分钟" else "${m}分钟"
        }
    }
}
