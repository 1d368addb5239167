package com.solrebex.libanswer.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * The AI explanation of a question, as markdown.
 */
class AiAnalysis(val res: String? = null) : BaseBean()
