/*
 * Posts the current subject to the weekly grades endpoint and awaits the result, then fills the
 * list, statistics and line chart from it before ending the refresh.
 */
package com.solrebex.modulequestionbank.ui.evaluating.my_grades

import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.setModels
import com.drake.net.Post
import com.solrebex.modulequestionbank.model.bean.MyGrades
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.loadMyGrades(activity: MyGradesActivity, layout: PageRefreshLayout) {
    val myGrades = Post<MyGrades>("cx/test/weekPage") {
        json("subject" to activity.currentSubject)
    }.await()
    activity.binding.recyclerView.setModels(myGrades.weekWithNullList)
    activity.refreshStaticsData(myGrades.statics)
    activity.refreshLineChartData(myGrades.testList)
    // Ends the pull-to-refresh only after all three views have been updated.
    layout.finishRefresh()
}
