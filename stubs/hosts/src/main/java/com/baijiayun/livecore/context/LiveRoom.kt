// Stand-in for the BaiJiaYun live/VOD SDK (not served here): only the members this project calls.
package com.baijiayun.livecore.context

import com.baijiayun.livecore.models.LPCouponChangeModel
import com.baijiayun.livecore.models.LPCouponGainModel
import com.baijiayun.livecore.models.LPCouponInfoModel
import com.baijiayun.livecore.models.LPMyCouponModel
import com.baijiayun.livecore.models.LPPartnerConfig
import com.baijiayun.livecore.models.roomresponse.LPWatchRewardModel
import io.reactivex.Observable

/** A live room; none can be entered here (see LiveSDKWithUI), so nothing implements it. */
interface LiveRoom {
    val partnerConfig: LPPartnerConfig
    val liveShowVM: LiveShowVM
    val roomInfo: Any?
}

interface LiveShowVM {
    val isCouponIconVisible: Boolean
    val isProductVisible: Boolean
    val couponAll: List<LPCouponInfoModel>
    val myCouponList: List<LPMyCouponModel>
    val couponCloseTime: Long
    val observableOfCouponChange: Observable<LPCouponChangeModel>
    val observableOfCouponListUpdate: Observable<Boolean>
    val observableOfCouponAll: Observable<List<LPCouponInfoModel>>
    val observableOfMyCouponList: Observable<List<LPMyCouponModel>>
    val observableOfWatchRewardTaskList: Observable<List<LPWatchRewardModel>>
    fun gainCoupon(couponBatchNo: String): Observable<LPCouponGainModel>
    fun getObservableOfUseCoupon(couponBatchNo: String): Observable<Boolean>
}
