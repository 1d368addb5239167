package com.solrebex.modulestudy.ui.once_day.practice

import com.drake.channel.receiveEventHandler
import com.solrebex.libbase.base.BaseBean
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbaseprovider.events.OnceDayPracticeContinueStudy
import com.solrebex.libbaseprovider.events.OnceDayPracticeFinish
import com.solrebex.modulestudy.model.bean.OnceDayPage
import com.solrebex.modulestudy.model.repository.StudyRepository
import com.solrebex.modulestudy.model.repository.collectWord
import com.solrebex.modulestudy.model.repository.onceDayPracticeFinish
import com.solrebex.modulestudy.model.repository.requestOnceDayPageData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

/**
 * 每日一记练习（今日内容或我的笔记）：卡片列表、加入/移出笔记、完成提交。
 * The finish page's two buttons post events that this view model answers: both submit the group
 * (once); "继续学习" also asks for the next group afterwards ([continueStudy]).
 */
@HiltViewModel
class OnceDayPracticeViewModel @Inject constructor(private val repository: StudyRepository) : BaseViewModel() {

    /** The cards of this group; the pager has one page per card plus the finish page. */
    val onceDayPageList: MutableList<OnceDayPage.OnceDayPageItem> = mutableListOf()

    var classify = ""
    var wordType = ""

    /** When the group started, and the seconds since then (kept by [runAnswerTimer]). */
    var startPageTime = System.currentTimeMillis()
    var answerTime = 0

    /** True while the cards are today's group from the server (not notes under review). */
    private var dailyGroup = false

    /** Set by "继续学习": after the submit, the next group is requested. */
    var continueStudy = false
        private set

    private var submitted = false

    private val _onceDayPageUiState = MutableStateFlow<UiState<OnceDayPage>>(UiState.None)
    val onceDayPageUiState: StateFlow<UiState<OnceDayPage>> get() = _onceDayPageUiState.asStateFlow()

    private val _collectWordUiState = MutableStateFlow<UiState<BaseBean>>(UiState.None)
    val collectWordUiState: StateFlow<UiState<BaseBean>> get() = _collectWordUiState.asStateFlow()

    private val _unCollectWordUiState = MutableStateFlow<UiState<BaseBean>>(UiState.None)
    val unCollectWordUiState: StateFlow<UiState<BaseBean>> get() = _unCollectWordUiState.asStateFlow()

    private val _onceDayPracticeFinishUiState = MutableStateFlow<UiState<BaseBean>>(UiState.None)
    val onceDayPracticeFinishUiState: StateFlow<UiState<BaseBean>> get() = _onceDayPracticeFinishUiState.asStateFlow()

    private val eventJobs: List<Job> = listOf(
        receiveEventHandler<OnceDayPracticeFinish> { onceDayPracticeFinish() },
        receiveEventHandler<OnceDayPracticeContinueStudy> {
            continueStudy = true
            onceDayPracticeFinish()
        }
    )

    init {
        viewModelScope.launch { runAnswerTimer() }
    }

    /** Loads today's group for [wordType]; the list is replaced on success. */
    fun requestOnceDayPageData() {
        launchOnUI {
            repository.requestOnceDayPageData(wordType).collect {
                if (it is UiState.Success) {
                    onceDayPageList.clear()
                    onceDayPageList.addAll(it.data.list)
                    dailyGroup = true
                    submitted = false
                    continueStudy = false
                    startPageTime = System.currentTimeMillis()
                    answerTime = 0
                }
                _onceDayPageUiState.value = it
            }
        }
    }

    /** Adds the card to my notes; on success the card is marked collected. */
    fun collectWord(item: OnceDayPage.OnceDayPageItem) {
        launchOnUI {
            repository.collectWord(wordType, item.wordId).collect {
                if (it is UiState.Success) item.collectId = item.wordId
                _collectWordUiState.value = it
            }
        }
    }

    /** Removes the word from my notes. */
    fun unCollectWord(wordId: String) {
        launchOnUI {
            repository.unCollectWord(wordId).collect {
                if (it is UiState.Success) onceDayPageList.filter { item -> item.wordId == wordId }.forEach { item -> item.collectId = "" }
                _unCollectWordUiState.value = it
            }
        }
    }

    /**
     * Submits the group once: how many cards, the seconds spent and the last card. Only today's
     * group counts as finished ("1"), so reviewing notes does not move the daily progress on.
     */
    fun onceDayPracticeFinish() {
        if (submitted) return
        submitted = true
        launchOnUI {
            repository.onceDayPracticeFinish(
                wordType = wordType,
                finish = if (dailyGroup) "1" else "0",
                studyNum = onceDayPageList.size.toString(),
                costTime = answerTime.toString(),
                preWordId = onceDayPageList.lastOrNull()?.wordId.orEmpty()
            ).collect {
                if (it is UiState.Error) submitted = false
                _onceDayPracticeFinishUiState.value = it
            }
        }
    }

    override fun onCleared() {
        eventJobs.forEach { it.cancel() }
        super.onCleared()
    }
}
