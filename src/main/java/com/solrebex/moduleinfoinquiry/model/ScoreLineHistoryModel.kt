/*
 * Models a history of score lines as a list of items, and extends BaseBean.
 */
package com.solrebex.moduleinfoinquiry.model

import com.solrebex.libbase.base.BaseBean

data class ScoreLineHistoryModel(
    val scoreList: List<ScoreLineHistoryScoreItemModel>
) : BaseBean() {
    /**
     * Every field is a non-null String, so numeric figures need parsing before they can be
     * compared.
     */
    data class ScoreLineHistoryScoreItemModel(
        val acceptRate: String,
        val eightyNum: String,
        val lineScore: String,
        val majorId: String,
        val plan: String,
        val scoreId: String,
        val topScore: String,
        val year: String
    )
}
