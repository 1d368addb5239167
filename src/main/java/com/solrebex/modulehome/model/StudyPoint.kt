/*
 * Models a list of study point items, carried in a BaseBean subclass.
 */
package com.solrebex.modulehome.model

import com.solrebex.libbase.base.BaseBean

data class StudyPoint(
    val list: List<StudyPointItem>
):BaseBean() {
    /**
     * Each item field is a non-null String, including createTime and tel.
     */
    data class StudyPointItem(
        val address: String,
        val baseId: String,
        val chargePerson: String,
        val createTime: String,
        val detail: String,
        val name: String,
        val tel: String
    )
}
