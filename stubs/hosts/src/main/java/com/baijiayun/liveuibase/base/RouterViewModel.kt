// Stand-in for the BaiJiaYun live/VOD SDK (not served here): only the members this project calls.
package com.baijiayun.liveuibase.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.roomresponse.LPWatchRewardModel

/** State shared by a live room's panels; the room itself is set by the room activity, which cannot run here. */
class RouterViewModel : ViewModel() {
    lateinit var liveRoom: LiveRoom
    val action2CouponList = MutableLiveData<Boolean>()
    val action2RewardList = MutableLiveData<Boolean>()
    val actionCloseFragmentWithAnim = MutableLiveData<Fragment>()
    val showRewardDialog = MutableLiveData<Boolean>()
    val viewDurationData = MutableLiveData<Int>()
    val toastMessage = MutableLiveData<String>()
    val watchRewardTaskList = ArrayList<LPWatchRewardModel>()

    fun showToast(msg: String) {
        toastMessage.value = msg
    }
}
