/*
 * Drives the account and "Mine" screens end to end under Robolectric, one user's taps and typing
 * at a time, through the Device harness. Every test starts from wiped storage, with the agreement
 * and guide flags set. Helpers chain on Device: mine() launches, answers the area popup and opens
 * the "我的" tab, and logIn fills the password form. One local server is started per class and
 * shared by all tests. Its data (passwords, addresses, coins) carries from test to test, so tests
 * that change shared data either restore it or assert only a lower bound.
 */
package com.solrebex.moduleuser

import android.Manifest
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.melvario.zhuanshengben.ui.guide.GuideActivity
import com.melvario.zhuanshengben.ui.main.MainActivity
import com.melvario.zhuanshengben.ui.splash.SplashActivity
import com.solrebex.libbase.utils.DataStoreUtil
import com.solrebex.libbaseprovider.ui.QRCodeScanActivity
import com.solrebex.moduleuser.model.bean.AddressList
import com.solrebex.moduleuser.model.bean.MessageList
import com.solrebex.moduleuser.ui.active_course.ActiveCourseActivity
import com.solrebex.moduleuser.ui.address.add.AddAddressActivity
import com.solrebex.moduleuser.ui.login.PasswordLoginActivity
import com.solrebex.moduleuser.ui.login.PhoneLoginActivity
import com.solrebex.moduleuser.ui.login.bind_phone.LoginBindPhoneActivity
import com.solrebex.moduleuser.ui.message.detail.MessageDetailActivity
import com.solrebex.moduleuser.ui.modify_pwd.ModifyPwdActivity
import com.solrebex.moduleuser.ui.register.RegisterActivity
import com.solrebex.moduleuser.ui.user_info.UserInfoActivity
import com.solrebex.moduleweb.ui.WebActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Device
import start.answerAreaPopup
import start.firstStart

/** Account and "Mine", through the program's start against stubs/server. */
@RunWith(RobolectricTestRunner::class)
class UserJobsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun server() {
            // Starts the server once and sets the system properties that point the program at it.
            // Later Device.server() calls in the tests return this same instance, for SMS codes
            // and recorded feedback.
            Device.server()
        }

        /** WeChat's signing certificate: the served SDK talks only to an installed WeChat that carries it. */
        private const val WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499"
    }

    /**
     * Runs before each test and is also called mid-test to mimic a reinstall. Clearing storage
     * drops any USER_TOKEN left by an earlier test, and the two flags mark the agreement and guide
     * as done.
     */
    @Before
    fun freshInstall() = runBlocking {
        DataStoreUtil.clear()
        DataStoreUtil.putSyncData(SplashActivity.KEY_AGREED, "1")
        DataStoreUtil.putSyncData(GuideActivity.KEY_GUIDED, "1")
    }

    /**
     * Each call builds a new Device, whose launch destroys the screens of the previous Device
     * before starting the launcher activity.
     */
    private fun mine() = firstStart().tap("我的")

    /**
     * The defaults are the seeded account. Tapping "点击登录" on Mine opens the password form, and the
     * Device returned is the one after the login button's tap has settled.
     */
    private fun Device.logIn(user: String = "13800000000", pw: String = "123456") =
        tap("点击登录").type("etPasswordLoginUserName", user).type("etPasswordLoginPassword", pw).tap("btPasswordLoginLogin")

    /**
     * An empty string means logged out. The tests compare against "" after a refused login and
     * after logging out.
     */
    private fun token() = DataStoreUtil.getSyncData("USER_TOKEN", "")

    /**
     * Searches the subtree depth-first and is true as soon as any TextView's text contains the
     * given text. Views that are neither a TextView nor a ViewGroup count as false.
     */
    private fun View.has(text: String): Boolean =
        (this is TextView && this.text.toString().contains(text)) || (this is ViewGroup && children.any { it.has(text) })

    /** The shown row of list [list] that holds [text]. */
    private fun Device.row(list: String, text: String): View {
        val rv = find(list) as RecyclerView
        // Scrolls to the last adapter position and settles so the rows get laid out. Only attached
        // children are searched, so a row scrolled out of view is not found, and first throws when
        // no row holds the text.
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        settle()
        return rv.children.first { it.has(text) }
    }

    /**
     * Clicks the child view directly instead of tapping by id name, because every row of the list
     * carries the same ids.
     */
    private fun Device.tapIn(row: View, id: Int) = apply { row.findViewById<View>(id).performClick() }.settle()

    @Test
    fun passwordLoginStoresTheTokenAndWrongPasswordIsRefused() {
        // A wrong password must leave the user on the login page with no token stored.
        val device = mine().logIn(pw = "000000")
        assertEquals(PasswordLoginActivity::class.java, device.top()!!.javaClass)
        assertEquals("", token())
        // Only the password is retyped; the username typed earlier stays in its field.
        device.type("etPasswordLoginPassword", "123456").tap("btPasswordLoginLogin")
        assertEquals(MainActivity::class.java, device.top()!!.javaClass)
        assertTrue(token().isNotEmpty())
        assertTrue(device.screen().contains("张同学"))
    }

    @Test
    fun phoneLoginWithSmsCode() {
        val device = mine().tap("点击登录").tap("btPasswordLoginGoToPhoneLogin")
        assertEquals(PhoneLoginActivity::class.java, device.top()!!.javaClass)
        device.type("etPhoneLoginPhone", "13800000000").tap("btPhoneLoginRequestVerifyCode")
        // The server hands over the code it issued for this number. This must come after the
        // request tap, which makes the server issue the code.
        val code = Device.server().smsCode("13800000000")
        device.type("etPhoneLoginVerifyCode", code).tap("btPhoneLoginLogin")
        assertEquals(MainActivity::class.java, device.top()!!.javaClass)
        assertTrue(token().isNotEmpty())
    }

    @Test
    fun weChatLoginSaysSoWithoutWeChatAndOpensTheBindPhonePageForANewOpenId() {
        val device = mine().tap("点击登录").tap("ivPasswordLoginWx")
        // No WeChat package is installed yet, so the login is refused with a toast and the page
        // stays.
        assertEquals("请先安装微信", device.toast().toString())
        assertEquals(PasswordLoginActivity::class.java, device.top()!!.javaClass)
        // The test plays WeChat: it is installed, and it answers the login at <application id>.wxapi.WXEntryActivity
        // as WeChat does, SendAuth.Resp's bundle over the SDK's message channel.
        val app = RuntimeEnvironment.getApplication()
        // The package carries the certificate, so the SDK's signature check accepts it as WeChat.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
            signatures = arrayOf(Signature(WECHAT_CERT))
        })
        device.waitFor(600).tap("ivPasswordLoginWx") // taps within 500 ms are dropped
        // The auth code is a new one, so the login is expected to lead to the bind-phone page
        // rather than straight into the app.
        val answer = Bundle().apply {
            SendAuth.Resp().apply { code = "wx-openid-new" }.toBundle(this)
            putString("wx_token_key", "com.tencent.mm.openapi.token")
        }
        // The wrapper reports WeChat's package name as the sender. targetPkgName makes the SDK
        // deliver the answer to this app.
        MMessageActV2.send(object : ContextWrapper(app) {
            override fun getPackageName() = "com.tencent.mm"
        }, MMessageActV2.Args().apply { targetPkgName = app.packageName; content = "weixin://sendresp"; bundle = answer })
        // Lets the entry activity's work and the resulting navigation finish before the top
        // activity is checked.
        device.settle()
        assertEquals(LoginBindPhoneActivity::class.java, device.top()!!.javaClass)
    }

    @Test
    fun registerThenLogInWithTheNewAccount() {
        val phone = "13712340004"
        val device = mine().tap("点击登录").tap("btPasswordLoginGoToPhoneLogin").tap("tvPhoneLoginRegister")
        assertEquals(RegisterActivity::class.java, device.top()!!.javaClass)
        device.type("etRegisterPhone", phone).tap("btRegisterRequestVerifyCode")
        device.type("etRegisterVerifyCode", Device.server().smsCode(phone)).type("etRegisterPassword", "abc123").tap("btRegister")
        // A successful registration returns to the phone login page, not straight into the app.
        assertEquals("注册成功", device.toast().toString())
        assertEquals(PhoneLoginActivity::class.java, device.top()!!.javaClass)
        device.tap("btPhoneLoginGoToPasswordLogin")
            .type("etPasswordLoginUserName", phone).type("etPasswordLoginPassword", "abc123").tap("btPasswordLoginLogin")
        // a new account has no exam area yet: it is logged in and asked for one
        assertTrue(token().isNotEmpty())
        // screen() prints id names as well as texts, so finding "slCommit" means the area popup's
        // commit button is on screen.
        assertTrue(device.screen().contains("slCommit"))
    }

    @Test
    fun registerShowsTheUserAgreement() {
        val device = mine().tap("点击登录").tap("btPasswordLoginGoToPhoneLogin").tap("tvPhoneLoginRegister").tap("tvRegisterUserAgreement")
        assertEquals(WebActivity::class.java, device.top()!!.javaClass)
        // The agreement opens in the shared WebActivity, with its title passed as the "title"
        // extra.
        assertEquals("用户协议", device.top()!!.intent.getStringExtra("title"))
    }

    @Test
    fun mineShowsLoggedOutThenTheUser() {
        val device = mine()
        assertTrue(device.screen().contains("点击登录"))
        // Collect needs a login, so a logged-out tap lands on the password page. back() returns to
        // Mine, where logIn starts.
        device.tap("llMineCollect")
        assertEquals(PasswordLoginActivity::class.java, device.top()!!.javaClass)
        device.back().logIn()
        assertTrue(device.screen().contains("张同学"))
        assertTrue(device.screen().contains("13800000000"))
    }

    @Test
    fun scanningAClassQrCodeJoinsTheClass() {
        // a picture of the class's QR code in the album, as the class gives it
        val code = """{"classId":"3","name":"2027届英语精讲班","categoryName":"公共课","effectTime":"2026-10-01至2027-04-30"}"""
        // The QR picture is put in the gallery before scanning, so the picker can list it.
        val device = mine().logIn().photo("class", code)
        device.tap("ivMineScan")
        // An open permission request shows in screen() by its permission names. The screen is also
        // passed as the failure message.
        assertTrue(device.screen(), device.screen().contains(Manifest.permission.CAMERA))
        device.allow()
        assertEquals(QRCodeScanActivity::class.java, device.top()!!.javaClass)
        // this host has no camera: the code is read from the album's picture
        device.tap("iv_select_picture").allow().tap("btnCheck").tap("ps_tv_complete")
        assertEquals(MainActivity::class.java, device.top()!!.javaClass)
        assertTrue(device.screen(), device.screen().contains("2027届英语精讲班"))
        device.tap("slJoinClass")
        assertEquals("加入班级成功", device.toast())
    }

    @Test
    fun profileShowsTheUser() {
        val device = mine().logIn().tap("llMineHeader")
        assertEquals(UserInfoActivity::class.java, device.top()!!.javaClass)
        val s = device.screen()
        // These are the seeded profile values of the default account.
        assertTrue(s.contains("示例职业技术学院") && s.contains("计算机应用技术") && s.contains("13800000000"))
    }

    @Test
    fun registrationInfoShowsTheExam() {
        val s = mine().logIn().tap("llMineRegistrationInfo").screen()
        assertTrue(s.contains("示例理工大学") && s.contains("理工类") && s.contains("2027-04-18"))
    }

    /**
     * Uses the default account's number for the SMS code. The tap on btModifyPwdVerify makes the
     * server issue it, so the code is read only after that tap.
     */
    private fun Device.changePassword(pw: String) = apply {
        tap("ivMineSetting").tap("llSettingModifyPwd")
        assertEquals(ModifyPwdActivity::class.java, top()!!.javaClass)
        tap("btModifyPwdVerify")
        type("etModifyPwdVerifyCode", Device.server().smsCode("13800000000"))
        type("etModifyPwdPassword", pw).type("etModifyPwdConfirmPassword", pw).tap("btModifyPwdCommit")
        assertEquals("修改成功", toast().toString())
    }

    @Test
    fun changePasswordWithSmsCode() {
        // Changes the password, wipes storage so the next start is logged out, and logs in with
        // the new password.
        mine().logIn().changePassword("654321")
        freshInstall()
        val device = mine().logIn(pw = "654321")
        assertEquals(MainActivity::class.java, device.top()!!.javaClass)
        // Puts the seeded password back, because later tests on the same server log in with
        // "123456".
        device.changePassword("123456")
    }

    @Test
    fun addSetDefaultEditAndDeleteAnAddress() {
        val device = mine().logIn().tap("llMineAddress").tap("slAddressListAdd")
        assertEquals(AddAddressActivity::class.java, device.top()!!.javaClass)
        device.type("etAddAddressName", "测试收货人").type("etAddAddressPhone", "13700000001")
            .tap("tvAddAddressArea").tap("广东省").tap("深圳市").tap("南山区").tap("确定").type("etAddAddressDesc", "测试路9号").tap("slAddAddressSave")
        // The row shows the three picked levels joined by single spaces.
        assertTrue(device.row("rvAddressList", "测试路9号").has("广东省 深圳市 南山区"))
        device.tapIn(device.row("rvAddressList", "测试路9号"), R.id.llItemAddressDefault)
        // The row is looked up afresh after each step rather than reusing the earlier View, since
        // list rows are recycled views.
        assertTrue(device.row("rvAddressList", "测试路9号").findViewById<CheckBox>(R.id.cbItemAddressDefault).isChecked)
        device.tapIn(device.row("rvAddressList", "测试路9号"), R.id.tvItemAddressEdit)
        assertTrue(device.screen().contains("修改收货地址"))
        device.type("etAddAddressName", "测试收货人改").tap("slAddAddressSave")
        val edited = device.row("rvAddressList", "测试收货人改")
        // The default flag must survive editing the address.
        assertTrue(edited.findViewById<CheckBox>(R.id.cbItemAddressDefault).isChecked)
        // Deleting asks for confirmation in a dialog, and its right button confirms.
        device.tapIn(edited, R.id.tvItemAddressDelete).tap("bt_dialog_confirm_right")
        // Checks the adapter's models rather than the shown rows, so a row that is merely out of
        // view is not mistaken for a deletion.
        assertFalse((device.find("rvAddressList") as RecyclerView).models!!.any { (it as AddressList.AddressListItem).addtional == "测试路9号" })
    }

    @Test
    fun collectedCoursesAreListed() {
        val s = mine().logIn().tap("llMineCollect").screen()
        // Both are seeded collections of the default account.
        assertTrue(s.contains("计算机基础冲刺班") && s.contains("英语词汇速记课"))
    }

    @Test
    fun activateCourseRefusesABadCodeAndOpensAGoodOne() {
        val device = mine().logIn().tap("llMineActiveCourse")
        device.type("etActiveCourse", "NOPE123").tap("slActiveCourse")
        // A bad code is refused with a toast and the activation page stays open.
        assertEquals("激活码无效", device.toast().toString())
        assertEquals(ActiveCourseActivity::class.java, device.top()!!.javaClass)
        device.type("etActiveCourse", "ENGLISH01").tap("slActiveCourse")
        // A good code names the opened course in its toast and returns to the main screen.
        assertEquals("英语词汇速记课已开通", device.toast().toString())
        assertEquals(MainActivity::class.java, device.top()!!.javaClass)
    }

    @Test
    fun studyCoinBalanceAndHistory() {
        val device = mine().logIn().tap("llMineScBi")
        // 120 in the seed; the home tests' clock-in adds coins on the same server
        assertTrue((device.find("tvAllScBi") as TextView).text.toString().toInt() >= 120)
        assertTrue(device.screen().contains("每日打卡"))
    }

    @Test
    fun feedbackIsSent() {
        // A plain picture is stored in the gallery before the feedback page picks it.
        val device = mine().logIn().tap("llMineFeedback").photo("feedback")
        // the picture is picked from the album as on a phone: allow the photos, tick the picture, confirm
        device.tap("ivFeedbackImg").tap("从相册选择").allow().tap("btnCheck").tap("ps_tv_complete")
        device.type("etFeedbackContent", "题目解析希望更详细").tap("btFeedbackCommit")
        assertEquals("反馈成功", device.toast().toString())
        // The newest feedback the server recorded is the one this test just sent.
        val sent = Device.server().feedbacks().last()
        assertEquals("题目解析希望更详细", sent["content"].asString)
        val url = sent["images"].asString
        // The uploaded picture is stored as a URL under the server's files/ path.
        assertTrue(url, url.startsWith(Device.server().url() + "files/"))
        val served = java.net.URL(url).openStream().use { it.readBytes() }
        // the server serves the uploaded picture at that URL
        assertEquals(480, javax.imageio.ImageIO.read(served.inputStream()).width)
    }

    @Test
    fun helpCentreOpensAnArticle() {
        // The help centre opens without a login.
        val device = mine().tap("llMineHelpCenter").tap("如何购买课程")
        assertEquals(WebActivity::class.java, device.top()!!.javaClass)
        assertEquals("如何购买课程", device.top()!!.intent.getStringExtra("title"))
    }

    @Test
    fun messageOpensAndIsMarkedRead() {
        // Opening the message should mark it read on the server.
        val device = mine().logIn().tap("llMineMessage").tap("直播提醒")
        assertEquals(MessageDetailActivity::class.java, device.top()!!.javaClass)
        assertTrue(device.screen().contains("今晚19:00高数极限直播课"))
        // Backs out twice to Mine and reopens the list, so the list is loaded again from the
        // server.
        device.back().back().tap("llMineMessage")
        val item = (device.find("rvMessageList") as RecyclerView).models!!.map { it as MessageList.MessageListItem }
            .first { it.title == "直播提醒" }
        // seen is compared as the string "1", as the model holds it.
        assertEquals("1", item.seen)
    }

    @Test
    fun exportThenLogOut() {
        val device = mine().logIn().tap("ivMineSetting").tap("llSettingExport")
        // Only the start of the toast is checked, because the exported file's name follows it.
        assertTrue(device.toast().toString().startsWith("已导出到 下载/"))
        // Logging out asks for confirmation, then returns to the main screen with the token
        // cleared.
        device.tap("btSettingLogOut").tap("bt_dialog_confirm_right")
        assertEquals(MainActivity::class.java, device.top()!!.javaClass)
        assertEquals("", token())
        // After logout the area popup shows again over the tabs, so it is answered before "我的" can
        // be tapped.
        assertTrue(device.answerAreaPopup().tap("我的").screen().contains("点击登录"))
    }
}
