/*
 * Hosts the app's five bottom-navigation tabs and routes launch links to detail screens. A tap on
 * a tab goes through the navigation listener into showFragment. showFragment hides each visible
 * tab fragment and then adds or shows the chosen one in a single transaction, keyed by index 0–4
 * in fragmentMap. The starting tab comes from the injected select_page extra, which is applied
 * after the listener is installed so that selecting an item runs the listener. initData registers
 * event-bus observers tied to this activity, marks the first launch as done and handles link
 * extras, while onNewIntent repeats the link handling and tab choice for intents sent to the
 * existing instance.
 */
package com.melvario.zhuanshengben.ui.activity

import android.content.Intent
import androidx.annotation.IdRes
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melvario.libbase.common.AppManager
import com.melvario.libbase.ext.ToastUtil
import com.melvario.libbase.ext.ViewClickUtil
import com.melvario.libbase.ui.activity.BaseActivity
import com.melvario.libbase.util.LogUtil
import com.melvario.libbase.util.SPUtil
import com.melvario.modulecourse.ui.activity.CourseDetailActivity
import com.melvario.modulecourse.ui.activity.CourseDetailPackActivity
import com.melvario.modulecourse.ui.fragment.CourseFragment
import com.melvario.modulecourse.ui.fragment.StudyFragment
import com.melvario.modulemessage.PushManager
import com.melvario.modulemessage.ui.activity.InformationDetailActivity
import com.melvario.moduleshop.ui.fragment.ShopFragment
import com.melvario.moduleuser.ui.fragment.MineFragment
import com.melvario.zhuanshengben.R
import com.melvario.zhuanshengben.ui.fragment.HomeFragment
import kotlinx.android.synthetic.main.activity_main.*
import vendor.sdk.core.SdkInitializer

/**
 * 主界面（首页 + 底部导航栏 + 课程）
 */
@Route(path = "/moduleApp/main")
class MainActivity : BaseActivity() {

    /**
     * Filled by ARouter.inject from the select_page extra. At startup, 1, 3 and 4 pick those tabs
     * and any other value picks home (0).
     */
    @JvmField
    @Autowired(name = "select_page")
    var selectPage = 0

    // 上次按下返回键的时间
    private var mExitTime = 0L

    /**
     * Maps each tab index to its fragment. Looking up the tags main_0 to main_4 first reuses
     * fragments the FragmentManager restored after recreation, because showFragment adds each
     * fragment under the same tag. Only missing fragments are newly created.
     */
    private val fragmentMap: ArrayMap<Int, Fragment> by lazy {
        ArrayMap<Int, Fragment>().apply {
            put(0, supportFragmentManager.findFragmentByTag("main_0") ?: HomeFragment())
            put(1, supportFragmentManager.findFragmentByTag("main_1") ?: CourseFragment())
            put(2, supportFragmentManager.findFragmentByTag("main_2") ?: StudyFragment())
            put(3, supportFragmentManager.findFragmentByTag("main_3") ?: MineFragment())
            put(4, supportFragmentManager.findFragmentByTag("main_4") ?: ShopFragment())
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * 打开链接
     */
    private fun openLink(linkType: Int, linkUrl: String) {
        // Type 0 opens the web page, 1 and 2 open course screens with linkUrl as cid, 3 opens a
        // message detail with infoId, and 5 opens a shop book. Type 4 only logs, and any other
        // type, such as the -1 default from handleLaunchIntent, does nothing.
        when (linkType) {
            0 -> {
                var lu = linkUrl
                if (!lu.startsWith("http"))
                    lu = "http://$lu"

                ARouter.getInstance().build("/moduleWeb/web").withString("DATA_WEB_URL", lu).navigation()
            }
            1 -> {
                val intent = Intent(this, CourseDetailActivity::class.java)
                intent.putExtra("cid", linkUrl)
                startActivity(intent)
            }
            2 -> {
                val intent = Intent(this, CourseDetailPackActivity::class.java)
                intent.putExtra("cid", linkUrl)
                startActivity(intent)
            }
            3 -> {
                //消息详情
                val intent = Intent(this, InformationDetailActivity::class.java)
                intent.putExtra("infoId", linkUrl)
                startActivity(intent)
            }
            4 -> {
                LogUtil.log("unKnow link type")
            }
            5 -> {
                //商城图书
                ARouter.getInstance().build("/moduleShop/bookDetail").withString("bookId", linkUrl).navigation()
            }
        }
    }

    override fun initView() {
        initBottomNav()
    }

    /**
     * 隐藏全部已经显示的Fragment
     */
    private fun hideAllFragments(transaction: FragmentTransaction) {
        // Only visible fragments are hidden, so fragments that were never added or are already
        // hidden are left alone.
        for (entity in fragmentMap.entries) {
            if (entity.value.isVisible)
                transaction.hide(entity.value)
        }
    }

    /**
     * 初始化底部导航处理
     */
    private fun initBottomNav() {
        // A null tint lets the normal and selected drawables set below show their own colors
        // instead of being tinted by the view.
        mBnvMain.itemIconTintList = null
        ViewClickUtil.setup(mBnvMain)

        // Returning true makes the tapped item the selected one, while returning false keeps the
        // previous item selected.
        mBnvMain.setOnNavigationItemSelectedListener {

            when (it.itemId) {
                R.id.navi_menu_0 -> {
                    // Every branch resets all five icons before setting the chosen one, so only
                    // the selected tab shows its highlighted icon.
                    resetMenuIcons()
                    it.setIcon(R.drawable.icon_navi_home_select)
                    showFragment(0)
                }
                R.id.navi_menu_1 -> {
                    resetMenuIcons()
                    it.setIcon(R.drawable.icon_navi_course_select)
                    showFragment(1)
                }
                R.id.navi_menu_2 -> {
                    // The study tab needs a logged-in user. Without one, the login screen opens
                    // and false keeps the current tab selected.
                    if (SPUtil.isLoggedIn()) {
                        resetMenuIcons()
                        it.setIcon(R.drawable.icon_navi_study_select)
                        showFragment(2)
                    } else {
                        ARouter.getInstance().build("/moduleUser/login").navigation()
                        return@setOnNavigationItemSelectedListener false
                    }
                }
                R.id.navi_menu_3 -> {
                    resetMenuIcons()
                    it.setIcon(R.drawable.icon_navi_mine_select)
                    showFragment(3)
                }
                R.id.navi_menu_4 -> {
                    resetMenuIcons()
                    it.setIcon(R.drawable.icon_navi_shop_select)
                    showFragment(4)
                }
                else -> {
                    return@setOnNavigationItemSelectedListener false
                }
            }

            true
        }

        // Injection and selection run after the listener is set, so assigning selectedItemId
        // triggers the listener and shows the matching fragment.
        ARouter.getInstance().inject(this)
        when (selectPage) {
            1 -> selectMenuItem(R.id.navi_menu_1)
            3 -> selectMenuItem(R.id.navi_menu_3)
            4 -> selectMenuItem(R.id.navi_menu_4)
            else -> selectMenuItem(R.id.navi_menu_0)
        }
    }

    override fun initData() {
        // Both the logout and the logoff events lead to CourseDataHelper.onLogout. Observing with
        // this activity binds delivery to its lifecycle.
        LiveEventBus.get<Any>("ACTION_APP_LOGOUT").observe(this, LogoutObserver)
        LiveEventBus.get<Any>("ACTION_APP_LOGOFF").observe(this, LogoffObserver)

        LiveEventBus.get("ACTION_PUSH_ALIAS", String::class.java).observe(this, object :Observer<String> {
            override fun onChanged(t: String?) {
                // Null or empty aliases are ignored.
                if (t?.isNotEmpty() == true)
                    PushManager.setAlias(this@MainActivity, t)
            }
        })

        // Cleared here so that SplashActivity opens MainActivity instead of GuideActivity on later
        // launches.
        SPUtil.setFirstLaunch(false)

        // 初始化SDK
        SdkInitializer.init(this, "YOUR_APP_ID", false)

        //初始化推送通道
        PushManager.init(this, "01010002")

        handleLaunchIntent()
    }

    /**
     * 处理跳转参数
     */
    private fun handleLaunchIntent() {
        // Runs only when the intent carries extras. A missing linkType becomes -1, which openLink
        // ignores, and a missing linkUrl becomes an empty string. Reading through toString accepts
        // both numeric and string extras.
        intent.extras?.also { extras ->
            val linkType = (extras.get("linkType") ?: "-1").toString().toInt()
            val linkUrl = (extras.get("linkUrl") ?: "").toString()

            openLink(linkType, linkUrl)
        }
    }

    /**
     * 重置菜单的图标
     */
    private fun resetMenuIcons() {
        mBnvMain.menu.findItem(R.id.navi_menu_0).setIcon(R.drawable.icon_navi_home_normal)
        mBnvMain.menu.findItem(R.id.navi_menu_1).setIcon(R.drawable.icon_navi_course_normal)
        mBnvMain.menu.findItem(R.id.navi_menu_3).setIcon(R.drawable.icon_navi_mine_normal)
        mBnvMain.menu.findItem(R.id.navi_menu_4).setIcon(R.drawable.icon_navi_shop_normal)
        mBnvMain.menu.findItem(R.id.navi_menu_2).setIcon(R.drawable.icon_navi_study_normal)
    }

    /**
     * 设置选中菜单项
     */
    private fun selectMenuItem(@IdRes itemId: Int) {
        mBnvMain.selectedItemId = itemId
    }

    /**
     * 展示fragment
     */
    private fun showFragment(index: Int) {
        // An index outside 0–4 gives null, in which case the transaction only hides the visible
        // fragments.
        val currentFragment: Fragment? = fragmentMap[index]

        // Reselecting the tab that is already visible returns early without building a
        // transaction.
        if (currentFragment != null && currentFragment.isVisible) {
            return
        }

        val transaction = supportFragmentManager.beginTransaction()
        //先隐藏已经显示的
        hideAllFragments(transaction)

        if (currentFragment != null && !currentFragment.isAdded) {//判断Fragment是否已经add了
            // The main_$index tag is the one fragmentMap looks up after recreation.
            transaction.add(R.id.mFlMain, currentFragment, "main_$index")
        }

        if (currentFragment != null) {
            transaction.show(currentFragment)
        }

        transaction.commit()
    }

    override fun onBackPressed() {
        //监听实现连续点击退出键退出程序。
        val currentTime = System.currentTimeMillis()

        // Two presses within 2000 ms exit the app. For example, a press at 0 ms shows the toast
        // and a press at 1500 ms exits, while a press at 2500 ms shows the toast again and
        // restarts the window.
        if (currentTime - mExitTime > 2000) {
            ToastUtil.showToast(this@MainActivity, "再按一次退出程序")
            mExitTime = currentTime
        } else {
            //窗口消失并且堆栈退出
            AppManager.getInstance().exitApp(applicationContext)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Replaces the stored intent so that handleLaunchIntent and ARouter.inject read the new
        // extras.
        setIntent(intent)

        handleLaunchIntent()

        ARouter.getInstance().inject(this)
        // Unlike initBottomNav, values with no branch here, such as 2, leave the current tab as it
        // is.
        when (selectPage) {
            0 -> selectMenuItem(R.id.navi_menu_0)
            1 -> selectMenuItem(R.id.navi_menu_1)
            3 -> selectMenuItem(R.id.navi_menu_3)
            4 -> selectMenuItem(R.id.navi_menu_4)
        }
    }
}
