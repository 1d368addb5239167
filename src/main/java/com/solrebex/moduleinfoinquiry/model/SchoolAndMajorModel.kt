/*
 * Holds a list of school-and-major entries; every field, tuition, rate and plan included, is a
 * String, so any numeric use must parse it first.
 */
package com.solrebex.moduleinfoinquiry.model

import com.solrebex.libbase.base.BaseBean

/**
 * desc    : 院校专业数据模型
 */
data class SchoolAndMajorModel(
    val schoolList: MutableList<SchoolAndMajorItemModel>
) : BaseBean() {
    data class SchoolAndMajorItemModel(
        val address: String,
        val degree: String,
        val major: String,
        val majorId: String,
        val name: String,
        val plan: String,
        val rate: String,
        val schoolId: String,
        val schoolType: String,
        val system: String,
        val tuition: String
    )
}
