/*
 * Holds one course download entry, with its courseware file and download task, plus two UI flags
 * for data binding. Only selected and editing notify bound views when set; changing constructor
 * properties does not.
 */
package com.melvario.modulecourse.data.model

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.baijiayun.download.DownloadTask
import com.melvario.modulecourse.PropertyIds

/**
 * selected and editing sit outside the constructor, so equals, hashCode and copy ignore them.
 */
data class MyDownloadModel(
    var cId: String = "",
    var cName: String = "",
    var allCourseSize: String = "",// 总课件下载大小
    var allCounts: Int = 0, // 总下载课程内容数
    var courseSize: String = "",// 当前课程课件下载大小
    var name: String = "",// 课时名字
    var syllabusId: String = "",// 课时ID
    var pdfName: String = "",// 课件名
    var pdfPath: String = "",// 课件地址
    var pdfSize: String = "", // 课件大小
    var downloadMode: Boolean = false,//是否处于下载管理状态,默认不是
    var downloadTask: DownloadTask? = null
) : BaseObservable() {
    // 选中状态
    @get:Bindable
    var selected: Boolean = false
        set(value) {
            field = value
            // Notifies after storing the value, so bound views read the new state.
            notifyPropertyChanged(PropertyIds.selected)
        }

    // 编辑状态
    @get:Bindable
    var editing: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(PropertyIds.editing)
        }
}
