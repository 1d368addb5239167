/*
 * Tests the shop, course and book detail pages, buying, orders, sharing, customer service and the
 * school and major look-up. Every run starts from the program's first start with the agreement and
 * guide already accepted. Tests that need an account go through loggedIn(). courseDetail()
 * searches the shop and opens one course, optionally on a device a test already holds, so one test
 * can go back and open a second course. Some tests launch a second Device() from the splash screen
 * to check what an action left elsewhere, such as my courses or the order list.
 */
package com.solrebex.moduleshop

import android.webkit.WebView
import androidx.core.view.allViews
import com.google.android.material.tabs.TabLayout
import com.meiqia.meiqiasdk.activity.MQConversationActivity
import com.melvario.zhuanshengben.ui.guide.GuideActivity
import com.melvario.zhuanshengben.ui.main.MainActivity
import com.melvario.zhuanshengben.ui.splash.SplashActivity
import com.solrebex.libbase.exts.getCommonFileDirPath
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.libplayer.ui.full_screen_living_back.FullScreenLivingBackActivity
import com.solrebex.moduleclass.ui.course.teacher_detail.TeacherDetailActivity
import com.solrebex.moduleclass.ui.pdf_viewer.PdfViewerActivity
import com.solrebex.moduleinfoinquiry.ui.result.InfoInquiryResultActivity
import com.solrebex.moduleinfoinquiry.ui.school_and_major.SchoolAndMajorActivity
import com.solrebex.moduleinfoinquiry.ui.score_line_history.ScoreLineHistoryActivity
import com.solrebex.moduleinfoinquiry.ui.search.InfoInquirySearchActivity
import com.solrebex.moduleorder.ui.buy_result.failure.BuyFailureActivity
import com.solrebex.moduleorder.ui.course_buy.CourseBuyActivity
import com.solrebex.moduleorder.ui.order_detail.OrderDetailActivity
import com.solrebex.moduleorder.ui.order_list.OrderListActivity
import com.solrebex.moduleorder.ui.shop_buy.ShopBuyActivity
import com.solrebex.moduleshop.ui.detail.book.ShopDetailBookActivity
import com.solrebex.moduleshop.ui.detail.course.ShopDetailCourseActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import start.Device
import start.firstStart

/** Shop, orders and the school look-up, through the program's start against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class ShopJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            Device.server()
        }
    }

    @Before
    fun freshInstall() = runBlocking {
        DataStoreUtil.clear()
        DataStoreUtil.putSyncData(SplashActivity.KEY_AGREED, "1")
        DataStoreUtil.putSyncData(GuideActivity.KEY_GUIDED, "1")
    }

    private fun loggedIn(): Device {
        // The login goes through the Mine tab's password form, and the assert checks that it
        // returns to MainActivity.
        val device = firstStart().tap("我的").tap("点击登录")
            .type("etPasswordLoginUserName", "13800000000").type("etPasswordLoginPassword", "123456")
            .tap("btPasswordLoginLogin")
        assertEquals(MainActivity::class.java, device.top()!!.javaClass)
        return device
    }

    /** Opens the shop (logged in unless [device] is given), searches [word] and opens the course row [name]. */
    private fun courseDetail(word: String, name: String, device: Device = loggedIn()): Device {
        // The search goes through the shop tab, the search field and button, and then the course
        // row tapped by its visible name.
        device.tap("商城").type("etShopHomeSearch", word).tap("tvShopHomeSearch").tap(name)
        assertEquals(ShopDetailCourseActivity::class.java, device.top()!!.javaClass)
        return device
    }

    @Test
    fun shopSearchesCoursesAndListsBooks() {
        // No login is needed to search. The course results hold only the matching English course,
        // and the book tab then lists books instead of courses.
        val device = firstStart().tap("商城")
            .type("etShopHomeSearch", "英语").tap("tvShopHomeSearch")
        assertTrue(device.screen(), device.screen().contains("大学英语精讲班"))
        assertFalse(device.screen().contains("高等数学全程班"))
        device.tap("tvShopHomeTypeBook")
        assertTrue(device.screen(), device.screen().contains("大学英语真题精解"))
        assertFalse(device.screen().contains("大学英语精讲班"))
    }

    @Test
    fun courseDetailShowsIntroCatalogueTrialAndTeacher() {
        val device = courseDetail("政治", "政治理论免费公开课")
        // single() fails unless the detail pager holds exactly one WebView. Robolectric renders no
        // HTML, so the intro is read from the shadow's record of the last loadDataWithBaseURL
        // call.
        val intro = device.find("viewPager").allViews.filterIsInstance<WebView>().single()
        assertTrue(shadowOf(intro).lastLoadDataWithBaseURL.data.contains("免费领取，快速掌握政治考点。"))
        // Opening the first chapter lists only its own lessons and no lessons from other chapters.
        device.tap("课程目录").tap("第一章 马克思主义基本原理")
        assertTrue(device.screen(), device.screen().contains("唯物论") && device.screen().contains("辩证法"))
        assertFalse(device.screen().contains("法治观念"))
        device.tap("fl_item_course_detail_detail_root") // the lowest shown lesson, 辩证法, free to try
        assertEquals(FullScreenLivingBackActivity::class.java, device.top()!!.javaClass)
        // The dump must show the video view playing the lesson's file, served by the test server
        // at its own URL.
        assertTrue(device.screen(), device.screen().contains("VideoView \"playing ${Device.server().url()}static/vod-5285890800000022.mp4\""))
        device.tap("退出全屏").tap("陈老师")
        assertEquals(TeacherDetailActivity::class.java, device.top()!!.javaClass)
        assertTrue(device.screen(), device.screen().contains("考点梳理清晰"))
        // The two backs return to the shop results, and the same device opens a second course. The
        // 500 ms wait gives the handout time to arrive.
        courseDetail("数学", "高等数学全程班", device.back().back()).tap("课程讲义").tap("第一章讲义").waitFor(500)
        assertEquals(PdfViewerActivity::class.java, device.top()!!.javaClass)
        assertTrue(device.screen(), device.screen().contains("第一章讲义"))
        val pdf = File(device.top()!!.getCommonFileDirPath() + "/pdfFile/第一章讲义.pdf") // where the viewer reads it
        // Every PDF file begins with the header "%PDF", so the saved file must start with it.
        assertTrue(pdf.isFile && pdf.readText().startsWith("%PDF"))
    }

    @Test
    fun courseIsCollectedAndUncollected() {
        val device = courseDetail("数学", "高等数学全程班")
        assertTrue(device.screen(), device.screen().contains("☆ 收藏"))
        device.tap("courseFlCourseDetailCollect")
        assertTrue(device.screen(), device.screen().contains("★ 已收藏"))
        // The first tap toggles the course to collected and the second, 600 ms later, toggles it
        // back.
        device.waitFor(600).tap("courseFlCourseDetailCollect") // taps within 500 ms are dropped
        assertTrue(device.screen(), device.screen().contains("☆ 收藏"))
    }

    @Test
    fun freeCourseIsClaimedIntoMyCourses() {
        // A free course's buy button claims it on the spot and turns into 已领取.
        val device = courseDetail("词汇", "英语词汇速记课").tap("courseSlBuyNow")
        assertTrue(device.screen(), device.screen().contains("已领取"))
        // The second launch has no login step, so it relies on the state the first device left in
        // the DataStore.
        val classes = Device().launch().tap("mTvSplashJump").tap("班级")
        // The claimed course may stand below the window: the user scrolls my courses.
        classes.scrollTo("recyclerView", "英语词汇速记课")
        assertTrue(classes.screen(), classes.screen().contains("英语词汇速记课"))
    }

    @Test
    fun courseAndFreeLessonAreHandedToWeChat() {
        // After the WeChat target is chosen, the share dialog must be gone from the dump.
        val device = courseDetail("词汇", "英语词汇速记课").tap("ivShare").tap("ivShareWx").waitFor(1000)
        assertFalse(device.screen(), device.screen().contains("ivShareWx"))
        device.tap("课程目录").tap("第一章 词根词缀")
        // A long press on a lesson makes the second share request.
        device.hold("fl_item_course_detail_detail_root").waitFor(1000)
        // WeChat is not installed here: its SDK takes both requests and refuses to send them, and nothing leaves the app.
        val sent = ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").filter { it.msg.startsWith("sendReq failed") }
        // Exactly two refused requests are logged, one for the course and one for the lesson. The
        // screen dump serves as the failure message.
        assertEquals(device.screen(), 2, sent.size)
        assertTrue(device.external.isEmpty())
    }

    @Test
    fun boughtCourseStaysUnpaidAndIsListed() {
        // A paid course leads to the purchase screen. Paying there ends on BuyFailureActivity, and
        // the order stays unpaid.
        val device = courseDetail("计算机", "计算机基础冲刺班").tap("courseSlBuyNow")
        assertEquals(CourseBuyActivity::class.java, device.top()!!.javaClass)
        device.tap("sl_course_buy_now")
        assertEquals(device.screen(), BuyFailureActivity::class.java, device.top()!!.javaClass)
        // A fresh launch opens the order list from the Mine tab to find the order left unpaid.
        val orders = Device().launch().tap("mTvSplashJump").tap("我的").tap("llMineOrder")
        assertEquals(OrderListActivity::class.java, orders.top()!!.javaClass)
        (orders.find("tlOrderList") as TabLayout).getTabAt(1)!!.view.performClick() // the tab 待支付, not an order's status
        // The tab was clicked outside Device, so settle() is called before reading the screen.
        orders.settle()
        assertTrue(orders.screen(), orders.screen().contains("计算机基础冲刺班"))
        assertFalse(orders.screen().contains("高等数学全程班"))
    }

    @Test
    fun bookIsOrderedAndStaysUnpaid() {
        // A book goes through its own detail and ShopBuyActivity and ends unpaid, like the course.
        val device = loggedIn().tap("商城").tap("tvShopHomeTypeBook").tap("大学英语真题精解")
        assertEquals(ShopDetailBookActivity::class.java, device.top()!!.javaClass)
        device.tap("course_sl_buy_now")
        assertEquals(ShopBuyActivity::class.java, device.top()!!.javaClass)
        device.tap("slShopBuyNow")
        assertEquals(device.screen(), BuyFailureActivity::class.java, device.top()!!.javaClass)
    }

    @Test
    fun customerServiceOpensTheHomeGroup() {
        // The area and id are stored before launch, with no login. The test expects the
        // conversation to open for group-1 with them.
        DataStoreUtil.putSyncData("HOME_DICT_AREA", "44")
        DataStoreUtil.putSyncData("HOME_DICT_ID", "1")
        val device = courseDetail("数学", "高等数学全程班", Device().launch().tap("mTvSplashJump"))
            .tap("courseFlCourseDetailCustomServer")
        assertEquals(MQConversationActivity::class.java, device.top()!!.javaClass)
        assertEquals("group-1", device.top()!!.intent.getStringExtra("groupId"))
        // The conversation screen only shows its notice that online service is unavailable here.
        assertTrue(device.screen(), device.screen().contains("在线客服在此不可用"))
    }

    @Test
    fun shippedOrderShowsExpressNumberAndIsReceived() {
        // In the order list's 已发货 tab, the order detail shows the express number.
        val device = loggedIn().tap("llMineOrder").tap("已发货").tap("高等数学全程班")
        assertEquals(OrderDetailActivity::class.java, device.top()!!.javaClass)
        assertTrue(device.screen(), device.screen().contains("SF0000000001"))
        // Copying the number and confirming receipt are each checked by the toast they show.
        device.tap("tvOrderDetailCopy")
        assertEquals("复制到剪贴板", device.toast().toString())
        device.tap("slOrderDetailConfirm")
        assertEquals("收货成功", device.toast().toString())
    }

    @Test
    fun majorsAreSearchedByName() {
        // The look-up tile lies below the home window, so the main container is scrolled to it
        // first.
        val device = loggedIn().tap("首页").scrollTo("mFlMain", "flHomeInfoInquiry").tap("flHomeInfoInquiry")
        assertEquals(device.screen(), InfoInquirySearchActivity::class.java, device.top()!!.javaClass)
        device.type("etInfoInquirySearch", "会计").tap("tvInfoInquirySearch")
        assertTrue(device.screen(), device.screen().contains("工商管理类"))
        // Searching 会计 lists its category, 工商管理类, but not the unrelated 计算机类.
        assertFalse(device.screen().contains("计算机类"))
    }

    @Test
    fun majorResultLeadsToSchoolsAndScoreLines() {
        val device = loggedIn().tap("首页").scrollTo("mFlMain", "flHomeInfoInquiry").tap("flHomeInfoInquiry")
            .type("etInfoInquirySearch", "计算机").tap("tvInfoInquirySearch").tap("flItemInfoInquirySearchRoot")
        assertEquals(InfoInquiryResultActivity::class.java, device.top()!!.javaClass)
        // A major in the result leads both to the schools that offer it and to the history of its
        // score lines.
        device.tap("计算机科学与技术").tap("tvItemInfoInquiryResultSchool")
        assertEquals(SchoolAndMajorActivity::class.java, device.top()!!.javaClass)
        assertTrue(device.screen(), device.screen().contains("示例理工大学"))
        device.back().tap("tvItemInfoInquiryResultScore")
        assertEquals(ScoreLineHistoryActivity::class.java, device.top()!!.javaClass)
        assertTrue(device.screen(), device.screen().contains("2026"))
    }
}
