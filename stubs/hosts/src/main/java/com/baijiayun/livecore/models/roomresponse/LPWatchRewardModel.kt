// Stand-in for the BaiJiaYun live/VOD SDK (not served here): only the members this project calls.
package com.baijiayun.livecore.models.roomresponse

class LPWatchRewardModel {
    var giftNum = 0
    var isComplete = false
}
