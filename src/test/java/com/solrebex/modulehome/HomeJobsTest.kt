/*
 * Drives the home tab from the app's launch against the test server. It covers the area popup,
 * banners and course floors, live booking, and the tiles for applications, news, study points and
 * daily clock-in. It also covers the area and exam popup on the user page. Each test starts from a
 * wiped store with the first-run screens marked done. home also stores an area and an exam type so
 * that the popup is skipped, and logIn signs in through 我的 and comes back to 首页. latePictures
 * slows every image decode to check that a step ends only once pictures are shown.
 */
package com.solrebex.modulehome

import com.melvario.zhuanshengben.ui.guide.GuideActivity
import com.melvario.zhuanshengben.ui.splash.SplashActivity
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.modulehome.ui.clock_in_task.ClockInTaskActivity
import com.solrebex.modulehome.ui.daily_clock_in.DailyClockInActivity
import com.solrebex.modulehome.ui.daily_clock_in.DailyClockedActivity
import com.solrebex.modulehome.ui.daily_clock_in.play_video.DailyClockPlayVideoActivity
import com.solrebex.modulehome.ui.info.detail.InfoDetailActivity
import com.solrebex.modulehome.ui.info.list.InfoListActivity
import com.solrebex.modulehome.ui.living_list.LivingListActivity
import com.solrebex.modulehome.ui.study_point.StudyPointActivity
import com.solrebex.modulehome.ui.upload_homework.UploadHomeworkActivity
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.descendants
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import androidx.lifecycle.ViewModelProvider
import com.solrebex.modulehome.ui.clock_in_task.ClockInTaskViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.Device
import java.nio.ByteBuffer

/** The home tab (首页), from the program's start, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            // Started once before the tests so every launch reaches the server.
            Device.server()
        }
    }

    @Before
    fun freshInstall() = runBlocking {
        DataStoreUtil.clear()
        DataStoreUtil.putSyncData(SplashActivity.KEY_AGREED, "1")
        DataStoreUtil.putSyncData(GuideActivity.KEY_GUIDED, "1")
    }

    /** The home tab with 广东 (44) / 理工类 (1) already chosen. */
    private fun home(): Device {
        // With an area and an exam type already stored, the home skips its first-run popup.
        DataStoreUtil.putSyncData("HOME_DICT_AREA", "44")
        DataStoreUtil.putSyncData("HOME_DICT_ID", "1")
        // mTvSplashJump skips the splash screen, and the wait lets the home load its sections.
        return Device().launch().tap("mTvSplashJump").waitFor(1500)
    }

    /**
     * Logs in from the 我的 tab and returns to 首页, so the caller carries on from the home tab.
     */
    private fun logIn(device: Device): Device = device.tap("我的").tap("点击登录")
        .type("etPasswordLoginUserName", "13800000000").type("etPasswordLoginPassword", "123456")
        .tap("btPasswordLoginLogin").tap("首页")

    @Test
    fun firstRunAsksTheAreaThenShowsTheHomeOfIt() {
        // No area is stored here, so the home opens its area popup, which lists provinces such as
        // 浙江.
        val device = Device().launch().tap("mTvSplashJump")
        assertTrue(device.screen().contains("浙江"))
        device.tap("江苏").tap("slCommit")
        // The choice is stored as its code, 32 for 江苏. A later launch finds it and shows no popup.
        assertEquals("32", DataStoreUtil.getSyncData("HOME_DICT_AREA", ""))
        assertTrue(device.scrollTo("mFlMain", "tvHomeCountDown").screen().contains("专升本统一考试"))
        assertTrue(device.screen().contains("热门课程"))
        assertTrue(!Device().launch().tap("mTvSplashJump").screen().contains("slCommit"))
    }

    /** Runs [steps] while pictures arrive late, as over a slow network: each waits 2 s before Glide decodes it. */
    private fun <T> latePictures(steps: () -> T): T {
        // tearDown drops the Glide instance, so get builds a fresh one whose registry takes the
        // extra decoder.
        Glide.tearDown()
        // prepend puts the decoder ahead of Glide's own, so it is tried first for every
        // ByteBuffer-to-Bitmap decode.
        Glide.get(RuntimeEnvironment.getApplication()).registry.prepend(ByteBuffer::class.java, Bitmap::class.java, object : ResourceDecoder<ByteBuffer, Bitmap> {
            override fun handles(source: ByteBuffer, options: Options) = true
            // The decoder waits 2 s and returns null, so Glide moves on to its own decoders and
            // the picture still appears, only late.
            override fun decode(source: ByteBuffer, width: Int, height: Int, options: Options): Resource<Bitmap>? = null.also { Thread.sleep(2000) }
        })
        try {
            return steps()
        } finally {
            // Tearing down again in finally gives later tests a default Glide, whatever the steps
            // did.
            Glide.tearDown()
        }
    }

    @Test
    fun aBannerOpensItsLinkAndAFloorCourseItsDetail() {
        val device = latePictures { home() }
        // the step ends with the pictures shown: what the next step touches is the settled screen
        assertNotNull((device.find("slHomeInfoRoot") as ViewGroup).descendants.filterIsInstance<ImageView>().first().drawable)
        device.tap("slHomeInfoRoot")
        val linked = device.top()!!
        // The banner's link decides where it leads: a web page ending in guide.html, the course
        // detail for course 1, or otherwise InfoDetailActivity.
        when (linked.javaClass.simpleName) {
            "WebActivity" -> assertTrue(linked.intent.getStringExtra("url")!!.endsWith("guide.html"))
            "ShopDetailCourseActivity" -> assertEquals("1", linked.intent.getStringExtra("courseId"))
            else -> assertEquals(InfoDetailActivity::class.java, linked.javaClass)
        }
        device.back()
        // The 免费课程 floor is scrolled into view and selected, and then its first course row is
        // opened.
        device.scrollTo("mFlMain", "免费课程").tap("免费课程").scrollTo("mFlMain", "sl_item_home_open_course_root").tap("sl_item_home_open_course_root")
        assertEquals("com.solrebex.moduleshop.ui.detail.course.ShopDetailCourseActivity", device.top()!!.javaClass.name)
        assertTrue(device.top()!!.intent.getStringExtra("courseId")!!.isNotEmpty())
    }

    @Test
    fun aLiveNeedsLoginThenIsReserved() {
        val device = home()
        device.tap("立即预约")
        // While logged out, the booking button leads to a login screen, recognised only by Login
        // in its class name.
        assertTrue(device.top()!!.javaClass.name.contains("Login"))
        device.back()
        logIn(device)
        device.tap("立即预约").waitFor(1000)
        // Either outcome counts: the row reads 已预约, or the toast says 预约成功.
        assertTrue(device.screen().contains("已预约") || device.toast() == "预约成功")
    }

    @Test
    fun theApplyQueryTileShowsItsImage() {
        // The tile opens a dialog holding ivQrCode, and slOk closes it.
        val device = home().scrollTo("mFlMain", "flHomeBkcx").tap("flHomeBkcx")
        assertTrue(device.screen().contains("ivQrCode"))
        device.tap("slOk")
        assertTrue(!device.screen().contains("ivQrCode"))
    }

    @Test
    fun moreListsTheUpcomingLives() {
        // The more link for lives opens LivingListActivity, which lists the upcoming lives.
        val device = home().scrollTo("mFlMain", "tvHomeLivingMore").tap("tvHomeLivingMore").waitFor(1500)
        assertEquals(LivingListActivity::class.java, device.top()!!.javaClass)
        assertTrue(device.screen().contains("英语阅读技巧"))
    }

    @Test
    fun newsListOpensDetail() {
        val device = home().scrollTo("mFlMain", "flHomeSbzx").tap("flHomeSbzx").waitFor(1500)
        assertEquals(InfoListActivity::class.java, device.top()!!.javaClass)
        device.tap("示例理工大学扩招计划").waitFor(1000)
        assertEquals(InfoDetailActivity::class.java, device.top()!!.javaClass)
        assertEquals("示例理工大学扩招计划", (device.find("tv_info_detail_title") as TextView).text.toString())
    }

    @Test
    fun studyPointsAreSearchedAndShownInDetail() {
        val device = home().scrollTo("mFlMain", "flHomeJxd").tap("flHomeJxd").waitFor(1500)
        assertEquals(StudyPointActivity::class.java, device.top()!!.javaClass)
        assertTrue(device.scrollTo("recyclerView", "深圳学习中心").screen().contains("深圳学习中心"))
        // Typing 越秀 and pressing enter runs the search, after which 深圳学习中心 drops out of the list.
        device.type("editText", "越秀").enter("editText").waitFor(1500)
        assertTrue(!device.screen().contains("深圳学习中心"))
        device.tap("越秀学习中心")
        // The detail page shows the centre's phone number and its address field.
        assertTrue(device.screen().contains("020-00000002"))
        assertTrue(device.screen().contains("tvStudyPointDetailAddress"))
    }

    @Test
    fun clockInCalendarTaskVideoHomeworkAndReply() {
        val device = logIn(home())
        // The daily clock-in tile opens the task calendar, where today is still 未打卡.
        device.scrollTo("mFlMain", "flHomeMrdk").tap("flHomeMrdk")
        assertEquals(ClockInTaskActivity::class.java, device.top()!!.javaClass)
        assertTrue(device.screen().contains("未打卡"))
        device.tap("slClockInTaskNow")
        assertEquals(DailyClockInActivity::class.java, device.top()!!.javaClass)
        assertTrue(device.screen().contains("今日任务"))
        // The task's video opens a player whose videoUrl ends in clock-video.mp4.
        device.tap("ivViewItemVideo")
        assertEquals(DailyClockPlayVideoActivity::class.java, device.top()!!.javaClass)
        assertTrue(device.top()!!.intent.getStringExtra("videoUrl")!!.endsWith("clock-video.mp4"))
        assertTrue(device.screen().contains("videoPlayer"))
        device.back()
        device.tap("sl_daily_clock_in_commit")
        assertEquals(UploadHomeworkActivity::class.java, device.top()!!.javaClass)
        // Submitting homework shows a success dialog. Closing it returns to the calendar, where
        // today's card now offers 查看详情.
        device.type("etUploadHomework", "我背完了二十个词").tap("slUploadHomeworkCommit")
        assertTrue(device.screen().contains("tvDialogUploadHomeworkSuccessContent"))
        device.tap("ivDialogUploadHomeworkSuccessClose")
        assertEquals(ClockInTaskActivity::class.java, device.top()!!.javaClass)
        assertTrue(device.screen().contains("查看详情"))
        // With today clocked, the same button opens the clocked page showing the homework, and a
        // reply is posted there.
        device.tap("slClockInTaskNow").waitFor(1000)
        assertEquals(DailyClockedActivity::class.java, device.top()!!.javaClass)
        assertTrue(device.screen().contains("我背完了二十个词"))
        device.type("etDailyClockedContent", "老师请点评").tap("slDailyClockedSend").waitFor(1000)
        assertTrue(device.screen().contains("老师请点评"))
        // the first press on a month arrow shows and loads the month before
        val before = java.time.LocalDate.now().minusMonths(1).toString().substring(0, 7)
        device.back().tap("ivClockInTaskLeft")
        assertEquals("${before.substring(5).toInt()}月", (device.find("tvClockInTaskMonth") as TextView).text.toString())
        // The view model's clockList must now hold only days of that month, that is, keys that
        // start with that yyyy-MM.
        val clockList = ViewModelProvider(device.top() as ClockInTaskActivity)[ClockInTaskViewModel::class.java].clockList!!
        assertTrue(clockList.keys.toString(), clockList.isNotEmpty() && clockList.keys.all { it.startsWith(before) })
        // the day chosen shows its card; the month before, which begins before the range, selects the range's first day
        val rangeStart = java.time.LocalDate.now().minusDays(60)
        val month = rangeStart.plusMonths(1).withDayOfMonth(1)
        while ((device.find("tvClockInTaskMonth") as TextView).text != "${month.monthValue}月") device.tap("上一月")
        val days = (device.find("calendarView") as ViewGroup).getChildAt(1)
        // Cells count from Sunday. dayOfWeek.value % 7 gives the first day's column (Sunday 0
        // through Saturday 6), and adding 4 reaches the 5th. For example, a Wednesday start gives
        // 3 + 4 = 7, which is row 1, column 0: the Sunday that is the 5th.
        val cell = month.dayOfWeek.value % 7 + 4 // the 5th, in a page of weeks from Sunday
        // The row count is the number of weeks the month spans. For a Wednesday start and 31 days,
        // (3 + 31 + 6) / 7 = 5, so each row is a fifth of the day grid's height.
        val rowHeight = days.height / ((month.dayOfWeek.value % 7 + month.lengthOfMonth() + 6) / 7).toFloat()
        // An ACTION_UP at the centre of that cell, in column cell % 7 and row cell / 7, selects
        // the day, whose card for day 5 must then show.
        days.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, (cell % 7 + 0.5f) * days.width / 7, (cell / 7 + 0.5f) * rowHeight, 0))
        device.settle()
        assertTrue(device.screen(), device.screen().contains("打卡第 5 天") && !device.screen().contains("当天没有打卡任务"))
        // clocking in on that day comes back to its month, the day's card now clocked
        device.tap("slClockInTaskNow").tap("sl_daily_clock_in_commit").type("etUploadHomework", "补上第五天")
            .tap("slUploadHomeworkCommit").tap("ivDialogUploadHomeworkSuccessClose")
        assertEquals(ClockInTaskActivity::class.java, device.top()!!.javaClass)
        assertTrue(device.screen(), device.screen().contains("打卡第 5 天") && device.screen().contains("查看详情"))
        // One more 上一月 goes to the range's first month, which begins before the range. The
        // selection then falls to the range's first day, which has no card.
        device.tap("上一月")
        assertEquals("${rangeStart.monthValue}月", (device.find("tvClockInTaskMonth") as TextView).text.toString())
        assertTrue(device.screen().contains("当天没有打卡任务")) // the range's first day has no card of the month before: the chosen day's is gone
    }

    @Test
    fun theAreaExamPopupSavesTheStudentsChoice() {
        // The area and exam popup opened from the user info page stores the choice shown in
        // tvUserInfoAreaExam, and a second choice replaces the first.
        val device = logIn(home()).tap("我的").tap("llMineHeader").tap("llUserInfoAreaExam").waitFor(1000)
        device.tap("浙江").tap("经管类").tap("非学员").tap("slCommit").waitFor(1000)
        assertEquals("经管类", (device.find("tvUserInfoAreaExam") as TextView).text.toString())
        device.tap("llUserInfoAreaExam").waitFor(1000).tap("广东").tap("理工类").tap("学员").tap("slCommit").waitFor(1000)
        assertEquals("理工类", (device.find("tvUserInfoAreaExam") as TextView).text.toString())
    }
}
