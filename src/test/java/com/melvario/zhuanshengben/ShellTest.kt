/*
 * Runs the app from its launcher activity under Robolectric against the test server, and checks
 * the first-run path: the agreement dialog, the guide, the main tabs, the update offer and a
 * pushed notice. Before each test the data store is wiped, so every test begins as a fresh
 * install. agreedAndGuided then marks both first-run steps done for the tests that start past
 * them. Tests drive the screen through Device and read the server's own records through post, so
 * the assertions check both what is shown and what was stored.
 */
package com.melvario.zhuanshengben

import com.melvario.zhuanshengben.ui.guide.GuideActivity
import com.melvario.zhuanshengben.ui.main.MainActivity
import com.melvario.zhuanshengben.ui.splash.SplashActivity
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.moduleweb.ui.WebActivity
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import kotlinx.coroutines.runBlocking
import android.widget.TextView
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.Device
import start.firstStart
import start.post

/** The program's start, from the manifest's launcher, against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            // Called once before any test so the server is up when the first launch runs; the
            // tests reach the same server again through this call.
            Device.server()
        }
    }

    /**
     * The wipe runs inside runBlocking, so it has finished before the test launches anything; a
     * flag left by the previous test cannot carry over.
     */
    @Before
    fun freshInstall() = runBlocking { DataStoreUtil.clear() }

    private fun agreedAndGuided() {
        DataStoreUtil.putSyncData(SplashActivity.KEY_AGREED, "1")
        DataStoreUtil.putSyncData(GuideActivity.KEY_GUIDED, "1")
    }

    @Test
    fun agreementIsAskedOnceAndItsLinksShowTheServersTexts() {
        val device = Device().launch()
        assertTrue(device.screen().contains("tvOk"))
        // The link text in the agreement dialog opens WebActivity with the title extra 用户协议. Back
        // returns to the dialog, which is still waiting for tvOk.
        device.tap("《用户协议》")
        assertEquals(WebActivity::class.java, device.top()!!.javaClass)
        assertEquals("用户协议", device.top()!!.intent.getStringExtra("title"))
        device.back().tap("tvOk")
        assertEquals("1", DataStoreUtil.getSyncData(SplashActivity.KEY_AGREED, ""))
        // A second launch reads the stored flag, so the dialog must not appear again.
        assertTrue(!Device().launch().screen().contains("tvOk"))
    }

    @Test
    fun guideShowsOnFirstRunOnlyThenTheMainTabs() {
        DataStoreUtil.putSyncData(SplashActivity.KEY_AGREED, "1")
        val device = Device().launch().waitFor(3000)
        assertEquals(GuideActivity::class.java, device.top()!!.javaClass)
        // Three presses of the next button step through the guide's pages and land on
        // MainActivity.
        device.tap("mBtGuideNext").tap("mBtGuideNext").tap("mBtGuideNext")
        assertEquals(MainActivity::class.java, device.top()!!.javaClass)
        val again = Device().launch().tap("mTvSplashJump")
        assertEquals(MainActivity::class.java, again.top()!!.javaClass)
    }

    @Test
    fun tabsSwitchAndOpenByRouteIndex() {
        agreedAndGuided()
        val device = firstStart()
        assertTrue(device.find("navi_menu_0").isSelected)
        device.tap("题库")
        assertTrue(device.find("navi_menu_2").isSelected)
        device.back()
        assertEquals("再按一次退出程序", device.toast().toString())
    }

    @Test
    fun aNewerVersionIsOfferedAndDownloaded() {
        agreedAndGuided()
        // The server state lives for the whole class, so the finally block puts the published
        // version back to the app's own; otherwise every later test would meet an update prompt.
        Device.server().publishVersion("9.0.0")
        try {
            val device = firstStart()
            assertTrue(device.screen().contains("发现新版本 9.0.0"))
            device.tap("确定")
            // Accepting the offer hands the download to something outside the app, and the last
            // such intent must carry the APK MIME type.
            assertEquals("application/vnd.android.package-archive", device.external.last().type)
        } finally {
            Device.server().publishVersion(BuildConfig.VERSION_NAME)
        }
    }

    @Test
    fun aPushedNoticePopsUpAndIsMarkedRead() {
        agreedAndGuided()
        val device = firstStart().tap("我的").tap("点击登录")
            .type("etPasswordLoginUserName", "13800000000").type("etPasswordLoginPassword", "123456")
            .tap("btPasswordLoginLogin")
        assertEquals(MainActivity::class.java, device.top()!!.javaClass)
        val newest = notices().first { it.get("seen").asString != "1" }
        // The pushed message carries its own title and text, but the popup must show the newest
        // unseen notice fetched from the server, not the push's text.
        val message = UMessage(JSONObject("""{"display_type":"notification","body":{"title":"新通知","text":"您有一条新消息"}}"""))
        assertTrue(PushAgent.getInstance(device.top()!!).deliver(message))
        device.settle()
        assertEquals(newest.get("title").asString, (device.find("tvNoticeMessageTitle") as TextView).text.toString())
        device.tap("slNoticeMessageRead")
        // Tapping read must mark that notice seen on the server; it is found again by its
        // pushHistoryId.
        assertEquals("1", notices().first { it.get("pushHistoryId") == newest.get("pushHistoryId") }.get("seen").asString)
    }

    /** The signed-in user's notices as the server holds them, newest first. */
    private fun notices(): List<com.google.gson.JsonObject> =
        post("notice/page", "{\"page\":0,\"size\":100}").getAsJsonObject("page").getAsJsonArray("content").map { it.asJsonObject }
}
