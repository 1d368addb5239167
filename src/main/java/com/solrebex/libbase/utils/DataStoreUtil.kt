/*
 * Keeps string key-value pairs in a Preferences DataStore. A synchronized getter creates the store
 * on first use and reuses it while BaseApplication.instance is the same object. Reads map a key to
 * its string or the default, and writes and clear go through edit.
 */
package com.solrebex.libbase.utils

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import com.solrebex.libbase.base.BaseApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * String preferences in the application's DataStore file "libbase"; the Sync forms block the caller.
 */
object DataStoreUtil {

    /**
     * Pairs the store with the application it was made for, so the getter can tell when the
     * instance changed.
     */
    private var store: Pair<Context, DataStore<Preferences>>? = null

    // One store per application instance, so a new application (as in tests) gets its own file.
    private val dataStore: DataStore<Preferences>
        @Synchronized get() {
            val app = BaseApplication.instance
            // An identity check: a different application object gets a new store even if it
            // compares equal.
            store?.let { if (it.first === app) return it.second }
            return PreferenceDataStoreFactory.create { app.preferencesDataStoreFile("libbase") }
                .also { store = app to it }
        }

    /**
     * The Flow emits again on each later change to the store, not just the current value.
     */
    fun getData(key: String, default: String): Flow<String> =
        dataStore.data.map { it[stringPreferencesKey(key)] ?: default }

    /**
     * Blocks the calling thread until the first value has been read from disk.
     */
    fun getSyncData(key: String, default: String): String = runBlocking { getData(key, default).first() }

    suspend fun putData(key: String, value: String) {
        dataStore.edit { it[stringPreferencesKey(key)] = value }
    }

    /**
     * Blocks the calling thread until the edit is written.
     */
    fun putSyncData(key: String, value: String) = runBlocking { putData(key, value) }

    suspend fun clear() {
        dataStore.edit { it.clear() }
    }
}
