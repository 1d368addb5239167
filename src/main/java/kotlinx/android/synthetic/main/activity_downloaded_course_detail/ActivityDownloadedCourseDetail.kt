// Generated from res/layout/activity_downloaded_course_detail.xml in the shape of the Kotlin Android Extensions plugin's synthetic
// properties (the plugin left Kotlin in 1.8): one view accessor per id, for activities and fragments.
@file:JvmName("ActivityDownloadedCourseDetailKt")
@file:Suppress("unused")

package kotlinx.android.synthetic.main.activity_downloaded_course_detail

import android.app.Activity
import androidx.fragment.app.Fragment
import com.melvario.modulecourse.R

val Activity.mBtItemDownloadCourseDetailVideoDelete: android.widget.Button get() = findViewById(R.id.mBtItemDownloadCourseDetailVideoDelete)
val Fragment.mBtItemDownloadCourseDetailVideoDelete: android.widget.Button get() = requireView().findViewById(R.id.mBtItemDownloadCourseDetailVideoDelete)

val Activity.mHeaderBarDownloadedCourseDetail: com.melvario.libbase.widget.HeaderBar get() = findViewById(R.id.mHeaderBarDownloadedCourseDetail)
val Fragment.mHeaderBarDownloadedCourseDetail: com.melvario.libbase.widget.HeaderBar get() = requireView().findViewById(R.id.mHeaderBarDownloadedCourseDetail)

val Activity.mRvDownloadedCourseDetail: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.mRvDownloadedCourseDetail)
val Fragment.mRvDownloadedCourseDetail: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.mRvDownloadedCourseDetail)

val Activity.mTlDownloadedCourseDetail: com.google.android.material.tabs.TabLayout get() = findViewById(R.id.mTlDownloadedCourseDetail)
val Fragment.mTlDownloadedCourseDetail: com.google.android.material.tabs.TabLayout get() = requireView().findViewById(R.id.mTlDownloadedCourseDetail)
