package com.melvario.libprovider.executor

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * One background thread for disk work (database reads and writes), in submission order.
 */
object AppExecutor {
    private val diskExecutor: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    fun getExecutor(): ExecutorService = diskExecutor
}
