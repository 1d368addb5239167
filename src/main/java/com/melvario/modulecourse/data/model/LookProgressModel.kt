package com.melvario.modulecourse.data.model

import com.google.gson.annotations.SerializedName

/**
 * Where a lesson was left off (seconds), kept on the device and uploaded as play history.
 */
data class LookProgressModel(
    @SerializedName("courseSyllabusId") val syllabusId: Long,
    val scanTime: Int,
    val courseId: String,
    val updateTime: Long = System.currentTimeMillis(),
)
