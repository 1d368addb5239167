/*
 * Keeps one row of watch progress per lesson in a single SQLite table, reached through one lazily
 * built LookProgressDao per helper. Writes replace any earlier row for the same syllabusId. Reads
 * turn cursor rows into LookProgressModel by column position, and the full list comes back newest
 * updateTime first.
 */
package com.melvario.modulecourse.data.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.melvario.modulecourse.data.model.LookProgressModel

/**
 * The course module's database: the lesson progress table (one row per lesson, the newest wins).
 */
class CourseDataBase(context: Context) : SQLiteOpenHelper(context, "melvario_course.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        // Because syllabusId is the INTEGER PRIMARY KEY, a second row for the same lesson
        // conflicts, and insert resolves that conflict by replacing the old row.
        db.execSQL("CREATE TABLE look_progress (syllabusId INTEGER PRIMARY KEY, scanTime INTEGER NOT NULL, courseId TEXT NOT NULL, updateTime INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    private val dao by lazy { LookProgressDao(this) }

    fun lookProgressDao(): LookProgressDao = dao

    class LookProgressDao(private val helper: SQLiteOpenHelper) {

        fun insert(model: LookProgressModel) {
            // CONFLICT_REPLACE drops the old row first. For example, saving 120 s and then 300 s
            // for lesson 7 leaves a single row holding 300.
            helper.writableDatabase.insertWithOnConflict("look_progress", null, ContentValues().apply {
                put("syllabusId", model.syllabusId)
                put("scanTime", model.scanTime)
                put("courseId", model.courseId)
                put("updateTime", model.updateTime)
            }, SQLiteDatabase.CONFLICT_REPLACE)
        }

        fun getBySyllabusId(syllabusId: Long): LookProgressModel? =
            query("SELECT syllabusId, scanTime, courseId, updateTime FROM look_progress WHERE syllabusId = ?", syllabusId.toString()).firstOrNull()

        fun getAll(): List<LookProgressModel> =
            query("SELECT syllabusId, scanTime, courseId, updateTime FROM look_progress ORDER BY updateTime DESC")

        /**
         * Both callers select the four columns in model order, and the indices 0 to 3 depend on
         * that order. No rows gives an empty list, so getBySyllabusId returns null.
         */
        private fun query(sql: String, vararg args: String): List<LookProgressModel> =
            helper.readableDatabase.rawQuery(sql, args).use { c ->
                generateSequence { if (c.moveToNext()) LookProgressModel(c.getLong(0), c.getInt(1), c.getString(2), c.getLong(3)) else null }.toList()
            }
    }
}
