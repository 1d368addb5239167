/*
 * "Mine" tab with a header for the signed-in user, entry points to account screens, and a QR scan
 * for joining a class. The header is driven by MineViewModel.userInfoUiState and refreshed by
 * refreshHeader on every resume, on the "LOGIN_SUCCESS" tag and on a LogOut event; when signed out
 * it is reset to placeholder text. Scan results come back through scanQrResult, parseClassQr turns
 * them into a string map, and ScanQrResultDialog shows it. The dialog's join action runs
 * joinClassRequest inside a loading dialog. Most entries use throttleClickNeedLogin, while
 * settings and the help center use plain throttleClick.
 */
package com.solrebex.moduleuser.ui.mine

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.net.utils.scopeDialog
import com.drake.statusbar.statusPadding
import com.drake.tooltip.toast
import com.google.gson.JsonParser
import com.king.camera.scan.CameraScan
import com.lxj.xpopup.XPopup
import com.solrebex.libbase.exts.throttleClick
import com.solrebex.libbaseprovider.events.LogOut
import com.solrebex.libbaseprovider.ext.throttleClickNeedLogin
import com.solrebex.moduleuser.R
import com.solrebex.moduleuser.databinding.FragmentMineBinding
import com.solrebex.moduleuser.ui.active_course.ActiveCourseActivity
import com.solrebex.moduleuser.ui.collect.list.CollectListActivity
import com.solrebex.moduleuser.ui.feedback.FeedbackActivity
import com.solrebex.moduleuser.ui.help_center.HelpCenterListActivity
import com.solrebex.moduleuser.ui.message.list.MessageListActivity
import com.solrebex.moduleuser.ui.registration_info.RegistrationInfoActivity
import com.solrebex.moduleuser.ui.sc_bi.SCBiActivity
import com.solrebex.moduleuser.ui.setting.SettingActivity
import com.solrebex.moduleuser.ui.user_info.UserInfoActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * “我的”页：头像与资料、扫码进班，以及各个账户功能的入口。未登录时需要登录的入口先去登录页。
 */
@AndroidEntryPoint
class MineFragment : Hilt_MineFragment<FragmentMineBinding, MineViewModel>(R.layout.fragment_mine) {

    override val viewModel: MineViewModel by viewModels()

    override val delayContentView: Boolean
        get() = false

    /**
     * 扫码页返回的文字：班级二维码是 {"classId","name","categoryName","effectTime"} 的 JSON。
     */
    val scanQrResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // A cancelled scan has already returned above; a missing text becomes "" and is
            // rejected by parsing below.
            val text = result.data?.getStringExtra(CameraScan.SCAN_RESULT).orEmpty()
            val map = parseClassQr(text)
            if (map == null) {
                toast("不是有效的班级二维码")
            } else {
                showScanResult(map)
            }
        }

    override fun startObserve() {
        collectUiStateFlow(viewModel.userInfoUiState) {
            // 退出登录后留下的旧资料不再显示
            if (!viewModel.isLogin()) return@collectUiStateFlow
            // The same info object feeds the binding and the direct view writes below.
            viewDataBinding.user = it.info
            // realName wins, and an empty realName falls back to userName, e.g. realName "" with
            // userName "u1" shows "u1".
            viewDataBinding.tvMineName.text = it.info.realName.ifEmpty { it.info.userName }
            viewDataBinding.tvMinePhone.text = it.info.phone
            // Glide shows the avatar shape both while loading and when the load fails.
            Glide.with(this@MineFragment).load(it.info.stuImage)
                .placeholder(R.drawable.user_shape_avatar)
                .error(R.drawable.user_shape_avatar)
                .into(viewDataBinding.ivMineAvatar)
        }
        // 登录、退出后刷新头部
        receiveTag("LOGIN_SUCCESS") { refreshHeader() }
        // Logout runs the same refresh, which resets the header to its signed-out placeholders.
        receiveEvent<LogOut> { refreshHeader() }
    }

    override fun initView() {
        viewDataBinding.flMineHeader.statusPadding()
        viewDataBinding.llMineHeader.throttleClickNeedLogin {
            startActivity(Intent(requireContext(), UserInfoActivity::class.java))
        }
        viewDataBinding.ivMineScan.throttleClickNeedLogin {
            // startQrScan suspends, so it is called from a coroutine in the fragment's
            // lifecycleScope.
            lifecycleScope.launch { startQrScan() }
        }
        viewDataBinding.ivMineSetting.throttleClick {
            startActivity(Intent(requireContext(), SettingActivity::class.java))
        }
        viewDataBinding.llMineRegistrationInfo.throttleClickNeedLogin {
            startActivity(Intent(requireContext(), RegistrationInfoActivity::class.java))
        }
        viewDataBinding.llMineCollect.throttleClickNeedLogin {
            startActivity(Intent(requireContext(), CollectListActivity::class.java))
        }
        viewDataBinding.llMineOrder.throttleClickNeedLogin {
            ARouter.getInstance().build("/moduleOrder/list").navigation()
        }
        viewDataBinding.llMineAddress.throttleClickNeedLogin {
            ARouter.getInstance().build("/moduleMine/addressList").navigation()
        }
        viewDataBinding.llMineActiveCourse.throttleClickNeedLogin {
            startActivity(Intent(requireContext(), ActiveCourseActivity::class.java))
        }
        viewDataBinding.llMineScBi.throttleClickNeedLogin {
            startActivity(Intent(requireContext(), SCBiActivity::class.java))
        }
        viewDataBinding.llMineMessage.throttleClickNeedLogin {
            startActivity(Intent(requireContext(), MessageListActivity::class.java))
        }
        viewDataBinding.llMineHelpCenter.throttleClick {
            startActivity(Intent(requireContext(), HelpCenterListActivity::class.java))
        }
        viewDataBinding.llMineFeedback.throttleClickNeedLogin {
            startActivity(Intent(requireContext(), FeedbackActivity::class.java))
        }
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // Because this refresh runs on every resume, it also picks up profile changes made in
        // screens such as UserInfoActivity.
        refreshHeader()
    }

    private fun refreshHeader() {
        // 未登录时它把状态清为 None，已登录时重新请求资料
        viewModel.requestUserInfo()
        // The placeholders are written here directly; the collector above ignores results while
        // logged out, so stale data cannot overwrite them.
        if (!viewModel.isLogin()) {
            viewDataBinding.user = null
            viewDataBinding.tvMineName.text = "点击登录"
            viewDataBinding.tvMinePhone.text = "登录后享受更多服务"
            viewDataBinding.ivMineAvatar.setImageResource(R.drawable.user_shape_avatar)
        }
    }

    private fun parseClassQr(text: String): Map<String, String>? {
        // Text that is not a JSON object, such as plain text, a JSON array or "", fails inside
        // runCatching and yields null.
        val obj = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return null
        // Only primitive values are kept, as strings: {"classId":12,"name":"A","x":{}} becomes
        // classId→"12" and name→"A", and x is dropped.
        val map = obj.entrySet()
            .filter { it.value.isJsonPrimitive }
            .associate { it.key to it.value.asString }
        // A map whose classId is missing or empty is rejected, so the dialog never opens without
        // an id to join.
        return if (map["classId"].isNullOrEmpty()) null else map
    }

    private fun showScanResult(map: Map<String, String>) {
        // The dialog gets the parsed map, and its join callback receives the classId from that
        // dialog.
        val dialog = ScanQrResultDialog(requireContext()).apply {
            setData(map)
            joinClassListener { classId ->
                scopeDialog {
                    // joinClassRequest gets the dialog scope and suspends until the server
                    // answers; an empty msg in its reply falls back to the success text.
                    val bean = joinClassRequest(this, classId)
                    toast(bean.msg.ifEmpty { "加入班级成功" })
                }
            }
        }
        XPopup.Builder(requireContext()).asCustom(dialog).show()
    }
}
