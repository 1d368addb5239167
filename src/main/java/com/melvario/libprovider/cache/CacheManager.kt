package com.melvario.libprovider.cache

import com.solrebex.libbase.utils.DataStoreUtil

/**
 * Small string cache (the last home data, for showing before the network answers).
 */
object CacheManager {
    private const val PREFIX = "CACHE_"

    fun put(key: String, value: String) = DataStoreUtil.putSyncData(PREFIX + key, value)

    fun get(key: String): String = DataStoreUtil.getSyncData(PREFIX + key, "")
}
