package com.solrebex.moduleclass.ui.qa.detail

import androidx.lifecycle.MutableLiveData
import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.moduleclass.model.bean.QAList
import com.solrebex.moduleclass.model.repository.ClassRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Holds the question passed by the list; the screen binds it, nothing is requested again.
 */
@HiltViewModel
class QADetailViewModel @Inject constructor(private val repository: ClassRepository) : BaseViewModel() {

    val qaModel = MutableLiveData<QAList.QAListPageItem>()
}
