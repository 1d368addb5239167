package com.melvario.modulecourse.data.model

/**
 * A course of the study tab: its progress and whether it has expired ("1").
 */
data class StudyModel(
    val cid: String = "",
    val name: String = "",
    val imageUrl: String = "",
    val teacherName: String = "",
    val studyPercent: String = "0",
    val endTime: String = "",
    val expired: String = "0",
)
