// Stand-in for the BaiJiaYun live/VOD SDK (not served here): only the members this project calls.
package com.baijiayun.videoplayer.bean.keyframe

open class KeyFrameBean

class KeyFrameModel {
    class KeyFrameInfo : KeyFrameBean() {
        var timeOffset: String = "00:00:00"
        var description: String = ""
        var enableJump = false
        var link: String = ""
        var btntxt: String? = null
    }
}
