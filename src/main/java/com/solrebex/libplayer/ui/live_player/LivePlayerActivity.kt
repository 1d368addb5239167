/*
 * Plays a live stream from a URL passed in the intent and runs a group text chat beside it.
 * initData copies the course fields into the view model, starts playback and requests chat
 * credentials. When they arrive, the collector in startObserve stores them and calls initIM; the
 * SDK listener then logs in on connect, and joinGroup registers the message listener only after
 * joining. A fullscreen toggle, shared by the button and back press, flips
 * viewModel.isFullScreenPlay, resizes the player, rotates rendering and hides the chat. onDestroy
 * stops playback and takes down the chat in a chain.
 */
package com.solrebex.libplayer.ui.live_player

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import coil.load
import com.drake.brv.utils.addModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.solrebex.libbase.base.BaseActivity
import com.solrebex.libbase.exts.doClick
import com.solrebex.libbase.exts.gone
import com.solrebex.libbase.exts.logV
import com.solrebex.libbase.exts.showToast
import com.solrebex.libbase.exts.visible
import com.solrebex.libbase.utils.DisplayUtil
import com.solrebex.libplayer.R
import com.solrebex.libplayer.databinding.ActivityLivePlayerBinding
import com.solrebex.libplayer.databinding.ItemLivePlayerMessageBinding
import com.solrebex.libplayer.model.bean.IMMessage
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSDKConfig
import com.tencent.imsdk.v2.V2TIMSDKListener
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.live2.V2TXLiveDef
import com.tencent.live2.V2TXLivePlayerObserver
import com.tencent.live2.impl.V2TXLivePlayerImpl
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LivePlayerActivity :
    Hilt_LivePlayerActivity<ActivityLivePlayerBinding, LivePlayerViewModel>(R.layout.activity_live_player) {

    /**
     * Holds the course fields, the chat credentials and the fullscreen flag, which the callbacks
     * below read long after they were set.
     */
    override val viewModel: LivePlayerViewModel by viewModels()

    // 播放器实例
    private val livePlayer by lazy {
        // The player is built lazily on first access, so viewDataBinding must already exist,
        // because its render view is bound inside this block.
        V2TXLivePlayerImpl(applicationContext).apply {
            // 设置画面裁剪模式
            setRenderFillMode(V2TXLiveDef.V2TXLiveFillMode.V2TXLiveFillModeFit)
            // 设置旋转角度
            setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0)
            // 设置缓存策略
            setCacheParams(1F, 1F)
            // 设置播放视频的画面
            setRenderView(viewDataBinding.txLivePlayer)
        }
    }

    // IM连接成功后登录
    private val imSdkListener = object : V2TIMSDKListener() {
        // This fires only after initSDK, and initSDK runs only once the credentials are stored, so
        // loginIM always reads filled-in user id and signature.
        override fun onConnectSuccess() {
            loginIM()
        }
    }

    private val simpleMsgListener = object : V2TIMSimpleMsgListener() {
        // It is registered only after joinGroup succeeds, so group messages start appearing only
        // once login and joining have both worked.
        override fun onRecvGroupTextMessage(
            msgID: String?,
            groupID: String?,
            sender: V2TIMGroupMemberInfo,
            text: String
        ) {
            // 接收群文本消息
            viewDataBinding.rvLivePlayer.addModels(
                listOf(IMMessage.Message(sender.nickName, text, sender.faceUrl))
            )
            // 滚动到最后一个item
            viewDataBinding.rvLivePlayer.smoothScrollToPosition(viewDataBinding.rvLivePlayer.bindingAdapter.itemCount)
            // The empty-state view is hidden by the first message from either side, and the check
            // skips the call once it is already gone.
            if (viewDataBinding.llLivePlayerEmpty.isVisible) {
                viewDataBinding.llLivePlayerEmpty.gone()
            }
        }
    }

    override fun startObserve() {
        // Back presses that save play history leave once the save ends, shown as a toast if it failed.
        collectUiStateFlow(viewModel.saveOrUpdateUiState, onError = {
            showToast(it)
            finish()
        }, onSuccess = {
            finish()
        })
        // The four fields must be stored before initIM, because loginIM and joinGroup read them
        // back from the view model later.
        collectUiStateFlow(viewModel.liveIMDataUiState, onSuccess = {
            viewModel.imUserId = it.userId
            viewModel.imUserSig = it.userSig
            viewModel.imGroupId = it.groupId
            viewModel.imAppId = it.imSdkAppId.toInt()

            initIM()
        })

        // The observer overrides no callbacks, so player events are not handled in this class.
        livePlayer.setObserver(object : V2TXLivePlayerObserver() {})
    }

    override fun initView() {
        // stackFromEnd keeps a short list pinned to the bottom, so the newest messages sit next to
        // the input bar.
        viewDataBinding.rvLivePlayer.linear(stackFromEnd = true).setup {
            addType<IMMessage.Message>(R.layout.item_live_player_message)
            onBind {
                val model = getModel<IMMessage.Message>()
                // A null avatar URL becomes an empty string, so the request still runs and the
                // default head image set below can be shown.
                getBinding<ItemLivePlayerMessageBinding>().civItemLiveMsg.load(model.faceUrl ?: "") {
                    placeholder(R.mipmap.icon_mine_default_head)
                    error(R.mipmap.icon_mine_default_head)
                }
            }
        }
        viewDataBinding.btLivePlayerSend.doClick {
            // Input is trimmed, so text made only of spaces becomes "" and nothing is sent.
            val text = viewDataBinding.etLivePlayer.text.toString().trim()
            if (text.isEmpty()) return@doClick
            // 发送群文本消息
            V2TIMManager.getInstance().sendGroupTextMessage(
                text, viewModel.imGroupId, V2TIMMessage.V2TIM_PRIORITY_NORMAL,
                object : V2TIMValueCallback<V2TIMMessage> {
                    // Your own message is added to the list and the input is cleared only on
                    // success, so text that failed to send stays in the box.
                    override fun onSuccess(message: V2TIMMessage?) {
                        // 将自己发送的消息加入列表
                        viewDataBinding.rvLivePlayer.addModels(
                            listOf(IMMessage.Message(message?.nickName ?: "", text, message?.faceUrl))
                        )
                        viewDataBinding.rvLivePlayer.smoothScrollToPosition(viewDataBinding.rvLivePlayer.bindingAdapter.itemCount)
                        viewDataBinding.etLivePlayer.setText("")
                        if (viewDataBinding.llLivePlayerEmpty.isVisible) {
                            viewDataBinding.llLivePlayerEmpty.gone()
                        }
                    }

                    // A failed send is only logged, and no toast is shown.
                    override fun onError(code: Int, desc: String?) {
                        logV("$code -- $desc")
                    }
                }
            )
        }
        viewDataBinding.ivLivePlayerFull.doClick {
            // This branch restores the normal layout and matches onBackPressed step for step, so a
            // change to either one must be copied to the other.
            if (viewModel.isFullScreenPlay) {
                viewModel.isFullScreenPlay = false
                viewDataBinding.flLivePlayerRoot.updateLayoutParams<FrameLayout.LayoutParams> {
                    // The container goes back to a fixed height of 200dp.
                    height = DisplayUtil.dp2px(200f)
                }
                livePlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0)
                val params =
                    viewDataBinding.ivLivePlayerFull.layoutParams as FrameLayout.LayoutParams
                params.gravity = Gravity.BOTTOM or Gravity.END
                viewDataBinding.ivLivePlayerFull.layoutParams = params
                viewDataBinding.rvLivePlayer.visible()
                viewDataBinding.llLivePlayerSendRoot.visible()
            } else {
                viewModel.isFullScreenPlay = true
                viewDataBinding.flLivePlayerRoot.updateLayoutParams<FrameLayout.LayoutParams> {
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
                // The container fills the screen and the picture is rotated by 270 degrees instead
                // of turning the activity, and the chat list and send bar are hidden.
                livePlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation270)
                val params =
                    viewDataBinding.ivLivePlayerFull.layoutParams as FrameLayout.LayoutParams
                params.gravity = Gravity.BOTTOM or Gravity.START
                viewDataBinding.ivLivePlayerFull.layoutParams = params
                viewDataBinding.rvLivePlayer.gone()
                viewDataBinding.llLivePlayerSendRoot.gone()
            }
        }
    }

    override fun initData() {
        // A missing extra becomes "", and an empty courseId later makes back finish without saving
        // play history.
        viewModel.courseId = intent.getStringExtra("courseId") ?: ""
        viewModel.courseName = intent.getStringExtra("courseName") ?: ""
        viewModel.courseSyllabusId = intent.getStringExtra("courseSyllabusId") ?: ""
        viewModel.syllabusName = intent.getStringExtra("syllabusName") ?: ""
        viewModel.parentId = intent.getStringExtra("parentId") ?: ""
        viewModel.orderNum = intent.getStringExtra("orderNum") ?: ""
        // liveUrl is passed on as it is, even when the extra is missing.
        val liveUrl = intent.getStringExtra("liveUrl")
        livePlayer.startPlay(liveUrl)

        // Its result comes back through liveIMDataUiState, whose collector starts the chat setup.
        viewModel.requestLiveIMData()
    }

    private fun initIM() {
        // The listener is added before initSDK, so the connect callback that starts login is not
        // missed.
        V2TIMManager.getInstance().addIMSDKListener(imSdkListener)
        V2TIMManager.getInstance().initSDK(applicationContext, viewModel.imAppId,
            V2TIMSDKConfig().apply {
                logLevel = V2TIMSDKConfig.V2TIM_LOG_INFO
            })
    }

    // 登录IM
    fun loginIM() {
        // On success this moves on to joinGroup. On failure it shows a toast and stops, so the
        // chat never joins and no messages arrive.
        V2TIMManager.getInstance().login(viewModel.imUserId, viewModel.imUserSig,
            object : V2TIMCallback {
                override fun onSuccess() {
                    joinGroup()
                }

                override fun onError(code: Int, desc: String?) {
                    showToast("聊天系统登录失败")
                    logV("$code -- $desc")
                }
            })
    }

    // 加入群组
    private fun joinGroup() {
        V2TIMManager.getInstance()
            .joinGroup(viewModel.imGroupId, "", object : V2TIMCallback {
                override fun onSuccess() {
                    V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListener)
                }

                override fun onError(code: Int, desc: String?) {
                    showToast("聊天系统入群失败")
                    logV("$code -- $desc")
                }
            })
    }

    override fun onBackPressed() {
        // Back first leaves fullscreen and, in that case, does not finish the activity or save
        // history.
        if (viewModel.isFullScreenPlay) {
            viewModel.isFullScreenPlay = false
            viewDataBinding.flLivePlayerRoot.updateLayoutParams<FrameLayout.LayoutParams> {
                height = DisplayUtil.dp2px(200f)
            }
            livePlayer.setRenderRotation(V2TXLiveDef.V2TXLiveRotation.V2TXLiveRotation0)
            val params =
                viewDataBinding.ivLivePlayerFull.layoutParams as FrameLayout.LayoutParams
            params.gravity = Gravity.BOTTOM or Gravity.END
            viewDataBinding.ivLivePlayerFull.layoutParams = params
            viewDataBinding.rvLivePlayer.visible()
            viewDataBinding.llLivePlayerSendRoot.visible()
        } else {
            // For a course that is not a meeting, back does not finish directly. The activity
            // closes when saveOrUpdateUiState reports success or an error.
            if (viewModel.courseId.isNotEmpty() && intent.getStringExtra("isMeeting") != "1") {
                viewModel.saveOrUpdatePlayHistory()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Audio and video resume here and pause in onPause, so the stream stays loaded while
        // playback stops in the background.
        livePlayer.resumeAudio()
        livePlayer.resumeVideo()
    }

    override fun onPause() {
        super.onPause()
        livePlayer.pauseAudio()
        livePlayer.pauseVideo()
    }

    /**
     * IM teardown is chained: the SDK listener is removed first, logout only starts after quitGroup
     * succeeds, and the SDK is uninitialized after logout, or as soon as either step reports an error.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Playback stops before the chat teardown, which finishes later in callbacks.
        livePlayer.stopPlay()

        // The message listener is removed first, so messages that arrive during teardown no longer
        // touch this activity's views.
        V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListener)
        V2TIMManager.getInstance().removeIMSDKListener(imSdkListener)
        V2TIMManager.getInstance().quitGroup(viewModel.imGroupId, object : V2TIMCallback {
            override fun onSuccess() {
                logV("quit group success")
                V2TIMManager.getInstance().logout(object : V2TIMCallback {
                    override fun onSuccess() {
                        logV("logout success")
                        V2TIMManager.getInstance().unInitSDK()
                    }

                    override fun onError(code: Int, desc: String?) {
                        logV("logout error $code $desc")
                        V2TIMManager.getInstance().unInitSDK()
                    }
                })
            }

            override fun onError(code: Int, desc: String?) {
                logV("quit group error $code $desc")
                // If quitting fails, logout is skipped and the SDK is uninitialized straight away.
                V2TIMManager.getInstance().unInitSDK()
            }
        })
    }

    override val delayContentView: Boolean
        get() = false
}
