/*
 * Shows a course's downloaded videos and PDFs in one RecyclerView and swaps the adapter when the
 * tab changes. The "cName" extra is both the header title and the key used to fetch each list from
 * CourseViewModel. The header's right text toggles modeText between "编辑" and "完成". That shared
 * state sets downloadMode on the loaded video rows when toggled, and on rows fetched later.
 * Tapping a video starts DownloadPlayActivity with its ids, the delete button removes the task
 * through the view model, and tapping a PDF opens PdfViewerActivity.
 */
package com.melvario.modulecourse.ui.activity

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.tabs.TabLayout
import com.melvario.libbase.ext.click
import com.melvario.libbase.ext.initHeader
import com.melvario.libbase.ui.activity.BaseMVVMActivity
import com.melvario.modulecourse.R
import com.melvario.modulecourse.data.model.MyDownloadModel
import com.melvario.modulecourse.data.vm.CourseViewModel
import com.melvario.modulecourse.data.vm.CourseViewModelFactory
import com.melvario.modulecourse.ui.adapter.DownloadedCourseDetailPdfAdapter
import com.melvario.modulecourse.ui.adapter.DownloadedCourseDetailVideoAdapter
import kotlinx.android.synthetic.main.activity_downloaded_course_detail.*

class DownloadedCourseDetailActivity : BaseMVVMActivity<CourseViewModel>() {
    /**默认“编辑”模式*/
    private var modeText = "编辑"
    private val videoAdapter: DownloadedCourseDetailVideoAdapter by lazy {
        DownloadedCourseDetailVideoAdapter().apply {
            // The child view id must be registered, or the child click listener below never fires
            // for the delete button.
            addChildClickViewIds(R.id.mBtItemDownloadCourseDetailVideoDelete)
            setOnItemClickListener { adapter, view, position ->
                val downloadMode = data[position]
                val intent = Intent(this@DownloadedCourseDetailActivity, DownloadPlayActivity::class.java)
                // DownloadPlayActivity reads videoId with getLongExtra and reads courseId and
                // syllabusId with getStringExtra. These extras are found there only when their
                // types match those reads.
                intent.putExtra("videoId", downloadMode.downloadTask?.videoDownloadInfo?.videoId)
                intent.putExtra("courseId", downloadMode.cId)
                intent.putExtra("syllabusId", downloadMode.syllabusId)
                startActivity(intent)
            }
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.mBtItemDownloadCourseDetailVideoDelete -> {
                        // The row is looked up again when the result arrives, as the list may have shifted.
                        val item = data[position]
                        // Any Int result removes the row. If delete is tapped twice, two observers
                        // are added; the second finds an index of -1 and does nothing.
                        getViewModel().deleteDownloadTask(item.downloadTask)
                            .observe(this@DownloadedCourseDetailActivity, object :
                                Observer<Int> {
                                override fun onChanged(t: Int) {
                                    val index = data.indexOf(item)
                                    if (index >= 0) removeAt(index)
                                }
                            })
                    }
                }
            }
        }
    }
    private val pdfAdapter: DownloadedCourseDetailPdfAdapter by lazy {
        DownloadedCourseDetailPdfAdapter().apply {
            setOnItemClickListener { adapter, view, position ->
                val model = data[position]
                val intent = Intent(this@DownloadedCourseDetailActivity, PdfViewerActivity::class.java)
                // The viewer receives the stored file path of the tapped PDF row.
                intent.putExtra("pdfPath", model.pdfPath)
                startActivity(intent)
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_downloaded_course_detail

    override fun initView() {
        //初始化标头
        mHeaderBarDownloadedCourseDetail.initHeader(intent.getStringExtra("cName"))

        //监听完成
        mHeaderBarDownloadedCourseDetail.getRightTextView().click {
            // "编辑" means edit mode is off. A tap switches the label to "完成" and sets downloadMode
            // on every loaded row, and a second tap reverses it. notifyDataSetChanged is needed
            // because the rows are changed in place, without the adapter being told.
            if (modeText == "编辑") {
                modeText = "完成"
                mHeaderBarDownloadedCourseDetail.getRightTextView().text = modeText
                videoAdapter.data.forEach {
                    it.downloadMode = true
                }
                videoAdapter.notifyDataSetChanged()
            } else {
                modeText = "编辑"
                mHeaderBarDownloadedCourseDetail.getRightTextView().text = modeText
                videoAdapter.data.forEach {
                    it.downloadMode = false
                }
                videoAdapter.notifyDataSetChanged()
            }
        }
        //初始化切换
        mTlDownloadedCourseDetail.addTab(mTlDownloadedCourseDetail.newTab().setText("视频"))
        // onTabSelected matches on these exact tab texts, so a label changed here must also be
        // changed there.
        mTlDownloadedCourseDetail.addTab(mTlDownloadedCourseDetail.newTab().setText("PDF"))
        //监听切换
        mTlDownloadedCourseDetail.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            // onTabReselected does nothing, so tapping the current tab does not refetch its list.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    if (tab.text == "视频") {
                        showVideoList()
                    } else if (tab.text == "PDF") {
                        showPdfList()
                    }
                }
            }
        })
    }

    // The listener is added after the tabs, so the automatic selection of the first tab does not
    // reach it, and the video list is loaded here instead.
    override fun initData() {
        showVideoList()
    }

    private fun showVideoList() {
        // The edit label is restored here because showPdfList blanks it.
        mHeaderBarDownloadedCourseDetail.getRightTextView().text = modeText
        mRvDownloadedCourseDetail.adapter = videoAdapter
        getViewModel().getDownloadedVideoList(intent.getStringExtra("cName"))
            .observe(this, object : Observer<ArrayList<MyDownloadModel>> {
                override fun onChanged(downloadList: ArrayList<MyDownloadModel>) {
                    // Freshly fetched rows are given the flag that matches the current modeText.
                    // For example, after "完成" every row arrives with downloadMode set to true.
                    if (modeText == "编辑")
                        downloadList.forEach {
                            it.downloadMode = false
                        }
                    else
                        downloadList.forEach {
                            it.downloadMode = true
                        }
                    videoAdapter.setList(downloadList)
                }
            })
    }

    private fun showPdfList() {
        // The edit label is blanked while PDFs are shown. modeText is kept, so returning to the
        // video tab restores the previous mode.
        mHeaderBarDownloadedCourseDetail.getRightTextView().text = ""
        mRvDownloadedCourseDetail.adapter = pdfAdapter
        getViewModel().getDownloadedPdfList(intent.getStringExtra("cName"))
            .observe(this, object : Observer<ArrayList<MyDownloadModel>> {
                override fun onChanged(downloadList: ArrayList<MyDownloadModel>) {
                    pdfAdapter.setList(downloadList)
                }
            })
    }

    override fun createViewModel(): CourseViewModel {
        return ViewModelProviders.of(this, CourseViewModelFactory()).get(
            CourseViewModel::class.java
        )
    }
}
