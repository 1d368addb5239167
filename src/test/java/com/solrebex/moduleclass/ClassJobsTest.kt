package com.solrebex.moduleclass

import android.content.Intent
import android.view.WindowManager
import com.alibaba.android.arouter.launcher.ARouter
import com.melvario.zhuanshengben.ui.guide.GuideActivity
import com.melvario.zhuanshengben.ui.splash.SplashActivity
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.moduleclass.ui.course.detail.CourseDetailPlayActivity
import com.solrebex.moduleclass.ui.course.home.CourseHomeActivity
import com.solrebex.moduleclass.ui.course.teacher_detail.TeacherDetailActivity
import com.solrebex.moduleclass.ui.leave.list.LeaveListActivity
import com.solrebex.moduleclass.ui.pdf_viewer.PdfViewerActivity
import com.solrebex.moduleclass.ui.qa.list.QAListActivity
import com.solrebex.moduleweb.ui.WebActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Device

/** Jobs C1–C21 (classes and my courses), through the program's start against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class ClassJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            Device.server()
        }
    }

    @Before
    fun signedIn() = runBlocking {
        DataStoreUtil.clear()
        DataStoreUtil.putSyncData(SplashActivity.KEY_AGREED, "1")
        DataStoreUtil.putSyncData(GuideActivity.KEY_GUIDED, "1")
    }

    private fun loggedIn(): Device = Device().launch().tap("mTvSplashJump").tap("我的").tap("点击登录")
        .type("etPasswordLoginUserName", "13800000000").type("etPasswordLoginPassword", "123456")
        .tap("btPasswordLoginLogin")

    /** Class tab → 专业课程 → 高等数学全程班: the course home. */
    private fun mathCourseHome(): Device {
        val device = loggedIn().tap("班级").tap("专业课程").tap("高等数学全程班")
        assertEquals(CourseHomeActivity::class.java, device.top()!!.javaClass)
        return device
    }

    private fun open(device: Device, intent: (android.app.Activity) -> Intent): Device {
        val top = device.top()!!
        top.startActivity(intent(top))
        return device.settle()
    }

    @Test
    fun c1_myCoursesByTabWithServiceGrid() {
        val device = loggedIn().tap("班级")
        val pub = device.screen()
        assertTrue(pub, pub.contains("政治理论免费公开课") && !pub.contains("高等数学全程班"))
        assertTrue(pub, pub.contains("备考指南") && pub.contains("直播课"))
        val special = device.tap("专业课程").screen()
        assertTrue(special, special.contains("高等数学全程班") && !special.contains("政治理论免费公开课"))
        assertTrue(device.tap("直播课").screen().contains("高数极限直播课"))
        device.tap("备考指南")
        assertEquals(WebActivity::class.java, device.top()!!.javaClass)
        assertTrue(device.top()!!.intent.getStringExtra("url")!!.endsWith("guide.html"))
    }

    @Test
    fun c3_courseHomeSwitchesTheCurrentCourse() {
        val device = mathCourseHome()
        val math = device.screen()
        assertTrue(math, math.contains("课程") && math.contains("直播") && math.contains("讲义") && math.contains("第一章 函数与极限"))
        device.tap("tvCourseHomeSelectCourse").tap("大学英语精讲班").tap("slCourseHomeSelectCourseCommit")
        val english = device.screen()
        assertTrue(english, english.contains("第一章 核心词汇") && !english.contains("第一章 函数与极限"))
        assertEquals("2", DataStoreUtil.getSyncData("CourseHomeId", ""))
    }

    @Test
    fun c4_aLessonPlaysInASecureWindowAndSavesOnBack() {
        val device = mathCourseHome()
        if (!device.screen().contains("数列的极限")) device.tap("iv_item_course_home_course_group")
        device.tap("数列的极限")
        assertEquals(CourseDetailPlayActivity::class.java, device.top()!!.javaClass)
        val flags = device.top()!!.window.attributes.flags
        assertTrue(flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        val play = device.screen()
        assertTrue(play, play.contains("函数的概念") && play.contains("spvCourseDetailPlay"))
        device.back()
        assertEquals(CourseHomeActivity::class.java, device.top()!!.javaClass)
    }

    @Test
    fun c6_c7_aHandoutOpensAsPdf() {
        val device = mathCourseHome().tap("讲义")
        val list = device.screen()
        assertTrue(list, list.contains("第一章讲义") && list.contains("第二章讲义"))
        device.tap("第一章讲义")
        assertEquals(PdfViewerActivity::class.java, device.top()!!.javaClass)
        assertTrue(device.screen(), device.screen().contains("第一章讲义"))
    }

    @Test
    fun c10_teacherProfileIsLoaded() {
        val device = loggedIn()
        ARouter.getInstance().build("/moduleClass/teacherDetail").withString("teacherId", "1").navigation()
        device.settle()
        assertEquals(TeacherDetailActivity::class.java, device.top()!!.javaClass)
        val s = device.screen()
        assertTrue(s, s.contains("王老师") && s.contains("十年专升本教学经验"))
    }

    @Test
    fun c14_aQuestionAskedAppearsInTheClassQa() {
        val device = open(loggedIn()) { Intent(it, QAListActivity::class.java).putExtra("classId", "1") }
        assertTrue(device.screen(), device.screen().contains("极限存在的条件是什么？"))
        device.tap("btQaListAdd").tap("flQaType").tap("公开").type("etAddQaContent", "洛必达法则何时可用？").tap("btAddQaCommit")
        assertEquals(QAListActivity::class.java, device.top()!!.javaClass)
        assertTrue(device.screen(), device.screen().contains("洛必达法则何时可用？"))
    }

    @Test
    fun c15_aPendingLeaveCanBeCancelled() {
        val device = open(loggedIn()) { Intent(it, LeaveListActivity::class.java).putExtra("classId", "1") }.waitFor(2000)
        device.tap("家中有事")
        assertEquals("未审核", (device.find("tvLeaveDetailStatus") as android.widget.TextView).text.toString())
        device.tap("btLeaveCancel").tap("确定")
        assertEquals("已撤销", (device.find("tvLeaveDetailStatus") as android.widget.TextView).text.toString())
        assertFalse(device.screen().contains("btLeaveCancel"))
    }
}
