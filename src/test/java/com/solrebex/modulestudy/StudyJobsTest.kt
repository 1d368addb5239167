/*
 * Walks the study tab: open classes, hot news, learning reports, and the 每日一记 flow of plans,
 * practice groups, word lists with speech, and notes. Browsing tests use study() without logging
 * in. Tests that touch the student's own data use loggedInStudy(). front() goes further, to a
 * subject's front page, passing through the plan screen when the subject has no plan yet. Since
 * plans, learned counts and notes may already exist from earlier tests, tests handle both cases or
 * compare against a count read first.
 */
package com.solrebex.modulestudy

import android.widget.ImageView
import com.melvario.zhuanshengben.ui.guide.GuideActivity
import com.melvario.zhuanshengben.ui.main.MainActivity
import com.melvario.zhuanshengben.ui.splash.SplashActivity
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.modulestudy.ui.hot_info_detail.HotInfoDetailActivity
import com.solrebex.modulestudy.ui.learning_report.LearningReportActivity
import com.solrebex.modulestudy.ui.learning_report.detail.LearningReportDetailActivity
import com.solrebex.modulestudy.ui.learning_report.list.LearningReportListActivity
import com.solrebex.modulestudy.ui.once_day.front.OnceDayFrontActivity
import com.solrebex.modulestudy.ui.once_day.note_list.OnceDayNoteListActivity
import com.solrebex.modulestudy.ui.once_day.note_practice.OnceDayNotePracticeActivity
import com.solrebex.modulestudy.ui.once_day.practice.OnceDayPracticeActivity
import com.solrebex.modulestudy.ui.once_day.practice_detail.PracticeDetailActivity
import com.solrebex.modulestudy.ui.once_day.select_subject.OnceDaySelectSubjectActivity
import com.solrebex.modulestudy.ui.once_day.set_plan.OnceDaySetPlanActivity
import com.solrebex.modulestudy.ui.open_class.OpenClassActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import start.Device
import start.firstStart
import java.time.Year

/** The study tab (学习), from the program's start, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class StudyJobsTest {
    /**
     * The server is set up once for the class before any test runs.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            Device.server()
        }
    }

    @Before
    fun freshInstall() {
        // Only the clear waits in runBlocking; the two keys are then written so the start skips
        // the agreement and guide.
        runBlocking { DataStoreUtil.clear() }
        DataStoreUtil.putSyncData(SplashActivity.KEY_AGREED, "1")
        DataStoreUtil.putSyncData(GuideActivity.KEY_GUIDED, "1")
    }

    private fun study(): Device = firstStart().tap("学习")

    private fun loggedInStudy(): Device = firstStart().tap("我的").tap("点击登录")
        .type("etPasswordLoginUserName", "13800000000").type("etPasswordLoginPassword", "123456")
        .tap("btPasswordLoginLogin").tap("学习")

    /** 每日一记 → [subject]'s front page; a subject without a plan gets the first plan on the way. */
    private fun front(subject: String): Device {
        val device = loggedInStudy().tap("每日一记").tap(subject)
        // A subject that has no plan opens the plan screen first, and 完成 accepts its preset
        // choice.
        if (device.top() is OnceDaySetPlanActivity) device.tap("完成")
        assertEquals(OnceDayFrontActivity::class.java, device.top()!!.javaClass)
        return device
    }

    @Test
    fun studyHomeShowsOpenClassesAndGatesTheOwnTiles() {
        val device = study()
        assertTrue(device.screen(), device.screen().contains("政治理论免费公开课"))
        assertFalse(device.screen().contains("高等数学")) // priced courses are no open classes
        device.tap("每日一记")
        // Without a login, 每日一记 must lead to a login screen. That screen is recognised by its
        // class name containing "Login".
        assertNotEquals(OnceDaySelectSubjectActivity::class.java, device.top()!!.javaClass)
        assertTrue(device.top()!!.javaClass.simpleName.contains("Login"))
    }

    @Test
    fun openClassesOpenTheCourse() {
        val device = study().tap("flStudyHomeOpenClass")
        assertEquals(OpenClassActivity::class.java, device.top()!!.javaClass)
        device.tap("政治").tap("政治理论免费公开课")
        // The open class passes its course id as a string extra.
        assertEquals("3", device.top()!!.intent.getStringExtra("courseId"))
    }

    @Test
    fun hotNewsByCategoryOpensDetail() {
        val device = study().tap("热度分析")
        assertTrue(device.screen(), device.screen().contains("2027年专升本报名时间公布"))
        device.tap("备考指南")
        // Switching the category to 备考指南 removes the news item from the default list.
        assertFalse(device.screen(), device.screen().contains("2027年专升本报名时间公布"))
        device.tap("高数复习三阶段规划")
        assertEquals(HotInfoDetailActivity::class.java, device.top()!!.javaClass)
        // The detail page shows the article's author.
        assertTrue(device.screen(), device.screen().contains("王老师"))
    }

    @Test
    fun learningReportListAndDetail() {
        // The year comes from the clock, so the expected titles follow the year in which the test
        // runs.
        val year = Year.now().toString()
        val device = loggedInStudy().tap("学习报告")
        assertEquals(LearningReportActivity::class.java, device.top()!!.javaClass)
        assertTrue(device.screen(), device.screen().contains("${year}年学习报告"))
        device.tap("往年报告")
        assertEquals(LearningReportListActivity::class.java, device.top()!!.javaClass)
        // The list of past reports is checked with the previous year's report.
        val last = (Year.now().value - 1).toString()
        device.tap("${last}年学习报告")
        assertEquals(LearningReportActivity::class.java, device.top()!!.javaClass)
        assertTrue(device.screen(), device.screen().contains("${last}年学习报告"))
        device.tap("1月")
        assertEquals(LearningReportDetailActivity::class.java, device.top()!!.javaClass)
        // The month entry opens that month's detail, titled with the year and 1月.
        assertTrue(device.screen(), device.screen().contains("${last}年1月"))
    }

    @Test
    fun aSavedPlanIsThePlanShown() {
        val device = loggedInStudy().tap("每日一记").tap("英语单词")
        // If the subject already has a plan, 修改计划 reopens the plan screen to change it.
        if (device.top() !is OnceDaySetPlanActivity) device.tap("修改计划")
        device.tap("20").tap("完成")
        assertEquals(OnceDayFrontActivity::class.java, device.top()!!.javaClass)
        assertTrue(device.screen(), device.screen().contains("每天 20 条"))
        device.back()
        assertEquals(OnceDaySelectSubjectActivity::class.java, device.top()!!.javaClass)
        // After going back, the subject list shows the same saved plan of 20 a day.
        assertTrue(device.screen(), device.screen().contains("每天 20 条"))
    }

    @Test
    fun practiseTodaysGroupAndFinish() {
        val device = front("高数公式")
        // The learned count is read before practice. For example, "已学 12 条" gives 12, and after
        // the three-item group the page must read 已学 15 条. The !! fails the test if the text is
        // missing.
        val before = Regex("已学 (\\d+) 条").find(device.screen())!!.groupValues[1].toInt()
        device.tap("开始学习")
        assertEquals(OnceDayPracticeActivity::class.java, device.top()!!.javaClass)
        assertTrue(device.screen(), device.screen().contains("1/3"))
        // The group shows 1/3, so three 下一个 taps reach its end.
        device.tap("下一个").tap("下一个").tap("下一个")
        assertTrue(device.screen(), device.screen().contains("本组已学完"))
        device.tap("完成并返回")
        assertEquals(OnceDayFrontActivity::class.java, device.top()!!.javaClass)
        assertTrue(device.screen(), device.screen().contains("已学 ${before + 3} 条"))
        device.tap("tvOnceDayFrontReport") // the finished group counts in this year's report
        // The report only has to count at least the three items just learned, since earlier groups
        // may add to it.
        assertTrue(((device.find("tvLearningReportNum") as android.widget.TextView).text.toString().toInt()) >= 3)
    }

    @Test
    fun practiceListSearchOpensDetail() {
        val device = front("英语单词").tap("练习列表")
        assertTrue(device.screen(), device.screen().contains("abandon"))
        // Searching 能力 must hide abandon, and searching 放弃 below must hide ability.
        device.type("etPracticeListSearch", "能力").tap("搜索")
        assertFalse(device.screen(), device.screen().contains("abandon"))
        device.type("etPracticeListSearch", "放弃").enter("etPracticeListSearch") // the keyboard's search key does the same
        assertFalse(device.screen(), device.screen().contains("ability"))
        device.tap("abandon")
        assertEquals(PracticeDetailActivity::class.java, device.top()!!.javaClass)
        assertTrue(device.screen(), device.screen().contains("abandon"))
        device.tap("ivPracticeDetailSpeak") // 发音: the word is spoken, the picture is the speaking art meanwhile
        // Robolectric's text-to-speech shadow records the last spoken text, and the drawable's
        // shadow tells which resource it was made from.
        assertEquals("abandon", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).lastSpokenText)
        assertEquals(R.mipmap.icon_once_day_speaking, shadowOf((device.find("ivPracticeDetailSpeak") as ImageView).drawable).createdFromResId)
    }

    @Test
    fun aCollectedWordIsInMyNotesUntilUncollected() {
        val device = front("政治考点").tap("开始学习")
        // The group's first word is one of three possible words, and the test takes whichever is
        // on screen.
        val word = listOf("物质", "矛盾", "实践").first { device.screen().contains(it) }
        // The word is collected, and the back returns to the front page for 我的笔记.
        device.tap("ivOnceDayPracticeAdd").back().tap("我的笔记")
        assertEquals(OnceDayNoteListActivity::class.java, device.top()!!.javaClass)
        assertTrue(device.screen(), device.screen().contains(word))
        device.tap(word)
        assertEquals(OnceDayNotePracticeActivity::class.java, device.top()!!.javaClass)
        // Uncollecting the word in note practice removes it from the note list once back there.
        device.tap("ivOnceDayPracticeAdd").back()
        assertEquals(OnceDayNoteListActivity::class.java, device.top()!!.javaClass)
        assertFalse(device.screen(), device.screen().contains(word))
    }
}
