package com.melvario.moduleuser.data.model

import com.melvario.libprovider.data.model.BaseModel

/**
 * The answer of redeeming an audition code: the course it opened.
 */
data class AuditionModel(val courseName: String = "", val cid: String = "") : BaseModel()
