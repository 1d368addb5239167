/*
 * Checks that DataStoreUtil's blocking and suspending calls read and write the same store. A value
 * put either way is read back both ways, and clear brings back the defaults passed to the getters.
 * The App subclass gives BaseApplication a base URL so that it can start.
 */
package com.solrebex.libbase.utils

import androidx.datastore.preferences.preferencesDataStoreFile
import com.solrebex.libbase.base.BaseApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = DataStoreUtilTest.App::class)
class DataStoreUtilTest {

    class App : BaseApplication() {
        override fun serverBaseUrl() = "http://localhost/app/"
    }

    @Test
    fun syncPutIsReadBackSyncAndAsFlow() {
        DataStoreUtil.putSyncData("USER_TOKEN", "t-1")
        assertEquals("t-1", DataStoreUtil.getSyncData("USER_TOKEN", ""))
        assertEquals("t-1", runBlocking { DataStoreUtil.getData("USER_TOKEN", "").first() })
        // The preferences file named libbase must already hold data, which shows that the blocking
        // put has reached disk and not only memory.
        assertTrue(BaseApplication.instance.preferencesDataStoreFile("libbase").length() > 0)
    }

    @Test
    fun suspendPutIsReadBackAndClearRestoresDefaults() = runBlocking {
        // An absent key yields the default given to the getter.
        assertEquals("0", DataStoreUtil.getSyncData("TENCENT_SUPER_PLAYER_APP_ID", "0"))
        DataStoreUtil.putData("TENCENT_SUPER_PLAYER_APP_ID", "1400")
        assertEquals("1400", DataStoreUtil.getData("TENCENT_SUPER_PLAYER_APP_ID", "0").first())
        assertEquals("1400", DataStoreUtil.getSyncData("TENCENT_SUPER_PLAYER_APP_ID", "0"))
        DataStoreUtil.clear()
        assertEquals("0", DataStoreUtil.getSyncData("TENCENT_SUPER_PLAYER_APP_ID", "0"))
    }
}
