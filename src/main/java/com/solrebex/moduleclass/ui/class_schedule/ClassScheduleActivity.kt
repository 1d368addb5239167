/*
 * Shows a class's lessons by month. The view model loads a month's schedule keyed by "yyyy-MM-dd"
 * date, and the activity turns it into calendar marks and keeps it in a map. The selected day's
 * key is set from today in initData and from each calendar selection. showDay looks that key up in
 * the map to fill the list or show the empty state. A month change updates the view model's title,
 * and it reloads only when the new title differs from the one held.
 */
package com.solrebex.moduleclass.ui.class_schedule

import android.graphics.Color
import androidx.activity.viewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.solrebex.libbase.exts.doClick
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.ActivityClassScheduleBinding
import com.solrebex.moduleclass.model.bean.ScheduleList
import dagger.hilt.android.AndroidEntryPoint

/**
 * 班级课表: extra classId. A month calendar marks the days with lessons; the list below shows the
 * lessons of the chosen day (today at first). Turning the month loads that month.
 */
@AndroidEntryPoint
class ClassScheduleActivity : Hilt_ClassScheduleActivity<ActivityClassScheduleBinding, ClassScheduleViewModel>(R.layout.activity_class_schedule) {

    override val viewModel: ClassScheduleViewModel by viewModels()

    override val delayContentView: Boolean get() = false

    /**
     * Maps each date key ("yyyy-MM-dd") to that day's lessons. It is replaced whole on each load
     * and stays empty until the first success.
     */
    private var schedules: Map<String, List<ScheduleList.ScheduleItem>> = emptyMap()

    /** "yyyy-MM-dd" of the chosen day */
    private var selectedDate = ""

    override fun startObserve() {
        collectUiStateFlow(viewModel.scheduleListUiState) { data ->
            schedules = data.list ?: emptyMap()
            // The calendar keys its marks by "yyyyMMdd", Calendar.toString().
            binding.calendarView.setSchemeDate(schedules.keys.map { date ->
                val (y, m, d) = date.split("-").map { it.toInt() }
                Calendar().apply {
                    year = y
                    month = m
                    day = d
                    schemeColor = Color.parseColor("#FF7C19")
                    scheme = "课"
                }
            }.associateBy { it.toString() })
            // Re-shows the current day, so a reload replaces a list built from the previous data.
            showDay()
        }
    }

    override fun initView() {
        binding.vm = viewModel
        binding.recyclerView.linear().setup {
            addType<ScheduleList.ScheduleItem>(R.layout.item_schedule_course)
        }
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar) {}

            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                // Uses the same zero-padded format as the schedule keys, so month 3, day 7 becomes
                // "-03-07" and matches a map key.
                selectedDate = "%04d-%02d-%02d".format(calendar.year, calendar.month, calendar.day)
                showDay()
            }
        })
        binding.calendarView.setOnMonthChangeListener { year, month ->
            val title = "%04d年%02d月".format(year, month)
            // Avoids a second request when the listener reports the month that is already shown.
            if (title != viewModel.titleTimeShow.value) {
                viewModel.titleTimeShow.value = title
                viewModel.requestScheduleListData()
            }
        }
        binding.ivClassSchedulePre.doClick { binding.calendarView.scrollToPre() }
        binding.ivClassScheduleNext.doClick { binding.calendarView.scrollToNext() }
    }

    private fun showDay() {
        val list = schedules[selectedDate].orEmpty()
        binding.recyclerView.setModels(list)
        if (list.isEmpty()) binding.stateLayout.showEmpty() else binding.stateLayout.showContent()
    }

    override fun initData() {
        viewModel.classId = intent.getStringExtra("classId") ?: ""
        val today = java.util.Calendar.getInstance()
        selectedDate = "%04d-%02d-%02d".format(
            today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1, today.get(java.util.Calendar.DAY_OF_MONTH)
        )
        viewModel.requestScheduleListData()
    }
}
