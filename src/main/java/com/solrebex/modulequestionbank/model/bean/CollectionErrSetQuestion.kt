package com.solrebex.modulequestionbank.model.bean

import com.solrebex.libanswer.model.bean.QuestionItem
import com.solrebex.libbase.base.BaseBean

/**
 * The collected or wrong questions of a chapter (bank/collect/list, bank/error/list).
 */
class CollectionErrSetQuestion(val page: List<QuestionItem> = emptyList()) : BaseBean()
