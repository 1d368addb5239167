/*
 * Opens the customer-service chat through the Meiqia SDK. On start it shows a loading state and
 * asks the view model for a group id. When that id arrives through LiveData, it either launches
 * the SDK conversation screen scheduled to that group or shows an error toast. The activity
 * finishes right after in both cases, so it only ever serves as a launcher.
 */
package com.melvario.modulemessage.ui.custom_service

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.meiqia.core.MQManager
import com.meiqia.core.MQScheduleRule
import com.meiqia.meiqiasdk.activity.MQConversationActivity
import com.meiqia.meiqiasdk.callback.MQActivityLifecycleCallback
import com.meiqia.meiqiasdk.callback.MQSimpleActivityLifecyleCallback
import com.meiqia.meiqiasdk.imageloader.MQGlideImageLoader4
import com.meiqia.meiqiasdk.imageloader.MQImage
import com.meiqia.meiqiasdk.util.MQConfig
import com.meiqia.meiqiasdk.util.MQIntentBuilder
import com.solrebex.libbase.base.BaseVMActivity
import com.solrebex.libbase.ext.toast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/moduleMessage/customService")
class CustomServiceActivity : Hilt_CustomServiceActivity() {

    private val mViewModel: CustomServiceViewModel by viewModels()

    override fun initView() {
        showLoading()
    }

    override fun initData() {
        mViewModel.getMeiQiaGroupId()
    }

    override fun startObserve() {
        mViewModel.mqGroupIdLiveData.observe(this) {
            hideLoading()
            // An empty group id counts as failure, so the conversation starts only with a
            // non-empty id.
            if (it.isNotEmpty()) {
                MQImage.setImageLoader(MQGlideImageLoader4())
                //关闭当前会话
                MQConfig.setActivityLifecycleCallback(getMqActivityLifecycleCallback())

                val intent = MQIntentBuilder(this) //设置美洽分配的分组
                    .setScheduledGroup(it) // 设置转接规则
                    .setScheduleRule(MQScheduleRule.REDIRECT_GROUP).build()
                startActivity(intent)
            } else {
                toast("系统错误，请联系管理员")
            }
            // This runs in both branches, so the activity never stays on screen once the group id
            // has been observed.
            finish()
        }
    }

    private fun getMqActivityLifecycleCallback(): MQActivityLifecycleCallback {
        return (object : MQSimpleActivityLifecyleCallback() {
            // Closing the Meiqia service when the conversation screen is destroyed ties the
            // service's lifetime to that screen rather than to this activity, which has already
            // finished.
            override fun onActivityDestroyed(activity: MQConversationActivity?) {
                super.onActivityDestroyed(activity)
                MQManager.getInstance(activity).closeMeiqiaService()
            }
        })
    }
}
