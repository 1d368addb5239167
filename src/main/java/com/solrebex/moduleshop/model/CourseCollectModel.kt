package com.solrebex.moduleshop.model

import com.solrebex.libbase.base.BaseBean

/**
 * @description 收藏课程model
 */
data class CourseCollectModel(
    val collectId: String,
) : BaseBean()
