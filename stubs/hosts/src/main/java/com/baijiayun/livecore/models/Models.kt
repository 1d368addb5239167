// Stand-in for the BaiJiaYun live/VOD SDK (not served here): only the members this project calls.
package com.baijiayun.livecore.models

import com.baijiayun.livebase.context.LPConstants.CouponType

class LPCouponInfoModel {
    var type: CouponType? = null
    var couponBatchNo: String = ""
    var couponTitle: String = ""
    var validityTimeType = 0
    var validStartTime: String = ""
    var validEndTime: String = ""
    var drawValidityDay = 0
    var miniChargeMoney = 0
    var money = 0
    var discount = 0f
    var useState = 0
    var isExpired = false
}

class LPMyCouponModel(val couponInfo: LPCouponInfoModel, val useState: Int, val isExpired: Boolean)

class LPCouponChangeModel(val isFromCache: Boolean, val popupCouponId: String?, val showIds: Array<String>)

class LPCouponGainModel(val hasPrize: Int, val errorType: Int)

class LPPartnerConfig {
    var enableControlCouponEntry = false
    var enableShowLuckybagCache = false
    var enableControlHiddenCouponUncalimedList = false
}
