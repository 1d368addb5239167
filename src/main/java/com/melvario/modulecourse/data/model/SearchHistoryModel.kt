/*
 * Room row for one past search; the query text is the primary key, so each text appears only once.
 */
package com.melvario.modulecourse.data.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "search_history")
data class SearchHistoryModel(
    @PrimaryKey
    @ColumnInfo(name = "history")
    var history: String = ""
)
