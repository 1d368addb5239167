/*
 * Fills a live-lesson or class-meeting detail screen from the launching intent's string extras
 * during initView.
 */
package com.solrebex.moduleclass.ui.course.detail_live

import com.drake.engine.base.EngineActivity
import com.solrebex.moduleclass.R
import com.solrebex.moduleclass.databinding.ActivityCourseDetailLiveBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 直播、班会的详情
 */
@AndroidEntryPoint
class CourseDetailLiveActivity :
    Hilt_CourseDetailLiveActivity<ActivityCourseDetailLiveBinding>(R.layout.activity_course_detail_live) {

    override fun initData() {

    }

    override fun initView() {
        // Only the exact value "1" swaps in the meeting titles; absent or other values keep the
        // layout's own text.
        if (intent.getStringExtra("isMeeting") == "1") {
            binding.headerBar.setTitleText("班会")
            binding.tvCourseDetailLiveDetail.text = "班会详情"
        }

        binding.tvCourseDetailLiveName.text = intent.getStringExtra("syllabusName")
        // A missing extra appends the text "null" after the prefix.
        binding.tvCourseDetailLiveBeginTime.text = "直播时间：" + intent.getStringExtra("beginTime")
        binding.tvCourseDetailLiveTeacher.text = "主讲老师：" + intent.getStringExtra("teacherName")


    }
}
