/*
 * Wraps the details of one leave request in a single info object.
 */
package com.solrebex.moduleclass.model.bean

import com.solrebex.libbase.base.BaseBean

data class LeaveDetail(val info:LeaveDetailInfo):BaseBean(){
    /**
     * Defaults turn missing fields into empty strings; only the verify remark, verify time and
     * image may be null.
     */
    data class LeaveDetailInfo(
        val stuName:String="",
    val startTime:String="",
    val endTime:String="",
    val reason:String="",
    val status:String="",
    val createTime:String="",
    val verifyUserName:String="",
    val verifyRemark:String?="",
    val verifyTime:String?="",
    val stuImg:String?=""
    )
}
