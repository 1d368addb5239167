/*
 * Each public method returns its own new LiveData and fills it from a viewModelScope coroutine
 * once the disk or manager work on Dispatchers.IO finishes. The download manager is set up once,
 * on first use, with the videos subfolder of the download directory. It is reloaded before each
 * video listing, so tasks added since then show up. Handouts come straight from the file system
 * rather than from the manager.
 */
package com.melvario.modulecourse.data.vm

import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.baijiayun.download.DownloadManager
import com.baijiayun.download.DownloadTask
import com.melvario.modulecourse.data.model.MyDownloadModel
import com.solrebex.libbase.ext.getAppContext
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The offline content of one course: its downloaded videos (the download manager's finished
 * files) and handouts (PDF files under the app's download folder, in a folder named after the
 * course), and deleting a downloaded video.
 */
class CourseViewModel : ViewModel() {

    /**
     * Read again on every access. It falls back to internal filesDir when getExternalFilesDir
     * returns null, for instance when external storage is unavailable.
     */
    private val downloads: File get() = getAppContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: getAppContext().filesDir

    /**
     * The first touch happens on an IO thread inside a coroutine below, so the manager is built
     * off the main thread.
     */
    private val manager by lazy {
        DownloadManager.getInstance(getAppContext()).apply {
            targetFolder = "${downloads.absolutePath}/videos"
            loadDownloadInfo()
        }
    }

    fun getDownloadedVideoList(cName: String?): LiveData<ArrayList<MyDownloadModel>> = MutableLiveData<ArrayList<MyDownloadModel>>().also { data ->
        viewModelScope.launch {
            data.value = withContext(Dispatchers.IO) {
                manager.loadDownloadInfo()
                // Every task in allTasks becomes a model, tagged with the course name ("" for
                // null) and keyed by the video id as a string.
                manager.allTasks.mapTo(ArrayList()) { task ->
                    MyDownloadModel(cName = cName ?: "", name = task.videoDownloadInfo.targetName,
                        syllabusId = task.videoDownloadInfo.videoId.toString(), downloadTask = task)
                }
            }
        }
    }

    fun getDownloadedPdfList(cName: String?): LiveData<ArrayList<MyDownloadModel>> = MutableLiveData<ArrayList<MyDownloadModel>>().also { data ->
        viewModelScope.launch {
            data.value = withContext(Dispatchers.IO) {
                // A null cName lists the pdfs folder itself. A missing folder makes listFiles
                // return null, which becomes an empty list. Files sort by name, and the size uses
                // whole kilobytes: 2,500,000 bytes / 1024 = 2441, shown as "2441K".
                val folder = File(downloads, "pdfs/${cName ?: ""}")
                (folder.listFiles { f -> f.isFile && f.name.endsWith(".pdf", true) } ?: emptyArray()).sortedBy { it.name }
                    .mapTo(ArrayList()) { f ->
                        MyDownloadModel(cName = cName ?: "", pdfName = f.name, pdfPath = f.absolutePath, pdfSize = "${f.length() / 1024}K")
                    }
            }
        }
    }

    /** Deletes the video and its file; the LiveData then gets the number deleted (0 or 1). */
    fun deleteDownloadTask(task: DownloadTask?): LiveData<Int> = MutableLiveData<Int>().also { data ->
        viewModelScope.launch {
            withContext(Dispatchers.IO) { task?.let { manager.deleteTask(it) } }
            // The count depends only on whether a task was passed. It is set after the IO step
            // returns.
            data.value = if (task == null) 0 else 1
        }
    }
}
