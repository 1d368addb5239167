/*
 * Shows a month calendar of daily clock-in tasks and lets the user open the clock-in or detail
 * screen for a chosen day. initData loads the shown month through requestData, which stores the
 * day-keyed task map in the view model, colours the matching days on the calendar, and sets the
 * stage-plan text, image tag and selectable range. Selecting a day looks that day up in the stored
 * map, saves its id, date and order in the view model, and styles the action button. The button
 * then starts one of two activities with those saved values. Month changes and the
 * RefreshClockInTaskData event both trigger reloads through requestData.
 */
package com.solrebex.modulehome.ui.clock_in_task

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.util.ArrayMap
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import com.drake.channel.receiveEvent
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.spannable.replaceSpan
import com.drake.spannable.span.ColorSpan
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.logV
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.libbase.exts.visible
import com.solrebex.libbaseprovider.events.RefreshClockInTaskData
import com.solrebex.modulehome.R
import com.solrebex.modulehome.databinding.ActivityClockInTaskBinding
import com.solrebex.modulehome.model.Home
import com.solrebex.modulehome.ui.daily_clock_in.DailyClockInActivity
import com.solrebex.modulehome.ui.daily_clock_in.DailyClockedActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class ClockInTaskActivity :
    Hilt_ClockInTaskActivity<ActivityClockInTaskBinding>(R.layout.activity_clock_in_task) {
    /**
     * Holds the loaded task map, the selected day's id, date and order, and the flags that control
     * month-change skipping, one-time range setup and scroll-back after a refresh.
     */
    private val viewModel: ClockInTaskViewModel by viewModels()

    /**
     * Today's date in the calendar view's own type, used to decide whether a selected day is still
     * in the future; the + 1 is needed because java.util.Calendar months run from 0 to 11, while
     * the month compared here runs from 1 to 12.
     */
    private val todayCalendar: Calendar by lazy {
        val defaultCalendar = java.util.Calendar.getInstance()
        Calendar().apply {
            this.year = defaultCalendar[java.util.Calendar.YEAR]
            this.month = defaultCalendar[java.util.Calendar.MONTH] + 1
            this.day = defaultCalendar[java.util.Calendar.DAY_OF_MONTH]
        }
    }

    override fun initView() {
        binding.apply {
            ivClockInTaskLeft.throttleClick {
                calendarView.scrollToPre()
            }

            ivClockInTaskRight.throttleClick {
                calendarView.scrollToNext()
            }

            // The first two month-change callbacks only increase the counter, so they do not
            // change the title or trigger a request; only later changes reload data.
            calendarView.setOnMonthChangeListener { year, month ->
                if (viewModel.twiceNoRun!! < 2) {
                    viewModel.twiceNoRun = viewModel.twiceNoRun!! + 1
                    return@setOnMonthChangeListener
                }
                binding.tvClockInTaskMonth.text = "${month}月"
                // Pads the month to two digits to match the request format, so month 3 becomes
                // "03" and month 11 stays "11".
                val yearAndMonth = "$year-${if (month > 9) month else "0$month"}"
                requestData(yearAndMonth)
            }

            tvClockInTaskMonth.text = "${calendarView.curMonth}月"

            tvClockInTaskStagePlan.throttleClick {
                // The tag holds the stage-plan image source that requestData stores, so a tap
                // before any stage plan has loaded does nothing.
                tvClockInTaskStagePlan.getTag()?.let {
                    XPopup.Builder(requireActivity())
                        .asImageViewer(null, it, SmartGlideImageLoader())
                        .show()
                }
            }


            calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarOutOfRange(calendar: Calendar?) {

                }

                @SuppressLint("SetTextI18n", "SwitchIntDef")
                override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                    calendar.logV()
                    // Selections made before the first response arrive are ignored, because there
                    // is no map to look up yet.
                    val clockListT = viewModel.clockList ?: return

                    // Builds a zero-padded year-month-day key in the same form as the clockList
                    // keys; for example, month 4 and day 7 become "04" and "07".
                    val dateTime =
                        "${calendar.year}-${if (calendar.month > 9) calendar.month else "0${calendar.month}"}-${if (calendar.day > 9) calendar.day else "0${calendar.day}"}"

                    if (clockListT.containsKey(dateTime)) {
                        binding.flTodayNoTask.gone()
                        binding.textView.visible()
                        val clockListBean: Home.HomeClockItem? = clockListT[dateTime]
                        clockListBean?.let { clockListTemp ->
                            viewModel.currentClockId = clockListTemp.clockId
                            viewModel.currentDateStr = dateTime
                            viewModel.currentClockOrder = clockListTemp.clockOrder

                            // A day after today gets a flat background and cannot be clicked,
                            // while today and earlier days get the gradient and can be clicked.
                            if (calendar.compareTo(todayCalendar) > 0) {
                                // 未到打卡日期
                                binding.slClockInTaskNow.setLayoutBackground(
                                    ContextCompat.getColor(
                                        applicationContext,
                                        R.color.primary
                                    )
                                )

                                binding.slClockInTaskNow.setClickable(false)
                            } else {
                                binding.slClockInTaskNow.setClickable(true)
                                binding.slClockInTaskNow.setGradientColor(
                                    180,
                                    Color.parseColor("#FF7200"),
                                    Color.parseColor("#FF941E")
                                )
                            }

                            // Statuses "0" and "-1" produce identical text and colours. Any other
                            // status leaves the labels as the previous selection set them.
                            when (clockListTemp.status) {
                                "0" -> {
                                    binding.tvClockInTaskStatus.text = "未打卡"
                                    binding.tvClockInTaskStatus.setTextColor(
                                        Color.parseColor("#999999")
                                    )
                                    binding.slClockInTaskStatus.setLayoutBackground(
                                        Color.parseColor("#F5F5F5")
                                    )
                                    binding.tvClockInTaskNow.text = "立即打卡"
                                }

                                "1" -> {
                                    binding.tvClockInTaskStatus.text = "已打卡"
                                    binding.tvClockInTaskStatus.setTextColor(
                                        Color.parseColor("#FF941E")
                                    )
                                    binding.slClockInTaskStatus.setLayoutBackground(
                                        Color.parseColor("#FFE2CC")
                                    )
                                    binding.tvClockInTaskNow.text = "查看详情"
                                }

                                "-1" -> {
                                    binding.tvClockInTaskStatus.text = "未打卡"
                                    binding.tvClockInTaskStatus.setTextColor(
                                        Color.parseColor("#999999")
                                    )
                                    binding.slClockInTaskStatus.setLayoutBackground(
                                        Color.parseColor("#F5F5F5")
                                    )
                                    binding.tvClockInTaskNow.text = "立即打卡"
                                }
                            }
                            // The day-count label is set for every day found in the map, whatever
                            // its status.
                            binding.textView2.text = "打卡第 ${clockListTemp.clockOrder} 天"
                        }
                    } else {
                        binding.flTodayNoTask.visible()
                        // The label is made invisible rather than gone, so it keeps its space in
                        // the layout.
                        binding.textView.isInvisible = true
                    }
                }
            })

            binding.slClockInTaskNow.throttleClick {
                // The destination is chosen from the button text that the status branch set, so
                // the view-details text opens the clocked-detail screen and every other text opens
                // the clock-in screen.
                if (tvClockInTaskNow.text == "查看详情") {
                    startActivity(
                        Intent(this@ClockInTaskActivity, DailyClockedActivity::class.java).putPairExtras(
                            "clockId" to viewModel.currentClockId,
                            "dateStr" to viewModel.currentDateStr,
                            "clockOrder" to viewModel.currentClockOrder
                        )
                    )
                } else {
                    startActivity(
                        Intent(this@ClockInTaskActivity, DailyClockInActivity::class.java).putPairExtras(
                            "clockId" to viewModel.currentClockId,
                            "dateStr" to viewModel.currentDateStr,
                            "clockOrder" to viewModel.currentClockOrder
                        )
                    )
                }
            }
        }

    }

    /**
     * Puts each pair into the intent as an extra of the matching type; unsupported or null values are skipped.
     */
    private fun Intent.putPairExtras(vararg params: Pair<String, Any?>): Intent {
        // The first matching branch wins, so a String is stored as a String before the
        // CharSequence branch, and a Parcelable is stored before the Serializable check.
        params.forEach { (key, value) ->
            when (value) {
                is Int -> putExtra(key, value)
                is Byte -> putExtra(key, value)
                is Char -> putExtra(key, value)
                is Short -> putExtra(key, value)
                is Boolean -> putExtra(key, value)
                is Long -> putExtra(key, value)
                is Float -> putExtra(key, value)
                is Double -> putExtra(key, value)
                is String -> putExtra(key, value)
                is CharSequence -> putExtra(key, value)
                is Parcelable -> putExtra(key, value)
                is Array<*> -> putExtra(key, value as Serializable)
                is ArrayList<*> -> putExtra(key, value as Serializable)
                is Serializable -> putExtra(key, value)
                is BooleanArray -> putExtra(key, value)
                is ByteArray -> putExtra(key, value)
                is ShortArray -> putExtra(key, value)
                is CharArray -> putExtra(key, value)
                is IntArray -> putExtra(key, value)
                is LongArray -> putExtra(key, value)
                is FloatArray -> putExtra(key, value)
                is DoubleArray -> putExtra(key, value)
                is Bundle -> putExtra(key, value)
                is Intent -> putExtra(key, value as Parcelable)
            }
        }
        // Returns the same intent so the call can be chained inside startActivity.
        return this
    }

    /**
     * Loads the month the calendar currently shows when the screen first fills its data.
     */
    override fun initData() {
        reqCurData()
    }

    /**
     * 请求当前月份数据
     */
    private fun reqCurData() {
        val year = binding.calendarView.curYear
        val month = binding.calendarView.curMonth
        val yearAndMonth = "$year-${if (month > 9) month else "0$month"}"

        requestData(yearAndMonth)
    }

    private fun requestData(yearAndMonth: String) {
        yearAndMonth.logV()
        // The request, the parsing and every view update run inside this scope, so they happen
        // only after the response has arrived.
        scopeDialog {
            val data = Post<Home>("home/mainPage") {
                json("yearAndMonth" to yearAndMonth)
            }.await()

            // This map is what onCalendarSelect reads, so day selection only works once this
            // assignment has run.
            viewModel.clockList = data.clockList

            val mSchemeDatesMap = ArrayMap<String, Calendar>()

            data.clockList.forEach {
                // Each key is split on "-" into year, month and day, and toInt drops leading
                // zeros, so "07" becomes 7. A key that lacks three numeric parts throws here.
                val dateTime = it.key.split("-")
                val calendar =
                    getSchemeCalendar(
                        dateTime[0].toInt(),
                        dateTime[1].toInt(),
                        dateTime[2].toInt(),
                        getSchemeColor(it.value.status)
                    )
                // Entries are keyed by the calendar's own string form, and setSchemeDate below
                // replaces the calendar's marks with this month's set.
                mSchemeDatesMap.put(calendar.toString(), calendar)
            }

            binding.calendarView.setSchemeDate(mSchemeDatesMap)

            if (data.stagePlan != null) {
                // The clock count is coloured orange wherever its text appears in the label.
                binding.textView.text =
                    "当前共打卡 ${data.stagePlan.stuClockNum} 天".replaceSpan(data.stagePlan.stuClockNum) {
                        ColorSpan("#FF7C19")
                    }

                binding.tvClockInTaskStagePlan.tag = data.stagePlan.stagePlan
            }

            // The range is set only once, from the stage plan's begin and end dates. If the first
            // response has no stage plan, the flag stays true and the next load tries again.
            if (viewModel.runOnceSetRange == true) {
                if (data.stagePlan != null) {
                    val sp1 = data.stagePlan.beginTime.split("-")
                    val sp2 = data.stagePlan.endTime.split("-")
                    binding.calendarView.setRange(
                        sp1[0].toInt(),
                        sp1[1].toInt(),
                        sp1[2].toInt(),
                        sp2[0].toInt(),
                        sp2[1].toInt(),
                        sp2[2].toInt()
                    )
                    // Moves the view back to today after the range is applied.
                    binding.calendarView.scrollToCurrent()
                    viewModel.runOnceSetRange = false
                }
            } else {
                // After a refresh caused by the event, the calendar scrolls back to the selected
                // day, and the flag is cleared so that ordinary month loads do not scroll.
                if (viewModel.isClockedRefreshData == true) {
                    binding.calendarView.scrollToSelectCalendar()
                    viewModel.isClockedRefreshData = false
                }
            }
        }
    }

    /**
     * Builds a marker carrying only date and colour, which is all that setSchemeDate needs to
     * colour a day.
     */
    private fun getSchemeCalendar(
        year: Int, month: Int, day: Int, schemeColor: Int
    ): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = schemeColor
        return calendar
    }

    private fun getSchemeColor(status: String): Int {
        // Status "1" is orange, and every other value, including unknown ones, falls back to grey.
        return when (status) {
            "0" -> Color.parseColor("#999999")
            "1" -> Color.parseColor("#FF941E")
            "-1" -> Color.parseColor("#999999")
            else -> {
                return Color.parseColor("#999999")
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        // Reloads the month of the selected day rather than the month shown on screen, and sets
        // the flag first so requestData scrolls back to that day.
        receiveEvent<RefreshClockInTaskData> {
            viewModel.isClockedRefreshData = true
            val selected = binding.calendarView.selectedCalendar
            requestData("${selected.year}-${if (selected.month > 9) selected.month else "0${selected.month}"}")
        }
    }
}
