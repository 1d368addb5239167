/*
 * Holds the state of a live-course player screen. Callers set the course and URL fields, then call
 * saveOrUpdatePlayHistory or requestLiveIMData. Each call launches through launchOnUI, collects a
 * repository flow and pushes every emitted UiState into a private MutableStateFlow. Observers read
 * that state through a read-only StateFlow. Both flows start at UiState.None, so observers see
 * None until the first emission.
 */
package com.solrebex.libplayer.ui.live_player

import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libplayer.model.bean.LiveIMData
import com.solrebex.libplayer.model.repository.PlayerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LivePlayerViewModel @Inject constructor(
    private val repository: PlayerRepository,
) : BaseViewModel() {

    var isFullScreenPlay: Boolean = false

    private val _saveOrUpdateUiState = MutableStateFlow<UiState<BaseBean?>>(UiState.None)
    val saveOrUpdateUiState: StateFlow<UiState<BaseBean?>>
        get() = _saveOrUpdateUiState.asStateFlow()

    private val _liveIMDataUiState = MutableStateFlow<UiState<LiveIMData>>(UiState.None)
    val liveIMDataUiState: StateFlow<UiState<LiveIMData>>
        get() = _liveIMDataUiState.asStateFlow()

    var courseId = ""
    var courseName = ""
    var courseSyllabusId = ""
    var syllabusName = ""
    var url = ""
    // Moment the player was opened; used to compute the watch duration
    var scanTime = System.currentTimeMillis()
    var parentId = ""
    var orderNum = ""

    fun saveOrUpdatePlayHistory(){
        launchOnUI {
            // The watch time is the milliseconds since scanTime divided by 1000 and sent as a
            // string, so 90500 ms gives "90".
            repository.saveOrUpdatePlayHistory(
                "1",
                courseId,
                courseName,
                ((System.currentTimeMillis() - scanTime)/1000).toString(),
                courseSyllabusId,
                syllabusName,
                url,
                parentId,
                orderNum,
            ).collect {
                _saveOrUpdateUiState.value = it
            }
        }
    }

    fun requestLiveIMData() {
        launchOnUI {
            // The request is keyed only by courseSyllabusId, which is read when the coroutine
            // runs.
            repository.requestLiveIMData(courseSyllabusId)
                .collect {
                    _liveIMDataUiState.value = it
                }
        }
    }

    /**
     * Nothing in this class reads or writes these IM fields, so they only carry values for
     * callers.
     */
    var imAppId = 0
    var imUserId = ""
    var imUserSig = ""
    var imGroupId = ""

}
