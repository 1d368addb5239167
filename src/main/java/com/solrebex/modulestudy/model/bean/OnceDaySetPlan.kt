/*
 * Plan options for one subject. OnceDayFrontActivity shows study and the first option whose status
 * is "1".
 */
package com.solrebex.modulestudy.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * 每日一记计划：科目、已学条数和可选计划（每天条数 × 天数，status "1" 为当前计划）
 */
data class OnceDaySetPlan(
    val type: OnceDayPlanType = OnceDayPlanType(),
    val study: String = "0",
    val plan: List<OnceDayPlanPlan> = emptyList()
) : BaseBean() {
    data class OnceDayPlanType(
        val name: String = "",
        val url: String = ""
    )

    /**
     * status is a var defaulting to "0", so an option counts as not chosen unless the response
     * says otherwise.
     */
    data class OnceDayPlanPlan(
        val num: String = "",
        val days: String = "",
        var status: String = "0"
    )
}
