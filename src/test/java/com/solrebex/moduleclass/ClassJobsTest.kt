/*
 * Drives the course features from the app's launch against the test server: the class tab and its
 * course lists, the course home, lessons and replays, handouts, teacher pages, class Q&A and leave
 * requests. Each test starts from a wiped store with the agreement and guide done, and logs in
 * through the 我的 tab in loggedIn. It then moves on by taps, by ARouter routes or by intents
 * started from the top activity. Assertions read the top activity, the screen text and, through
 * post, what the server has stored.
 */
package com.solrebex.moduleclass

import android.content.Intent
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.allViews
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.brv.utils.models
import com.melvario.zhuanshengben.ui.guide.GuideActivity
import com.melvario.zhuanshengben.ui.splash.SplashActivity
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.libplayer.ui.full_screen_living_back.FullScreenLivingBackActivity
import com.solrebex.moduleclass.model.bean.CourseDetailPlay
import com.solrebex.moduleclass.ui.course.detail.CourseDetailPlayActivity
import com.solrebex.moduleclass.ui.course.detail_live.CourseDetailLiveActivity
import com.solrebex.moduleclass.ui.course.detail_live_playback.CourseDetailLivePlaybackActivity
import com.solrebex.moduleclass.ui.course.home.CourseHomeActivity
import com.solrebex.moduleclass.ui.course.teacher_detail.TeacherDetailActivity
import com.solrebex.moduleclass.ui.course_detail.CourseDetailActivity
import com.solrebex.moduleclass.ui.leave.list.LeaveListActivity
import com.solrebex.moduleclass.ui.pdf_viewer.PdfViewerActivity
import com.solrebex.moduleclass.ui.qa.detail.QADetailActivity
import com.solrebex.moduleclass.ui.qa.list.QAListActivity
import com.solrebex.moduleweb.ui.WebActivity
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import start.Device
import start.firstStart
import start.post

/** Classes and my courses, through the program's start against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class ClassJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            // Started before any test so every launch finds the server running.
            Device.server()
        }
    }

    /**
     * The store is wiped and then the agreement and guide flags are set, so launches skip both
     * first-run screens; logging in is left to loggedIn.
     */
    @Before
    fun signedIn() = runBlocking {
        DataStoreUtil.clear()
        DataStoreUtil.putSyncData(SplashActivity.KEY_AGREED, "1")
        DataStoreUtil.putSyncData(GuideActivity.KEY_GUIDED, "1")
    }

    /** A first start answers the home's area popup as a user does (an area, its exam type, 提交): the tabs lie under it until then. */
    private fun loggedIn(): Device = firstStart().tap("我的").tap("点击登录")
        .type("etPasswordLoginUserName", "13800000000").type("etPasswordLoginPassword", "123456")
        .tap("btPasswordLoginLogin")

    /** Class tab → 专业课程 → 高等数学全程班: the course home. */
    private fun mathCourseHome(): Device {
        // The class tab, its 专业课程 list and then the maths course must end on CourseHomeActivity,
        // which the helper checks before handing the device on.
        val device = loggedIn().tap("班级").tap("专业课程").tap("高等数学全程班")
        assertEquals(CourseHomeActivity::class.java, device.top()!!.javaClass)
        return device
    }

    private fun open(device: Device, intent: (android.app.Activity) -> Intent): Device {
        // Starting the intent from the current top activity puts the new screen on the stack that
        // Device watches; settle then lets it come up before the caller looks.
        val top = device.top()!!
        top.startActivity(intent(top))
        return device.settle()
    }

    @Test
    fun myCoursesByTabWithServiceGrid() {
        val device = loggedIn().tap("班级")
        val pub = device.screen()
        // The screen text is passed as the assertion message, so a failure shows what was on
        // screen. The default list holds the free public course but not the specialised one, and
        // the service grid's entries appear beside it.
        assertTrue(pub, pub.contains("政治理论免费公开课") && !pub.contains("高等数学全程班"))
        assertTrue(pub, pub.contains("备考指南") && pub.contains("直播课"))
        val special = device.tap("专业课程").screen()
        assertTrue(special, special.contains("高等数学全程班") && !special.contains("政治理论免费公开课"))
        assertTrue(device.tap("直播课").screen().contains("高数极限直播课"))
        device.tap("备考指南")
        assertEquals(WebActivity::class.java, device.top()!!.javaClass)
        // 备考指南 must open a web page whose url extra ends in guide.html.
        assertTrue(device.top()!!.intent.getStringExtra("url")!!.endsWith("guide.html"))
    }

    /** The list item (the view under the RecyclerView) that shows [text]. */
    private fun item(device: Device, text: String): android.view.View {
        var v = device.find(text)
        // Climbs from the matched view until its parent is the RecyclerView, which gives the whole
        // row. For a view with no RecyclerView above it, the climb reaches a parent that is not a
        // View and the cast throws.
        while (v.parent !is androidx.recyclerview.widget.RecyclerView) v = v.parent as android.view.View
        return v
    }

    @Test
    fun aLiveOfMyCoursesIsEnteredAndAnEndedOneReplayed() {
        val device = loggedIn().tap("首页").waitFor(1500)
        // My course's live shows 直播中 once booked on home (立即预约); if another test booked it, this tap enters it.
        item(device, "高数极限直播课").performClick()
        device.settle().tap("班级").tap("直播课")
        device.tap("高数极限直播课")
        // The live in progress only toasts here. Of the other two rows, one gives a replay toast
        // and the other opens the full-screen player.
        assertEquals("直播间在此不可用", device.toast().toString())
        // scrollTo first brings the row onto the screen so that the tap can reach it.
        device.scrollTo("recyclerView", "政治考点串讲").tap("政治考点串讲")
        assertEquals("回放在此不可用", device.toast().toString())
        device.scrollTo("recyclerView", "英语语法精讲回放").tap("英语语法精讲回放")
        assertEquals(FullScreenLivingBackActivity::class.java, device.top()!!.javaClass)
        // The replay's address is passed to the player as its videoId extra.
        assertTrue(device.top()!!.intent.getStringExtra("videoId")!!.endsWith("/static/replay-5.mp4"))
        device.back()
        // The course home's live tab enters the room that is live; an upcoming one does nothing yet.
        device.tap("专业课程").tap("高等数学全程班").tap("直播")
        // Clearing the toasts makes the null check below mean that this tap produced none.
        ShadowToast.reset()
        device.tap("导数专题直播")
        assertEquals(null, device.toast())
        device.tap("高数极限直播课")
        assertEquals("直播间在此不可用", device.toast().toString())
        // The English course's ended live with a replay reads 看回放 on its course home too, and plays it.
        device.tap("tvCourseHomeSelectCourse").tap("大学英语精讲班").tap("slCourseHomeSelectCourseCommit")
        // Collects the text of every TextView inside the row, so the label is found wherever the
        // row places it.
        val replay = item(device, "英语语法精讲回放").allViews.filterIsInstance<TextView>().map { it.text.toString() }.toList()
        assertTrue(replay.toString(), replay.contains("看回放"))
        device.tap("英语语法精讲回放")
        assertEquals(FullScreenLivingBackActivity::class.java, device.top()!!.javaClass)
    }

    @Test
    fun courseHomeSwitchesTheCurrentCourse() {
        val device = mathCourseHome()
        val math = device.screen()
        assertTrue(math, math.contains("课程") && math.contains("直播") && math.contains("讲义") && math.contains("第一章 函数与极限"))
        device.tap("tvCourseHomeSelectCourse").tap("大学英语精讲班").tap("slCourseHomeSelectCourseCommit")
        val english = device.screen()
        assertTrue(english, english.contains("第一章 核心词汇") && !english.contains("第一章 函数与极限"))
        // The chosen course is kept in the store under CourseHomeId; the English course is id 2.
        assertEquals("2", DataStoreUtil.getSyncData("CourseHomeId", ""))
    }

    @Test
    fun aLessonPlaysInASecureWindowAndSavesOnBack() {
        val device = mathCourseHome()
        // Seeds the server's history with lesson 1012 at 630 s before the lesson opens, so the
        // player has a saved position to resume from.
        post("history/saveOrUpdate", """[{"courseId":"1","courseSyllabusId":"1012","syllabusName":"数列的极限","scanTime":"630"}]""")
        // Reads the most recent history entry as syllabusId@scanTime, for example 1012@630.
        fun latest() = post("history/lately", "{}").getAsJsonArray("list")[0].asJsonObject.let { it["syllabusId"].asString + "@" + it["scanTime"].asString }
        // The lesson may sit in a collapsed chapter, so the group toggle is tapped only when the
        // lesson's title is not on screen.
        if (!device.screen().contains("数列的极限")) device.tap("iv_item_course_home_course_group")
        device.tap("数列的极限").waitFor(1500) // the lesson loads its last position under 加载中; the user waits for it
        assertEquals(CourseDetailPlayActivity::class.java, device.top()!!.javaClass)
        val flags = device.top()!!.window.attributes.flags
        // FLAG_SECURE must be set among the window's flags, which keeps the screen out of
        // screenshots and recordings.
        assertTrue(flags and WindowManager.LayoutParams.FLAG_SECURE != 0)
        val play = device.screen()
        // The playing VideoView's address is built from the server's url plus the lesson's static
        // file path.
        assertTrue(play, play.contains("函数的概念") && play.contains("VideoView \"playing ${Device.server().url()}static/vod-5285890800000002.mp4\""))
        val list = (device.find("recyclerView") as androidx.recyclerview.widget.RecyclerView).models!!
        // single fails unless exactly one item is marked playing, and that item must be the lesson
        // that was tapped.
        assertEquals("数列的极限", list.filterIsInstance<CourseDetailPlay.CourseDetailPlayItem>().single { it.playing }.name)
        // Another lesson: the one left is saved at its own position (resumed at 630 s), not the one tapped.
        device.tap("函数的概念").waitFor(1500)
        // Switching lessons saves the lesson being left, 1012, at its resumed 630 s rather than
        // saving the newly opened one.
        assertEquals("1012@630", latest())
        device.back()
        assertEquals(CourseHomeActivity::class.java, device.top()!!.javaClass)
        // Leaving the player then saves the current lesson, 1011, at 0 s.
        assertEquals("1011@0", latest())
    }

    @Test
    fun aFreeLessonIsSharedToWeChatByLongPress() {
        val device = mathCourseHome()
        if (!device.screen().contains("数列的极限")) device.tap("iv_item_course_home_course_group")
        device.tap("数列的极限").waitFor(1500)
        // WeChat is not installed here: the served SDK takes the message and refuses it (WeChat's signature check fails).
        fun wechat() = ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").map { it.msg }
        ShadowLog.clear()
        ShadowToast.reset()
        // A long press on 数列的极限 must send nothing to the SDK.
        device.hold("数列的极限")
        assertTrue(wechat().isEmpty())
        device.hold("函数的概念").waitFor(1500)
        // A long press on 函数的概念 must reach the SDK, which logs a failed sendReq, and no toast may
        // follow.
        assertTrue(wechat().toString(), wechat().any { it.startsWith("sendReq failed") })
        assertEquals(null, device.toast())
    }

    @Test
    fun aHandoutOpensAsPdf() {
        val device = mathCourseHome().tap("讲义")
        val list = device.screen()
        // The 讲义 tab lists the chapter handouts, and a tap opens PdfViewerActivity showing the
        // handout's name.
        assertTrue(list, list.contains("第一章讲义") && list.contains("第二章讲义"))
        device.tap("第一章讲义")
        assertEquals(PdfViewerActivity::class.java, device.top()!!.javaClass)
        assertTrue(device.screen(), device.screen().contains("第一章讲义"))
    }

    @Test
    fun aLiveLessonInfoPageShowsTimeAndTeacher() {
        val device = loggedIn()
        // The route is opened through ARouter with only string extras; settle lets the new
        // activity come up before the checks.
        ARouter.getInstance().build("/moduleClass/courseDetailLive").withString("syllabusName", "导数专题直播")
            .withString("beginTime", "2026-12-18 19:00").withString("teacherName", "王老师").navigation()
        device.settle()
        assertEquals(CourseDetailLiveActivity::class.java, device.top()!!.javaClass)
        val live = device.screen()
        assertTrue(live, live.contains("直播详情") && live.contains("导数专题直播") && live.contains("直播时间：2026-12-18 19:00") && live.contains("主讲老师：王老师"))
        // The same page with isMeeting set to 1 shows the meeting title instead of the live one.
        ARouter.getInstance().build("/moduleClass/courseDetailLive").withString("isMeeting", "1").withString("syllabusName", "第一次班会")
            .withString("beginTime", "2026-12-19 20:00").withString("teacherName", "王老师").navigation()
        val meeting = device.settle().screen()
        assertTrue(meeting, meeting.contains("班会详情") && meeting.contains("第一次班会") && !meeting.contains("直播详情"))
    }

    @Test
    fun aLiveReplayResumesWhereItWasLeft() {
        val device = loggedIn()
        // Opens the replay page for syllabus 5 of course 2 and returns its player after checking
        // the activity. It is called twice, to leave the page and then to come back to it.
        fun open(): SuperPlayerView {
            ARouter.getInstance().build("/moduleClass/courseDetailLivePlayback").withString("url", Device.server().url() + "static/replay-5.mp4")
                .withString("courseId", "2").withString("syllabusId", "5").withString("parentId", "0").withString("courseName", "大学英语精讲班")
                .withString("syllabusName", "英语语法精讲回放").withString("orderNum", "5").withString("beginTime", "2026-12-14 19:00")
                .withString("teacherName", "李老师").navigation()
            device.settle().waitFor(1500)
            assertEquals(CourseDetailLivePlaybackActivity::class.java, device.top()!!.javaClass)
            return device.find("spvCourseDetailLivePlaybackPlay") as SuperPlayerView
        }
        val player = open()
        assertTrue(device.screen(), device.screen().contains("英语语法精讲回放") && device.screen().contains("主讲老师：李老师"))
        player.seekTo(754) // the user moves the replay to 12:34 (the player stand-in has no seek bar to drag)
        device.back()
        assertFalse(device.top() is CourseDetailLivePlaybackActivity)
        // Leaving the page must have stored the position on the server, where scanTime reads it
        // back as 754.
        assertEquals("754", scanTime("5"))
        // Opening the replay again must resume at the stored 754 s.
        assertEquals(754, open().progress)
    }

    @Test
    fun aReplayThatTheVideoCloudDoesNotHoldClosesItsPlayer() {
        val device = loggedIn()
        // With a videoId that the video cloud does not hold, the player activity closes itself and
        // is not on top after settling.
        ARouter.getInstance().build("/libPlayer/livingPlayBack").withString("videoId", "5285890800000098").navigation()
        device.settle()
        assertFalse(device.top() is FullScreenLivingBackActivity)
    }

    /** The play position that the server holds for the signed-in user and this lesson. */
    private fun scanTime(syllabusId: String): String =
        post("history/queryScanTime", "{\"courseSyllabusId\":\"$syllabusId\"}").get("scanTime").asString

    @Test
    fun teacherProfileIsLoaded() {
        val device = loggedIn()
        // teacherId 1 opens the profile page, which must show the teacher's name and biography.
        ARouter.getInstance().build("/moduleClass/teacherDetail").withString("teacherId", "1").navigation()
        device.settle()
        assertEquals(TeacherDetailActivity::class.java, device.top()!!.javaClass)
        val s = device.screen()
        assertTrue(s, s.contains("王老师") && s.contains("十年专升本教学经验"))
    }

    @Test
    fun theOldCourseDetailsTeacherTabShowsTheFirstOfTheCoursesTeachers() {
        // Course 4 has two teachers, and the teacher tab shows only the first.
        val device = open(loggedIn()) { Intent(it, CourseDetailActivity::class.java).putExtra("courseId", "4") } // 计算机基础冲刺班: 王老师,李老师
        device.tap("老师")
        assertEquals("王老师", (device.find("tvCourseDetailTeacherName") as TextView).text.toString())
        assertTrue(device.screen(), device.screen().contains("十年专升本教学经验"))
    }

    @Test
    fun aQuestionAskedAppearsInTheClassQa() {
        val device = open(loggedIn()) { Intent(it, QAListActivity::class.java).putExtra("classId", "1") }
        assertTrue(device.screen(), device.screen().contains("极限存在的条件是什么？"))
        // Adds a public question from the list's add button. After commit, the list is shown again
        // with the new question in it.
        device.tap("btQaListAdd").tap("flQaType").tap("公开").type("etAddQaContent", "洛必达法则何时可用？").tap("btAddQaCommit")
        assertEquals(QAListActivity::class.java, device.top()!!.javaClass)
        assertTrue(device.screen(), device.screen().contains("洛必达法则何时可用？"))
        device.tap("这道题的图怎么画？")
        assertEquals(QADetailActivity::class.java, device.top()!!.javaClass)
        // The answer's image must have been loaded into its ImageView.
        assertTrue((device.find("ivQaDetailAnswerImg") as ImageView).drawable != null)
    }

    @Test
    fun aPendingLeaveCanBeCancelled() {
        // The list is opened for class 1 and given time to load before the pending leave is
        // tapped.
        val device = open(loggedIn()) { Intent(it, LeaveListActivity::class.java).putExtra("classId", "1") }.waitFor(2000)
        device.tap("家中有事")
        assertEquals("未审核", (device.find("tvLeaveDetailStatus") as android.widget.TextView).text.toString())
        // Cancelling asks for confirmation. After 确定 the status reads 已撤销 and the cancel button is
        // no longer on screen.
        device.tap("btLeaveCancel").tap("确定")
        assertEquals("已撤销", (device.find("tvLeaveDetailStatus") as android.widget.TextView).text.toString())
        assertFalse(device.screen().contains("btLeaveCancel"))
    }
}
