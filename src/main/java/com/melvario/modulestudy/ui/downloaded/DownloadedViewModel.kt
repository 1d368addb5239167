/*
 * When created, and on each later load call, the view model sets a loading state. It then reads
 * the download manager's tasks on an IO thread and publishes one final state: either the mapped
 * list with an empty downloading list, or an error message with no lists. isDownloadingPage and
 * isDownloadedEdit are plain MutableLiveData that start false. The screen reads and writes them,
 * and load never touches them.
 */
package com.melvario.modulestudy.ui.downloaded

import android.app.Application
import android.os.Environment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.baijiayun.download.DownloadManager
import com.melvario.modulecourse.data.model.MyDownloadModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The offline videos: downloaded (finished files in the app's download folder) and downloading
 * (tasks still running; none here, the download service being out of reach). isDownloadingPage
 * picks the tab, isDownloadedEdit the edit mode of the downloaded list.
 */
class DownloadedViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Only the first state of a load sets isLoading. The two lists are non-null only on success,
     * and isError is non-null only when reading failed.
     */
    data class DownloadedUiState(
        val isLoading: Boolean = false,
        val isError: String? = null,
        val downloaded: List<MyDownloadModel>? = null,
        val downloading: List<MyDownloadModel>? = null,
    )

    val isDownloadingPage = MutableLiveData(false)
    val isDownloadedEdit = MutableLiveData(false)

    private val _downloadedUiState = MutableLiveData<DownloadedUiState>()
    val downloadedUiState: LiveData<DownloadedUiState> get() = _downloadedUiState

    init {
        load()
    }

    fun load() {
        // Set synchronously before the coroutine starts, so observers see loading first, and a
        // repeat load clears the old lists.
        _downloadedUiState.value = DownloadedUiState(isLoading = true)
        viewModelScope.launch {
            val state = try {
                val done = withContext(Dispatchers.IO) {
                    val app = getApplication<Application>()
                    val manager = DownloadManager.getInstance(app)
                    // The target folder is set before loadDownloadInfo so the reload reads the
                    // videos subfolder. That matches CourseViewModel's folder when external
                    // storage is available.
                    manager.targetFolder = "${app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath}/videos"
                    manager.loadDownloadInfo()
                    // Every task the manager knows becomes a model. cName stays at its default, so
                    // DownloadedAdapter shows the video name.
                    manager.allTasks.map { task ->
                        val info = task.videoDownloadInfo
                        MyDownloadModel(name = info.targetName, syllabusId = info.videoId.toString(), downloadTask = task)
                    }
                }
                DownloadedUiState(downloaded = done, downloading = emptyList())
            } catch (e: Exception) {
                DownloadedUiState(isError = "读取下载内容失败")
            }
            // viewModelScope runs on the main thread, so setting value here, after withContext
            // returns, is allowed.
            _downloadedUiState.value = state
        }
    }
}
