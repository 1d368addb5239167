/*
 * Drives a home screen: initView wires the click handlers and lists and installs a calendar select
 * listener, and requestData posts to "home/mainPage" and fills every section from the returned
 * Home. The clock-in map from the response is stored on the view model as clockList, keyed by
 * zero-padded year-month-day strings. The select listener reads that map back to set
 * currentClockId, currentDateStr and currentClockOrder, which the clock button then passes to the
 * clock-in screens. Data reloads through initData, when the fragment is shown again, and on a
 * RefreshHomeData event. A private startActivity extension turns name/value pairs into Intent
 * extras by runtime type.
 */
package com.solrebex.modulehome.ui.home_bak

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.ArrayMap

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import coil.load

import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.spannable.replaceSpan
import com.drake.statusbar.statusPadding
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.solrebex.libbase.base.BaseFragment
import com.solrebex.libbase.exts.getDp
import com.solrebex.libbase.exts.logV
import com.solrebex.libbase.exts.startActivity
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.visible
import com.solrebex.libbaseprovider.events.RefreshHomeData
import com.solrebex.modulehome.R
import com.solrebex.modulehome.databinding.FragmentHomeBakBinding
import com.solrebex.modulehome.model.Home
import com.solrebex.modulehome.ui.clock_in_task.ClockInTaskActivity
import com.solrebex.modulehome.ui.daily_clock_in.DailyClockInActivity
import com.solrebex.modulehome.ui.daily_clock_in.DailyClockedActivity
import com.solrebex.modulehome.ui.info.detail.InfoDetailActivity
import com.solrebex.modulehome.ui.info.list.InfoListActivity
import com.solrebex.modulehome.ui.question.add.AddQuestionActivity
import com.solrebex.modulehome.ui.question.list.QuestionListActivity
import com.solrebex.modulehome.ui.question.detail.QuestionDetailActivity

import dagger.hilt.android.AndroidEntryPoint

import java.io.Serializable

/**
 * Inflates fragment_home_bak into FragmentHomeBakBinding and overrides the base hooks initView,
 * initData and startObserve.
 */
@AndroidEntryPoint
class HomeFragment :
    Hilt_HomeFragment<FragmentHomeBakBinding>(R.layout.fragment_home_bak) {

    /**
     * Shared state between requestData, which fills clockList, and the calendar listener, which
     * records the selected day for the clock button.
     */
    private val viewModel: HomeViewModel by viewModels()

    /**
     * Built once, on first use, in the calendar library's type so it can be compared with selected
     * days. java.util.Calendar counts MONTH from 0, hence the +1: March reads 2 and is stored as
     * 3, matching the library's 1-based month.
     */
    private val todayCalendar by lazy {
        val now = java.util.Calendar.getInstance()
        Calendar().apply {
            year = now.get(java.util.Calendar.YEAR)
            month = now.get(java.util.Calendar.MONTH) + 1
            day = now.get(java.util.Calendar.DAY_OF_MONTH)
        }
    }

    override fun initView() {
        binding.scrollView.statusPadding()
        // The label is built once from the calendar's current month at view creation.
        binding.tvHomeMonth.text = "${binding.calendarView.curMonth}月  >"


        binding.run {
            //顶部日历月份点击事件
            tvHomeMonth.throttleClick {
                startActivity<ClockInTaskActivity>()
            }
            //顶部日历当前状态点击事件
            slHomeClockNow.throttleClick {
                // The screen chosen depends on the exact button text. The select listener sets it
                // to "查看详情" only for status "1" and to "立即打卡" for "0" and "-1".
                if (tvHomeClockNow.text == "查看详情") {
                    // Both branches pass the same three extras, taken from the most recently
                    // selected day that had a clock entry.
                    startActivity<DailyClockedActivity>(
                        "clockId" to viewModel.currentClockId,
                        "dateStr" to viewModel.currentDateStr,
                        "clockOrder" to viewModel.currentClockOrder
                    )
                } else {
                    startActivity<DailyClockInActivity>(
                        "clockId" to viewModel.currentClockId,
                        "dateStr" to viewModel.currentDateStr,
                        "clockOrder" to viewModel.currentClockOrder
                    )
                }
            }
            //最新热点、更多
            tvHomeInfoMore.throttleClick {
                startActivity<InfoListActivity>()
            }
            // Banner items come from refreshData in requestData. A page click casts the item at
            // that position to Home.HomeInfoItem and opens its detail screen by infoId.
            bvpHomeInfo.registerLifecycleObserver(lifecycle)
                .setAdapter(HomeHotBannerAdapter())
                .setRevealWidth(0, 20.getDp())
                .setOnPageClickListener { view, position ->
                    startActivity<InfoDetailActivity>(
                        "infoId" to (bvpHomeInfo.data[position] as Home.HomeInfoItem).infoId
                    )
                }.create()

            //提问箱相关、更多
            tvHomeQuestionMore.throttleClick {
                startActivity<QuestionListActivity>()
            }

            // Rows use item_home_class_meeting for Home.HomeClassMeetingItem models supplied by
            // setModels in requestData.
            rvHomeClassMeeting.linear().setup {
                addType<Home.HomeClassMeetingItem>(R.layout.item_home_class_meeting)
                onBind {
                }
                onClick(
                    intArrayOf(
                        R.id.sl_item_home_class_meeting_root,
                        R.id.sl_item_home_class_meeting_status_root
                    )
                ) {
                }
            }

            //添加提问
            slHomeQuestionAdd.throttleClick {
                startActivity<AddQuestionActivity>()
            }

            //班级安排图
            tvHomeStagePlan.throttleClick {
                // The tag holds the stage plan image set by requestData. Until a response with a
                // stagePlan arrives it is null, and the click does nothing.
                val tag = tvHomeStagePlan.tag
                if (tag != null) {
                    XPopup.Builder(requireActivity())
                        .asImageViewer(
                            null, tag, SmartGlideImageLoader()
                        ).show()
                }
            }

            calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarOutOfRange(calendar: com.haibin.calendarview.Calendar) {

                }

                // Does nothing until the first response has set clockList.
                override fun onCalendarSelect(calendar: com.haibin.calendarview.Calendar, isClick: Boolean) {
                    viewModel.clockList?.let {
                        // Builds the same key format as the server map by zero-padding month and
                        // day. For month 3 and day 7 the key ends in "-03-07"; for month 12 it
                        // stays "12".
                        val dateStr = "${calendar.year}-" +
                                "${if (calendar.month > 9) calendar.month else "0${calendar.month}"}-" +
                                "${if (calendar.day > 9) calendar.day else "0${calendar.day}"}"
                        // A day with no entry only shows the no-task placeholder. The view model
                        // keeps the last selected day's values, so the button still opens that
                        // day.
                        if (it.containsKey(dateStr)) {
                            flTodayNoTask.gone()
                            it[dateStr]?.let { item ->
                                viewModel.apply {
                                    currentClockId = item.clockId
                                    currentDateStr = dateStr
                                    currentClockOrder = item.clockOrder
                                }
                                //选择的日期在今天之后 则不允许点击打卡按钮
                                if (calendar.compareTo(todayCalendar) > 0) {
                                    binding.slHomeClockNow.setLayoutBackground(Color.parseColor("#E0E1E5"))
                                    binding.slHomeClockNow.isClickable = false
                                } else {
                                    binding.slHomeClockNow.isClickable = true
                                    binding.slHomeClockNow.setGradientColor(
                                        180,
                                        Color.parseColor("#FF941E"), Color.parseColor("#5DC2FF")
                                    )
                                }

                                // Statuses "0" and "-1" render the same. Any other value leaves
                                // the status text and button text from the previous selection.
                                when (item.status) {
                                    "0" -> {
                                        binding.tvHomeClockStatus.text = "未打卡"
                                        binding.tvHomeClockStatus.setTextColor(Color.parseColor("#FF7C19"))
                                        binding.slHomeClockStatus.setLayoutBackground(Color.parseColor("#FFE2CC"))
                                        binding.tvHomeClockNow.text = "立即打卡"
                                    }
                                    "1" -> {
                                        binding.tvHomeClockStatus.text = "已打卡"
                                        binding.tvHomeClockStatus.setTextColor(Color.parseColor("#FF941E"))
                                        binding.slHomeClockStatus.setLayoutBackground(Color.parseColor("#CCECFF"))
                                        binding.tvHomeClockNow.text = "查看详情"
                                    }
                                    "-1" -> {
                                        binding.tvHomeClockStatus.text = "未打卡"
                                        binding.tvHomeClockStatus.setTextColor(Color.parseColor("#FF7C19"))
                                        binding.slHomeClockStatus.setLayoutBackground(Color.parseColor("#FFE2CC"))
                                        binding.tvHomeClockNow.text = "立即打卡"
                                    }
                                }

                                binding.textView2.text = "打卡第 ${item.clockOrder} 天"
                            }
                        } else {
                            flTodayNoTask.visible()
                        }
                    }
                }
            })
            //日历滚动切换监听
            calendarView.setOnWeekChangeListener { }
            //月切换
            calendarView.setOnMonthChangeListener { _, _ ->

            }
        }
    }

    override fun initData() {
        // An empty yearAndMonth is sent on every load.
        requestData("")
    }

    /**
     * 请求数据
     */
    private fun requestData(yearAndMonth: String) {
        // Shows a loading dialog while the block runs in a coroutine. await suspends until the
        // response is parsed into Home, and all view updates below run after that.
        scopeDialog {
            val home =
                Post<Home>("home/mainPage") {
                    json("yearAndMonth" to yearAndMonth)
                }.await()
            //问题箱图
            binding.ivHomeQuestionImg.apply {
                load(home.questImg)
            }
            //热点列表
            binding.bvpHomeInfo.refreshData(home.infoList)
            //班级安排
            binding.rvHomeClassMeeting.setModels(home.classMeeting)
            //日常打卡相关
            viewModel.clockList = home.clockList
            // Converts each clock entry into a marked calendar day whose dot colour follows the
            // status. Each key is split on "-" and its three parts parsed as year, month and day,
            // so a key without three numeric parts throws here.
            ArrayMap<String, com.haibin.calendarview.Calendar>().run {
                home.clockList.forEach { (dateStr, item) ->
                    val dateAry = dateStr.split("-")
                    getSchemeCalendar(
                        dateAry[0].toInt(),
                        dateAry[1].toInt(),
                        dateAry[2].toInt(),
                        getSchemeColor(item.status),
                    ).also {
                        // The map is keyed by the Calendar's own string form so setSchemeDate can
                        // match marked days.
                        put(it.toString(), it)
                    }

                }
                // Replaces the calendar's whole set of marked days with this response's entries.
                binding.calendarView.setSchemeDate(this)
            }

            // Without a stagePlan, the counter text, image tag and date range keep whatever an
            // earlier response set.
            if (home.stagePlan != null) {
                //总共打卡天数
                val stuClockNum = home.stagePlan.stuClockNum
                // replaceSpan finds the count inside the sentence and renders it at 20 dip in
                // orange.
                binding.textView.text = "当前共打卡 $stuClockNum 天"
                    .replaceSpan(stuClockNum) {
                        arrayOf(
                            AbsoluteSizeSpan(20, true),
                            ForegroundColorSpan(Color.parseColor("#FF7C19"))
                        )
                    }

                //班级安排
                binding.tvHomeStagePlan.tag = home.stagePlan.stagePlan

                // Begin and end dates use the same "-" separated form as the clock keys and bound
                // which days the calendar allows.
                val startDateAry = home.stagePlan.beginTime.split("-")
                val endDateAry = home.stagePlan.endTime.split("-")
                // 动态设置日历显示范围,不设置全部可用
                binding.calendarView.setRange(
                    startDateAry[0].toInt(),
                    startDateAry[1].toInt(),
                    startDateAry[2].toInt(),
                    endDateAry[0].toInt(),
                    endDateAry[1].toInt(),
                    endDateAry[2].toInt()
                )
            }
            // Runs whether or not a range was set, moving the view back to today after the range
            // and marks change.
            binding.calendarView.scrollToCurrent()

            //提问箱
            binding.tvHomeQuestionOne.gone()
            binding.tvHomeQuestionTwo.gone()
            binding.tvHomeQuestionThree.gone()
            if (home.questionList.isEmpty()) {
                binding.flHomeQuestionNoData.visible()
            } else {
                binding.flHomeQuestionNoData.gone()
                home.questionList.forEachIndexed { index, item ->
                    item.logV()
                    when (index) {
                        0 -> {
                            binding.tvHomeQuestionOne.run {
                                visible()
                                text = item.title
                                // Each reload sets a new listener, replacing the previous item's,
                                // so a slot always opens the question it currently shows.
                                throttleClick {
                                    startActivity<QuestionDetailActivity>(
                                        "questionId" to item.questionId,
                                        "teacherId" to item.teacherId,
                                        "teacherName" to item.teacherName,
                                        "teacherImg" to item.teacherImg,
                                    )
                                }
                            }
                        }
                        1 -> {
                            binding.tvHomeQuestionTwo.run {
                                visible()
                                text = item.title
                                throttleClick {
                                    startActivity<QuestionDetailActivity>(
                                        "questionId" to item.questionId,
                                        "teacherId" to item.teacherId,
                                        "teacherName" to item.teacherName,
                                        "teacherImg" to item.teacherImg,
                                    )
                                }
                            }
                        }
                        2 -> {
                            binding.tvHomeQuestionThree.run {
                                visible()
                                text = item.title
                                throttleClick {
                                    startActivity<QuestionDetailActivity>(
                                        "questionId" to item.questionId,
                                        "teacherId" to item.teacherId,
                                        "teacherName" to item.teacherName,
                                        "teacherImg" to item.teacherImg,
                                    )
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * 设置每一个日期显示的内容
     */
    private fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        color: Int
    ): com.haibin.calendarview.Calendar {
        // Month is taken as given and should be 1-based, like the parsed server strings.
        val calendar = com.haibin.calendarview.Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        // Status values outside "0", "1" and "-1" get the primary colour from resources, which
        // needs the fragment to be attached because of requireContext.
        calendar.schemeColor = color//标签颜色
        return calendar
    }

    /**
     * 获取打卡状态对应的日历圆点颜色
     */
    private fun getSchemeColor(status: String): Int = when (status) {
        "0" -> Color.parseColor("#999999")
        "1" -> Color.parseColor("#FF941E")
        "-1" -> Color.parseColor("#FF9749")
        else -> ContextCompat.getColor(requireContext(), R.color.primary)
    }

    /**
     * Reloads each time a hidden fragment is shown again, for example when fragments are switched
     * with show and hide. Every reload repeats the request and its dialog.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initData()
        }
    }

    override fun startObserve() {
        super.startObserve()
        // Any RefreshHomeData event sent elsewhere triggers a full reload.
        receiveEvent<RefreshHomeData> {
            initData()
        }
    }
}

/**
 * 打开指定 Activity，并按值的类型把参数写入 Intent
 */
private inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) {
    // When the fragment is not attached to an activity, no screen is opened.
    val context = activity ?: return
    val intent = Intent(context, T::class.java)
    for ((name, value) in params) {
        // Branch order decides the overload: String is matched before CharSequence, and Parcelable
        // before Serializable, so a value that is both goes in as Parcelable. Object arrays are
        // cast to Serializable and an Intent to Parcelable to pick an existing putExtra. A null
        // value or an unmatched type is skipped without an extra.
        when (value) {
            is Int -> intent.putExtra(name, value)
            is Byte -> intent.putExtra(name, value)
            is Char -> intent.putExtra(name, value)
            is Short -> intent.putExtra(name, value)
            is Boolean -> intent.putExtra(name, value)
            is Long -> intent.putExtra(name, value)
            is Float -> intent.putExtra(name, value)
            is Double -> intent.putExtra(name, value)
            is String -> intent.putExtra(name, value)
            is CharSequence -> intent.putExtra(name, value)
            is Parcelable -> intent.putExtra(name, value)
            is Array<*> -> intent.putExtra(name, value as Serializable)
            is ArrayList<*> -> intent.putExtra(name, value)
            is Serializable -> intent.putExtra(name, value)
            is BooleanArray -> intent.putExtra(name, value)
            is ByteArray -> intent.putExtra(name, value)
            is ShortArray -> intent.putExtra(name, value)
            is CharArray -> intent.putExtra(name, value)
            is IntArray -> intent.putExtra(name, value)
            is LongArray -> intent.putExtra(name, value)
            is FloatArray -> intent.putExtra(name, value)
            is DoubleArray -> intent.putExtra(name, value)
            is Bundle -> intent.putExtra(name, value)
            is Intent -> intent.putExtra(name, value as Parcelable)
        }
    }
    // Launches through the Fragment's own startActivity.
    startActivity(intent)
}
