package com.melvario.moduleuser.data.model

import com.melvario.libprovider.data.model.BaseModel

/**
 * One help entry (openType 1: content is a URL to open in the web screen, else HTML shown in place);
 * the answer of the help list holds them in list.
 */
data class HelpCenterModel(
    val openType: Int = 0,
    val typeName: String = "",
    val content: String = "",
    val list: List<HelpCenterModel> = emptyList(),
) : BaseModel()
